/*
 * Serves one zero-argument callback to many screens; the integer kind decides both how target is
 * cast and what runs. invoke first handles the kinds that produce a value (stored accounts, Koin
 * parameters, form receivers, a new series) and returns it. Every other kind falls through to
 * runAction, which performs a navigation side effect, and invoke then returns Unit. A kind paired
 * with a target of the wrong type fails with a ClassCastException where the cast is made.
 */
package app.signup

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.classes.viewmodel.VirtualViewModel
import app.qr.viewmodels.QrCodeViewModel
import app.questionnaire.submit.InductionFormReceiver
import app.questionnaire.submit.InductionViewModel
import app.questionnaire.submit.QuestionnaireFormReceiver
import app.questionnaire.submit.QuestionnaireViewModel
import auth.LoginViewModel
import com.google.gson.Gson
import com.zalnerix.common.entities.api.login.AccountList
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.login.fragment.RecoverDataAccessFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.settings.ui.BiometryDataManagementFragment
import com.zalnerix.settings.ui.UserInvitedCorporateFragment
import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment
import com.zalnerix.dalvotix.ui.activity.DalvoTixActivity
import com.zalnerix.dalvotix.ui.activity.DalvoTixDetailsActivity
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

// One callback class shared by many screens; `kind` selects what runs for `target`.
class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Reads the stored accounts JSON. A missing key yields the default "[]", and a null
            // result is also replaced by it before Gson parses into AccountList.
            2 -> {
                val accountsPreference = (target as LoginViewModel).loginRepository.accountsPreferences
                val stored = accountsPreference.prefs.getString(accountsPreference.accountsKey, "[]")
                val accounts: AccountList = Gson().fromJson(stored ?: "[]", AccountList::class.java)
                return accounts
            }
            // These kinds return a Koin ParametersHolder built by createParameters; kind 23
            // reaches its else branch, which reads WorkoutFragment args.
            4, 5, 14, 19, 21, 23 -> {
                return createParameters()
            }
            // Kinds 8 and 9 wrap the view model in a new receiver object on every call, so each
            // invocation returns a distinct instance.
            8 -> {
                return InductionFormReceiver(target as InductionViewModel)
            }
            9 -> {
                return QuestionnaireFormReceiver(target as QuestionnaireViewModel)
            }
            // Kind 20 builds the series from AddOrReplaceActivityDetailFragment, and kind 22
            // builds it from AddOrReplaceSportDetailFragment through createSerie's else branch.
            20, 22 -> {
                return createSerie()
            }
        }
        // Only kinds not returned above reach this call. runAction's else branch catches every
        // remaining kind, so an unlisted kind is treated as FilterByWorkoutsActivity.
        runAction()
        return Unit
    }

    fun runAction() {
        when (kind) {
            // requireActivity throws if the fragment is not attached, whereas kinds 1, 15 and 16
            // use a safe call and do nothing when there is no activity.
            0 -> {
                (target as RecoverDataAccessFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                (target as TermsConditionsFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            }
            3 -> {
                (target as NotificationHistoryActivity).onBackPressedDispatcher.onBackPressed()
            }
            // The UI state is emitted synchronously before the refresh coroutine is launched. The
            // refresh runs in viewModelScope, so it is tied to the view model's lifetime rather
            // than to a view.
            6 -> {
                val viewModel = target as QrCodeViewModel
                viewModel.emitUiState(true)
                viewModel.viewModelScope.launch {
                    viewModel.refreshQrCode()
                }
            }
            7 -> {
                (target as QrActivity).finish()
            }
            10 -> {
                (target as RewardsRequestedActivity).finish()
            }
            // When openBeforeRewards is set, RewardsActivity is started before this activity
            // finishes; otherwise the tutorial just closes.
            11 -> {
                val activity = target as RewardsTutorialActivity
                if (activity.viewModel.openBeforeRewards) {
                    val intent = Intent(activity, RewardsActivity::class.java)
                    intent.putExtra("specificNavigation", "")
                    activity.startActivity(intent)
                }
                activity.finish()
            }
            12 -> {
                (target as NavDetailsServicesActivity).finish()
            }
            13 -> {
                (target as ServicesActivity).finish()
            }
            15 -> {
                (target as BiometryDataManagementFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            }
            16 -> {
                (target as UserInvitedCorporateFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            }
            17 -> {
                (target as BiometryDataManagmentActivity).onBackPressedDispatcher.onBackPressed()
            }
            // Finishes the fragment's host activity, not just the fragment; requireActivity throws
            // when the fragment is detached.
            18 -> {
                (target as BookedActivityDetailsFragment).requireActivity().finish()
            }
            24 -> {
                (target as DalvoTixActivity).finish()
            }
            25 -> {
                (target as DalvoTixDetailsActivity).onBackPressedDispatcher.onBackPressed()
            }
            // Loading runs asynchronously in viewModelScope, so runAction returns before
            // loadDalvoTix completes.
            26 -> {
                val viewModel = target as VirtualViewModel
                viewModel.viewModelScope.launch {
                    viewModel.loadDalvoTix()
                }
            }
            27 -> {
                (target as AddOrReplaceWorkoutExercisesActivity).finish()
            }
            28 -> {
                val activity = target as CloneLoadExercisesActivity
                // The caller sees a cancel.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            else -> {
                val activity = target as FilterByWorkoutsActivity
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }

    /**
     * Builds a series stamped with the current time; distance and duration come from the exercise
     * only when the action is 1 (replace), and a null exercise gives 0.
     */
    fun createSerie(): EditSerie {
        // Only kinds 20 and 22 reach this method through invoke; any kind other than 20 takes the
        // sport branch.
        val date: EditSerie
        when (kind) {
            20 -> {
                val utc: TimeZone = TimeZone.getTimeZone("UTC")
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                dateFormat.timeZone = utc
                val dateFormated: String = dateFormat.format(Calendar.getInstance().time)
                val fragment = target as AddOrReplaceActivityDetailFragment
                // Example: with action 1 and an exercise of distance 500 and timeDuration 60, the
                // result is EditSerie(now, 500, 60, 1, 100L). With action 1 but no exercise, both
                // values fall back to 0.
                val distance: Int = if (fragment.activityViewModel.action == 1) {
                    fragment.activityViewModel.basicData.exercise?.distance ?: 0
                } else {
                    0
                }
                val duration: Int = if (fragment.activityViewModel.action == 1) {
                    fragment.activityViewModel.basicData.exercise?.timeDuration ?: 0
                } else {
                    // For other actions the new activity's durationSeconds is used instead of
                    // 0.
                    fragment.activityViewModel.newActivity.durationSeconds
                }
                date = EditSerie(dateFormated, distance, duration, 1, 100L)
            }
            else -> {
                // The formatter is set to UTC here too, so the 'Z' suffix matches the written time.
                val dateFormated2: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .format(Calendar.getInstance().time)
                // Reads action and basicData from navArgs rather than from a view model. For any
                // action other than 1, both distance and duration are 0, and the last two fields
                // are always 0 and 0L.
                val fragment = target as AddOrReplaceSportDetailFragment
                val distance2: Int = if (fragment.navArgs.action == 1) {
                    fragment.navArgs.basicData.exercise?.distance ?: 0
                } else {
                    0
                }
                val duration2: Int = if (fragment.navArgs.action == 1) {
                    fragment.navArgs.basicData.exercise?.timeDuration ?: 0
                } else {
                    0
                }
                date = EditSerie(dateFormated2, distance2, duration2, 0, 0L)
            }
        }
        return date
    }

    /**
     * Wraps a value from target into Koin parameters. Kinds 4 and 5 pass target itself, 14 passes
     * the service id, and 19 and 21 pass the elements to add or replace. Every other kind is cast
     * to WorkoutFragment for its args.
     */
    fun createParameters(): ParametersHolder {
        val parametersHolder: ParametersHolder
        when (kind) {
            4 -> {
                parametersHolder = parametersOf(target)
            }
            5 -> {
                parametersHolder = parametersOf(target)
            }
            14 -> {
                parametersHolder = parametersOf((target as ServiceIntoCategoryDto).id)
            }
            19 -> {
                parametersHolder = parametersOf((target as RegisterActivityLogsInCalendarFragment).elementsToAddOrReplace)
            }
            21 -> {
                parametersHolder = parametersOf((target as AddOrReplaceExerciseFragment).elementsToAddOrReplace)
            }
            else -> {
                parametersHolder = parametersOf((target as WorkoutFragment).args)
            }
        }
        return parametersHolder
    }
}
