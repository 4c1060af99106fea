/*
 * Runs one of many unrelated UI actions chosen by an integer kind, using a captured target object
 * and the single argument passed to invoke. Each branch casts the target and the argument to the
 * concrete types it expects, so a kind paired with the wrong target or argument fails with
 * ClassCastException rather than being skipped. The branches fall into a few groups: finishing
 * activities with a result, reacting to lifecycle events by launching loads in a view model's
 * viewModelScope, binding header views, building a chart view, and steering navigation from the
 * terms screen. Nothing is kept between calls except what the targets themselves hold. invoke
 * returns Unit, except that the chart kind returns the new view and the sheet kind returns true.
 */
package app.dispatch2

import androidx.compose.material.ModalBottomSheetValue
import accounts.AccountSelectionState
import accounts.AccountSelectionViewModel
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import bookings.BookingDetailViewModel
import bookings.BookingsUiState
import bookings.BookingsViewModel
import calendar.CalendarViewModelImpl
import challenges.ChallengesViewModel
import ui.chart.ChartView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.canhub.cropper.CropImageActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.R
import com.zalnerix.activity.ui.activities.RegisterActivity
import com.zalnerix.authentication2fa.ui.activities.ConfigAuthentication2faActivity
import com.zalnerix.authentication2fa.ui.activities.SettingsAuthValidatorActivity
import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.home.HomeActivity
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment
import com.zalnerix.login.fragment.AccountSelectorFragment
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import confirmation.ConfirmationCallbackImpl
import daypicker.DayPickerDialog
import ui.HeaderAssistantClickListener
import ui.HeaderAssistantConfig
import ui.HeaderDoubleTextConfig
import form.FormViewModelImpl
import bindings.HeaderAssistantBinding
import kotlinx.coroutines.launch
import app.ui.clicks.ActionClickListener
import navigation.LoginDestination
import news.NewsViewModel
import partners.PartnersUiState
import partners.PartnersViewModel
import app.signup.SignUpFormFragment
import progress.ProgressUiState
import progress.ProgressViewModelImpl
import navhost.NavArgument
import ui.binding3.HeaderDoubleTextBinding
import training.TrainingDetailViewModelImpl
import training.TrainingListViewModelImpl
import training.TrainingSheetController
import app.ui.ScreenComposables
import app.chart.LineChartWorkoutData

// Single-argument callback whose behaviour is selected by [kind]; [target] is the captured receiver.
class SwitchDispatchLambda(val kind: Int, val target: Any) : Function1<Any?, Any> {
    /**
     * The target is cast inside each branch, not at construction, so an instance checks its types
     * only when it is called. Kinds 0 to 28 have explicit branches. Any other value, negative ones
     * included, reaches the else branch and is treated as navigation argument setup.
     */
    override fun invoke(arg0: Any?): Any {
        when (kind) {
            // RESULT_CANCELED is set before finish so the caller's result callback sees a
            // cancellation; arg0 is ignored here.
            0 -> with(target as CropImageActivity) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            // Cancels unconditionally and ignores arg0, unlike kind 18, which confirms only on
            // true.
            1 -> (target as ConfirmationCallbackImpl).cancel()
            2 -> {
                // arg0 must be the date string; a null or non-string argument throws before any
                // flag is read.
                val date = arg0 as String
                val viewModel = target as CalendarViewModelImpl
                // Two guards apply: nothing happens until isLoaded is true, and isRequestAllowed
                // acts as a one-shot latch. The latch is cleared synchronously, before the
                // coroutine starts, so a second call that arrives while the load is pending is
                // dropped. This method never sets it back to true.
                if (viewModel.isLoaded.get()) {
                    val requestAllowed = viewModel.isRequestAllowed
                    if (requestAllowed.get()) {
                        requestAllowed.set(false)
                        viewModel.viewModelScope.launch { viewModel.loadAvailability(date) }
                    }
                }
            }
            // The cast means a null arg0 throws here instead of being handed to registerLauncher.
            3 -> (target as RegisterActivity).registerLauncher.launch(arg0 as RegisterInCalendarDetailsData)
            4 -> {
                // true finishes with RESULT_OK and false with RESULT_CANCELED, so the caller
                // learns only whether two-factor ended up active.
                val isActive: Boolean = arg0 as Boolean
                with(target as ConfigAuthentication2faActivity) {
                    setResult(if(isActive) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                    finish()
                }
            }
            5 -> (target as SettingsAuthValidatorActivity).finish()
            6 -> {
                // Whatever the list's name suggests, its first element is what gets handed to
                // onDaysSelected.
                val dialog = target as DayPickerDialog
                val daysNotAvailable = arg0 as List<*>
                try {
                    dialog.dismiss()
                    // The dialog is already dismissed when this runs, so if first() throws on an
                    // empty list, or the callback throws, the only visible result is the error
                    // toast. A null onDaysSelected makes the call a no-op.
                    dialog.onDaysSelected?.invoke(daysNotAvailable.first())
                } catch (e: Exception) {
                    Toast.makeText(dialog.requireContext(), R.string.error_updating_calendar, Toast.LENGTH_LONG).show()
                }
            }
            7 -> {
                val showProfile = arg0 as Boolean
                val activity = target as BookingConfigIcebreakerActivity
                // The flag travels back as an extra on an otherwise empty Intent, and the result
                // is RESULT_OK whether the flag is true or false.
                val returnIntent = Intent()
                returnIntent.putExtra("CONFIG_RESULT_SHOW_PROFILE", showProfile)
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
            // Only ON_CREATE resets the form; other events are ignored. validate runs after name,
            // code and description are emptied, so its outcome reflects the cleared fields.
            8 -> if (arg0 as Lifecycle.Event == Lifecycle.Event.ON_CREATE) {
                with(target as FormViewModelImpl) {
                    name = ""
                    code = ""
                    description = ""
                    validate()
                }
            }
            9 -> {
                val account = arg0 as Account
                val viewModel = target as AccountSelectionViewModel
                // With 2FA enabled, the state is replaced synchronously to show the two-factor
                // step for that account, and selectAccount is not called. Otherwise selection runs
                // in a coroutine and uiState is left untouched here.
                if (account.isEnabled2FA) {
                    viewModel.uiState.value = AccountSelectionState(showTwoFactor = true, account = account)
                } else {
                    viewModel.viewModelScope.launch { viewModel.selectAccount(account) }
                }
            }
            // Here arg0 is the Context and the target is the workout data, the reverse of most
            // branches, and the configured view is returned instead of Unit.
            10 -> return ChartView(arg0 as Context).apply {
                setLineDataWorkout(target as LineChartWorkoutData)
                isScrollContainer = true
                isHorizontalScrollBarEnabled = true
                // Granularity 1 keeps x-axis ticks at least one unit apart, and 16 labels are
                // requested. At most 10 x units are visible at once, so longer data scrolls
                // horizontally: 30 points spanning 30 units show 10 at a time.
                xAxis.granularityEnabled = true
                xAxis.setGranularity(1f)
                xAxis.labelCount = 16
                setVisibleXRangeMaximum(10f)
                // Animates the chart's X phase from 0 to 1
                val chartAnimator = animator
                // The property animator drives the chart animator's phaseX linearly over 1000 ms.
                // Attaching the chart animator's own listener lets each update reach the chart,
                // and invalidate requests the first draw.
                val phaseAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0f, 1f)
                phaseAnimator.interpolator = LinearInterpolator()
                phaseAnimator.duration = 1000L
                phaseAnimator.addUpdateListener(chartAnimator.listener)
                phaseAnimator.start()
                invalidate()
            }
            11 -> {
                // Only the Hidden value notifies the controller; other sheet values do nothing
                // here.
                if (arg0 as ModalBottomSheetValue == ModalBottomSheetValue.Hidden) {
                    (target as TrainingSheetController).onSheetHidden()
                }
                // true is returned for every sheet value, hidden or not.
                return true
            }
            // Each ON_RESUME launches a fresh loadTrainings, so returning to the screen reloads
            // the list; nothing here stops a load that is already in flight.
            12 -> if (arg0 as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as TrainingListViewModelImpl
                viewModel.viewModelScope.launch { viewModel.loadTrainings() }
            }
            13 -> if (arg0 as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as TrainingDetailViewModelImpl
                viewModel.viewModelScope.launch { viewModel.loadTrainingDetail() }
            }
            14 -> {
                // arg0 is the view binding and the target supplies the header's content and
                // styling.
                val binding = arg0 as HeaderAssistantBinding
                val imageSource = target as HeaderAssistantConfig
                val imageUrl = imageSource.urlProfilePhoto
                val imageView = binding.profileImage
                // The user photo URL is the primary image. The header's own URL, or a bundled
                // drawable when there is none, is loaded as the second request passed to error.
                if (imageUrl != null) {
                    // The primary request loads getAvatarUrl for the view's context, and the error
                    // request runs only if that fails. Here the fallback is urlProfilePhoto.
                    // DiskCacheStrategy.ALL caches both the source data and the decoded result on
                    // disk.
                    Glide.with(imageView)
                        .load(ScreenComposables.getAvatarUrl(imageView.context))
                        .error(Glide.with(imageView).load(imageUrl))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                } else {
                    // Same primary request as above, but with no profile URL the fallback loads
                    // the fixed number given to load instead.
                    Glide.with(imageView)
                        .load(ScreenComposables.getAvatarUrl(imageView.context))
                        .error(
                            Glide.with(imageView).load(2131231307)
                        )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                }
                val leftIcon = imageSource.iconLeft
                // Each side button is configured only when its icon is non-null; with null, its
                // image and click listener are left as they are. The second argument 0, 1 or 2
                // given to HeaderAssistantClickListener is what tells left, right and edit-photo
                // clicks apart for the same config.
                if (leftIcon != null) {
                    val leftButton = binding.leftButton
                    leftButton.setImageDrawable(ContextCompat.getDrawable(leftButton.context, leftIcon))
                    leftButton.setOnClickListener(HeaderAssistantClickListener(imageSource, 0))
                }
                val rightIcon = imageSource.iconRight
                if (rightIcon != null) {
                    val rightButton = binding.rightButton
                    rightButton.setImageDrawable(ContextCompat.getDrawable(rightButton.context, rightIcon))
                    rightButton.setOnClickListener(HeaderAssistantClickListener(imageSource, 1))
                }
                // customColor is read once and used twice: as the edit button's background tint
                // and, further down, as the wallet icon tint.
                val actionBackgroundColor = imageSource.customColor
                val actionLayout = binding.editPhotoContainer
                // The edit-photo container is VISIBLE only when editing is enabled and GONE
                // otherwise. Each tint is applied only when its colour is non-null; otherwise the
                // button keeps its existing tint.
                if (imageSource.isEditPhotoEnabled) {
                    actionLayout.visibility = View.VISIBLE
                    val actionButton = binding.editPhotoButton
                    actionButton.setOnClickListener(HeaderAssistantClickListener(imageSource, 2))
                    if (actionBackgroundColor != null) {
                        actionButton.backgroundTintList = ColorStateList.valueOf(actionBackgroundColor.toArgb())
                    }
                    val actionIconColor = imageSource.customTextColor
                    if (actionIconColor != null) {
                        actionButton.imageTintList = ColorStateList.valueOf(actionIconColor.toArgb())
                    }
                } else {
                    actionLayout.visibility = View.GONE
                }
                val shortcutButton = binding.walletContainer
                // The wallet shortcut needs both isWallet and hasActivePremium for the context. If
                // either is false it is GONE and no listener is attached.
                if (imageSource.isWallet) {
                    if (ScreenComposables.hasActivePremium(shortcutButton.context)) {
                        shortcutButton.setOnClickListener(ActionClickListener(binding, 7, imageSource))
                        shortcutButton.visibility = View.VISIBLE
                    } else {
                        shortcutButton.visibility = View.GONE
                    }
                } else {
                    shortcutButton.visibility = View.GONE
                }
                // walletActive only tints the icon and does not affect the container's visibility.
                // Without customColor, the tint comes from ContextCompat.getColor on a fixed
                // numeric id.
                if (imageSource.walletActive) {
                    val logo = binding.walletIcon
                    val tint = if (actionBackgroundColor != null) {
                        actionBackgroundColor.toArgb()
                    } else {
                        ContextCompat.getColor(logo.context, 2131099756)
                    }
                    logo.imageTintList = ColorStateList.valueOf(tint)
                }
            }
            15 -> with(arg0 as HeaderDoubleTextBinding) {
                val item = target as HeaderDoubleTextConfig
                title.text = item.title
                subtitle.text = item.subtitle
                // item.color and item.textColor go through ContextCompat.getColor, so they must be
                // colour resource ids, not ARGB values. The title and subtitle share textColor,
                // while the icon is tinted with color.
                icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(subtitle.context, item.color))
                title.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(subtitle.context, item.textColor)))
                subtitle.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(subtitle.context, item.textColor)))
            }
            16 -> {
                val viewModel = target as PartnersViewModel
                val centerData = arg0 as CentersData
                // showedPartner is stored before the new state is published, so the view model and
                // the state hold the same partner; both lists are passed on unchanged.
                viewModel.showedPartner = centerData
                val allPartners = viewModel.allPartners
                val partnersFiltered = viewModel.partnersFiltered
                // The filtered list is passed as partnersFilteredList and the full list as
                // allPartnersList. Whoever reads this state receives each list under its own
                // name.
                viewModel.uiState.value = PartnersUiState(partnersFilteredList = partnersFiltered, allPartnersList = allPartners, showedPartner = centerData)
            }
            17 -> if (arg0 as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as NewsViewModel
                viewModel.viewModelScope.launch { viewModel.loadNews() }
            }
            // true confirms; false does nothing, neither confirming nor cancelling.
            18 -> if (arg0 as Boolean) {
                (target as ConfirmationCallbackImpl).confirm()
            }
            19 -> if (arg0 as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as BookingsViewModel
                // The whole state object is replaced synchronously before loadBookings starts in
                // its coroutine.
                viewModel.uiState.value = BookingsUiState(true)
                viewModel.viewModelScope.launch { viewModel.loadBookings() }
            }
            20 -> if (arg0 as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as BookingDetailViewModel
                viewModel.viewModelScope.launch { viewModel.loadBookingDetail() }
            }
            21 -> if (arg0 as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as ProgressViewModelImpl
                // As with bookings, the new ProgressUiState is published before loadProgress is
                // launched.
                viewModel.uiState.value = ProgressUiState(true)
                viewModel.viewModelScope.launch { viewModel.loadProgress() }
            }
            22 -> with(arg0 as NavOptionsBuilder) {
                val navController = (target as HomeActivity).navController
                // These are the usual bottom-navigation options: pop back to the graph's start
                // destination while saving the popped entries' state, avoid a duplicate copy on
                // top, and restore any state saved for the target. Switching A, B, A returns to
                // A's saved stack instead of stacking screens.
                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
            // Same resume-driven reload as the other lifecycle branches: every ON_RESUME starts a
            // new loadChallenges.
            23 -> if (arg0 as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as ChallengesViewModel
                viewModel.viewModelScope.launch { viewModel.loadChallenges() }
            }
            24 -> if (arg0 as Boolean) {
                val fragment = target as InductionAssistantListFragment
                // The analytics event is logged before cancelAssistance, and only when arg0 is
                // true.
                FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("Evnt_Btn_InductionSurvey_CancelarAsis", null)
                fragment.cancelAssistance()
            }
            25 -> {
                val fragment = target as AccountSelectorFragment

                val result = arg0 as Account
                fragment.viewModel.onLoginSuccess(result)
            }
            26 -> {
                // arg0 is ignored; only the fragment's view model is notified.
                val viewModel = (target as ConfigVerifyAccess2faFragment).viewModel
                // The induction flow is chosen only when onboarding is active and not yet
                // answered. In every other case, including onboarding already answered, navigation
                // goes to HOME. The view model holds that choice.
                viewModel.onTwoFactorConfigured()
            }
            27 -> {
                val fragment = target as SignUpFormFragment
                fragment.binding.textPrefix.setText(arg0 as String)
                // updateSubmitState runs after the new prefix is in the text field.
                SignUpFormFragment.updateSubmitState(fragment)
            }
            // The inner branches compare the action's ordinal rather than named constants.
            // Reordering the LoginDestination entries changes which action reaches each branch,
            // and ordinals without a branch are ignored.
            28 -> {
                val action = arg0 as LoginDestination
                // Branches are selected by the action's declaration position
                when (action.ordinal) {
                    4 -> {
                        // contentBinding is used as a NavController in every branch here.
                        val navController = (target as TermsConditionsFragment).contentBinding
                        val args = Bundle()
                        // Each navigation first checks that the current destination defines the
                        // action. NavController.navigate throws IllegalArgumentException for an
                        // action it cannot resolve, so an unexpected current destination makes the
                        // call a no-op. The empty Bundles carry no arguments.
                        if (navController.currentDestination?.getAction(R.id.action_to_induction) != null) {
                            navController.navigate(R.id.action_to_induction, args)
                        }
                    }
                    5 -> {
                        val navController = (target as TermsConditionsFragment).contentBinding
                        val args = Bundle()
                        if (navController.currentDestination?.getAction(R.id.action_to_socioeconomic_survey) != null) {
                            navController.navigate(R.id.action_to_socioeconomic_survey, args)
                        }
                    }
                    7 -> {
                        val fragment = target as TermsConditionsFragment
                        val navController = fragment.contentBinding
                        val args = Bundle()
                        if (navController.currentDestination?.getAction(R.id.action_to_terms) != null) {
                            navController.navigate(R.id.action_to_terms, args)
                        }
                        // Unlike ordinal 8, the activity is finished whether or not the terms
                        // action was found.
                        fragment.activity?.finish()
                    }
                    // Where the accepted terms lead (LoadStartupDestination): the two-factor setup, or
                    // home, which ends the login's activity as the login screen's HOME does.
                    3 -> {
                        val navController = (target as TermsConditionsFragment).contentBinding
                        if (navController.currentDestination?.getAction(R.id.action_termsConditionsFragment_to_configVerifyAccess2faFragment) != null) {
                            navController.navigate(R.id.action_termsConditionsFragment_to_configVerifyAccess2faFragment)
                        }
                    }
                    8 -> {
                        val fragment = target as TermsConditionsFragment
                        // finish runs only after navigate, inside the check, so a missing home
                        // action leaves the activity open.
                        if (fragment.contentBinding.currentDestination?.getAction(R.id.action_termsConditionsFragment_to_homeActivity) != null) {
                            fragment.contentBinding.navigate(R.id.action_termsConditionsFragment_to_homeActivity)
                            fragment.activity?.finish()
                        }
                    }
                }
            }
            else -> {
                (arg0 as NavArgumentBuilder).type = (target as NavArgument).type
            }
        }
        // Every branch except 10 and 11 reaches this return. That includes the else branch, which
        // copies the NavArgument's type onto the NavArgumentBuilder passed as arg0.
        return Unit
    }
}
