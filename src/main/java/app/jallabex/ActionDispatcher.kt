/*
 * Routes one callback shape, a function from Any? to Any?, to many unrelated UI behaviours chosen
 * by an integer case id fixed at construction. invoke casts its argument to the type the case
 * expects, then either acts inline or hands off to a typed helper for text input, Boolean toggles,
 * URIs, lifecycle events, disposable effects, tab access options or OpenActions. Each helper
 * switches on the same case id again, so the case id, the two captured values and the argument
 * type must agree, or a ClassCastException is thrown at call time. A case without a branch in a
 * helper takes that helper's else path.
 */
package app.jallabex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.actions.OpenActions
import android.content.BroadcastReceiver as ScreenCallback
import app.catalog.CatalogUiState
import app.catalog.CatalogViewModel
import app.catalogui.CatalogFooter
import app.catalogui.CatalogHeader
import app.catalogui.CatalogRow
import profile.CentersViewModel
import videocall.ChatAction
import videocall.CallAction as ChatListAction
import app.chat.ChatRoute
import videocall.ShowCallsAction
import videocall.RoomAction as VideoCallAction
import app.common.AccessOption
import app.ui.DateUtils.getCountryCode as getDeviceCountryCode
import app.video.ChatViewModel as ContentViewModel
import app.editimage.EditImageObject as CropImageInput
import app.editimage.CropShape
import app.dialogs.showFeatureUnavailable
import app.effects.EffectDisposer
import icebreaker.profile.IcebreakerBaseViewModel as GalleryViewModel
import app.home2.HomeViewModel
import app.home.PollsViewModel
import app.home.StaffViewModel
import app.intents.launchActivity
import auth.SignUpViewModel as PhoneLoginViewModel
import app.messaging.AttachmentHandler
import app.messaging.FilterInputHandler
import app.messaging.QueryInputHandler
import app.messaging.SearchInputHandler
import app.navigation.AppDestination
import app.navigation.MainScreen
import app.device.sync.ProfileHeaderViewModel as ProfileViewModel
import profile.CentersViewModel as CenterSearchViewModel
import auth.SignUpViewModel as CountrySelectionViewModel
import app.rewards.RewardsNavigation
import app.home.MainViewModel
import app.shop.ProductCard
import shopbinding.ProductItemBinding as ItemShopProductBinding
import trainingsession.adapters.SportOrActivityViewHolder as AddActivityViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.common.entities.api.booking.Staff
import com.zalnerix.common.entities.api.polls.Answer
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.diet.ui.activities.DietActivity
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.dalvotix.ui.activity.DalvoTixActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import ui.Icon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One function object shared by many call sites; [caseId] selects the behaviour
 * and decides what [captured1] and [captured2] hold.
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    private val captured1: Any?,
    private val caseId: Int,
    private val captured2: Any?
) : (Any?) -> Any? {

    /**
     * Builds case 13 with the view model in captured1 and the action callback in captured2, the
     * reverse of the parameter order, which is how invokeTabAction reads them.
     */
    constructor(onAction: (Any?) -> Any?, viewModel: HomeViewModel) : this(viewModel, 13, onAction)

    /**
     * Most branches return Unit. Case 20 returns true, cases 1 and 16 return the
     * DisposableEffectResult from createEffect, and case 2 returns whatever the captured
     * two-argument function returns. A case id above 28 or below 0 lands on the final else and is
     * treated as a Boolean toggle.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val section = p1 as CenterTabSection
                
                // Diet sections are opened through the captured CentersViewModel, and every other
                // section type goes to the captured section callback, so that callback never
                // receives a DIET section.
                if (section.sectionType == CenterTabCustomizationType.DIET) {
                    val vm = captured1 as CentersViewModel
                    
                    vm.openDiet()
                } else {
                    (captured2 as (CenterTabSection) -> Unit).invoke(section)
                }
                Unit
            }
            1 -> {
                val scope = p1 as DisposableEffectScope
                // Cases 1 and 16 share this path; createEffect tells them apart by case id, and
                // case 16 takes its else branch.
                createEffect(scope)
            }
            2 -> {
                // toInt truncates a non-integer Number, so 2.9 reads index 2. An index outside the
                // captured list throws IndexOutOfBoundsException before the callback runs.
                val index = (p1 as Number).toInt()
                val items = captured2 as List<*>
                val item = items[index]
                (captured1 as (Int, Any?) -> Any?).invoke(index, item)
            }
            // Cases 3 and 23 both go to invokeUri, which runs the attachment path for 3 and the QR
            // result path for 23.
            3 -> invokeUri(p1 as Uri?)
            // Cases 4, 5, 6, 9, 11 and 15 hand the argument to the String overload, and a
            // non-String argument throws at this cast. Case 15 has no branch there, so it selects
            // the captured staff and ignores the text.
            4 -> invoke(p1 as String)
            5 -> invoke(p1 as String)
            6 -> invoke(p1 as String)
            7 -> {
                val action = p1 as ChatListAction
                // Only the three listed action subtypes are handled. Any other CallAction is
                // dropped, and the branch still returns Unit.
                if (action is ShowCallsAction) {
                    (captured1 as NavHostController).navigate(ChatRoute.Calls.route)
                } else if (action is VideoCallAction) {
                    val context = captured2 as Context
                    // The call is always started as one-to-one, with the room id and token copied
                    // from the action.
                    val intent = Intent(context, VideoCallActivity::class.java).apply {
                        putExtra("isOneToOne", true)
                        putExtra("roomId", action.roomId)
                        putExtra("roomToken", action.roomToken)
                    }
                    context.startActivity(intent)
                } else if (action is ChatAction) {
                    val context = captured2 as Context
                    val intent = Intent(context, ConversationActivity::class.java).apply {
                        // The conversation id goes in under conversation, and staffcategory is put
                        // explicitly as a null entry.
                        putExtras(bundleOf(
                            "conversation" to action.conversationId,
                            "staffcategory" to null
                        ))
                    }
                    context.startActivity(intent)
                }
                Unit
            }
            8 -> {
                val state = captured2 as MutableState<Int>
                val item = captured1 as Icon
                val current = state.value
                // 2131231307 is the drawable used when the item has no icon of its own
                val newValue = item.icon ?: 2131231307
                // Example: an item whose icon is null, while the state already holds the fallback
                // id, leaves the state untouched. Only a differing value is written, which skips a
                // needless snapshot write.
                if (current != newValue) {
                    state.value = newValue
                }
                Unit
            }
            9 -> invoke(p1 as String)
            // Cases 10, 18 and 24 go to onCheckedChanged. Case 10 still needs a Boolean argument
            // for this cast, even though its branch never reads it.
            10 -> onCheckedChanged(p1 as Boolean)
            11 -> invoke(p1 as String)
            12 -> {
                val value = (p1 as Number).toFloat()
                val scope = captured1 as CoroutineScope
                val animatable = captured2 as Animatable<Float, AnimationVector1D>
                // Each new value starts its own coroutine. Animatable.animateTo cancels an
                // animation already running on the same Animatable, so the latest value wins.
                scope.launch {
                    animatable.animateTo(value)
                }
                Unit
            }
            // The argument must be an AccessOption. The secondary constructor sets the captured1
            // and captured2 layout that invokeTabAction reads.
            13 -> invokeTabAction(p1)
            // Cases 14, 19 and 22 go to onLifecycleEvent. Case 22 has no branch of its own there
            // and takes the phone prefix path.
            14 -> onLifecycleEvent(p1 as Lifecycle.Event)
            15 -> invoke(p1 as String)
            16 -> {
                val scope = p1 as DisposableEffectScope
                createEffect(scope)
            }
            // Case 17 needs captured1 to be a Context. For the web view and rewards actions,
            // captured2 must also be the HomeViewModel.
            17 -> openAction(p1)
            18 -> onCheckedChanged(p1 as Boolean)
            19 -> onLifecycleEvent(p1 as Lifecycle.Event)
            20 -> {
                val modalState = p1 as ModalBottomSheetValue
                // Only the Hidden value clears the captured state; any other sheet value leaves it
                // alone.
                if (modalState == ModalBottomSheetValue.Hidden) {
                    val state = captured2 as MutableState<Function2<*, *, *>?>
                    // The clear runs in a coroutine launched on the captured scope, so it happens
                    // after this callback returns, and only when there is something to clear.
                    if (state.value != null) {
                        (captured1 as CoroutineScope).launch {
                            state.value = null
                        }
                    }
                }
                // True is returned for every sheet value, Hidden included, so this callback never
                // refuses a change.
                true
            }
            21 -> {
                // The captured Boolean state is set to false before the chosen code is handed to
                // the view model.
                val code = p1 as CountryPhoneCode
                (captured2 as MutableState<Boolean>).value = false
                (captured1 as PhoneLoginViewModel).selectCountryCode(code)
                Unit
            }
            22 -> onLifecycleEvent(p1 as Lifecycle.Event)
            23 -> invokeUri(p1 as Uri?)
            24 -> onCheckedChanged(p1 as Boolean)
            25 -> {
                val navGraphBuilder = p1 as NavGraphBuilder
                val viewModel = captured1 as MainViewModel
                val onBack = captured2 as () -> Unit
                // Registers the main destination on the graph being built. Every entry to this
                // route receives the same captured view model and back callback.
                navGraphBuilder.composable(AppDestination.Main.route) {
                    MainScreen(viewModel, onBack)
                }
                Unit
            }
            26 -> {
                val lazyListScope = p1 as LazyListScope
                lazyListScope.item { CatalogHeader() }
                // The items are read from the state when this list content lambda runs. Rows sit
                // between one header item and one footer item, so an empty list still shows both.
                val items = (captured1 as State<CatalogUiState>).value.items
                val viewModel = captured2 as CatalogViewModel
                lazyListScope.items(items) { item ->
                    CatalogRow(item, viewModel)
                }
                lazyListScope.item { CatalogFooter() }
                Unit
            }
            27 -> {
                val binding = p1 as ItemShopProductBinding
                val product = captured1 as Product
                val image = product.urlDefaultImage
                val urlStr = image?.url
                val imageView = binding.ivShopProductImage
                // The main request may get a null URL when the product has no default image.
                // DiskCacheStrategy.ALL keeps both source and transformed images on disk.
                Glide.with(imageView).load(urlStr)
                    .thumbnail(Glide.with(imageView).load(null as String?))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
                binding.tvShopProductPrice.text = product.priceProduct?.price.toString()
                binding.tvShopProductOldPrice.text = product.priceProduct?.priceBeforeDiscount.toString()
                binding.tvShopProductName.text = product.name
                val onProductClick = captured2 as (Product) -> Unit
                // The listener captures this product, so binding the same view again through
                // another dispatcher replaces it with that dispatcher's product.
                binding.root.setOnClickListener { onProductClick(product) }
                Unit
            }
            28 -> {
                val gridScope = p1 as LazyGridScope
                val products = captured1 as ArrayList<Product>
                val onProductClick = captured2 as (Product) -> Unit
                // Each grid cell is a ProductCard for one product from the captured list, and all
                // cells share the same click callback.
                gridScope.items(products) { product ->
                    ProductCard(product, onProductClick)
                }
                Unit
            }
            else -> onCheckedChanged(p1 as Boolean)
        }
    }

    /**
     * Overload for text input. Every case not listed falls to the else branch, which ignores text
     * and selects the captured staff.
     */
    fun invoke(text: String) {
        when (caseId) {
            // Cases 4, 5, 6 and 11 first mirror the text into the captured String state, then pass
            // the same text to their handler or view model.
            4 -> {
                (captured2 as MutableState<String>).value = text
                (captured1 as SearchInputHandler).onQueryChanged(text)
            }
            5 -> {
                (captured2 as MutableState<String>).value = text
                (captured1 as FilterInputHandler).onQueryChanged(text)
            }
            6 -> {
                (captured2 as MutableState<String>).value = text
                (captured1 as QueryInputHandler).onQueryChanged(text)
            }
            // Case 9 calls the captured two-argument callback with the captured Answer and the
            // typed text, so the Answer is fixed for each dispatcher.
            9 -> {
                val v2 = captured2 as Answer
                (captured1 as (Answer, String) -> Unit).invoke(v2, text)
            }
            11 -> {
                (captured2 as MutableState<String>).value = text
                (captured1 as CenterSearchViewModel).searchCenters(text)
            }
            else -> {
                (captured1 as StaffViewModel).selectStaff((captured2 as Staff).idStaff)
            }
        }
    }

    /**
     * Returns the EffectDisposer itself as the effect result. Case 1 gives it the context and the
     * broadcast receiver, and every other case gives it the staff view model and a state, each
     * with its own mode argument.
     */
    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (caseId) {
            1 -> {
                val context = captured1 as Context
                val callback = captured2 as ScreenCallback
                EffectDisposer(context, 12, callback)
            }
            else -> {
                val viewModel = captured1 as StaffViewModel
                val state = captured2 as MutableState<*>
                EffectDisposer(viewModel, 13, state)
            }
        }
    }

    fun invokeUri(p1: Uri?) {
        when (caseId) {
            3 -> {
                // A null URI ends case 3 without calling the handler, so an empty pick does
                // nothing.
                val uri = p1 ?: return
                val handler = captured1 as AttachmentHandler
                val contentResolver = (captured2 as Context).contentResolver
                handler.onFileSelected(uri, contentResolver)
            }
            else -> {
                // On the other path, result is null only when the URI is null. In that case a
                // short toast with a fixed string resource is shown on the captured Activity.
                val result = p1?.let { uri ->
                    val viewModel = captured1 as ProfileViewModel
                    // Example: null gives the toast, CLOSE_VIEW gives neither a call nor a toast,
                    // and any other URI reaches onQrCodeRead as its string form.
                    if (uri.toString() != "CLOSE_VIEW") {
                        viewModel.onQrCodeRead(uri.toString())
                    }
                    Unit
                }
                if (result == null) {
                    Toast.makeText(captured2 as Activity, 2131952957, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * In cases 18 and 24 checked gates the crop launch; false does nothing.
     */
    fun onCheckedChanged(checked: Boolean) {
        when (caseId) {
            // Case 10 ignores checked and always selects the captured country.
            10 -> {
                val viewModel = captured1 as CountrySelectionViewModel
                viewModel.selectCountry(captured2 as CountryPhoneCode)
            }
            18 -> {
                if (checked) {
                    // Case 18 takes the photo URI from the gallery view model and crops it square.
                    // A null URI skips the launch. Case 24 does the same with the profile view
                    // model and the profile shape.
                    val uri = (captured1 as GalleryViewModel).photoUri
                    if (uri != null) {
                        (captured2 as ActivityResultLauncher<CropImageInput>)
                            .launch(CropImageInput(uri, CropShape.IMAGE_SQUARE_SHAPE))
                    }
                }
            }
            24 -> {
                if (checked) {
                    val uri = (captured1 as ProfileViewModel).photoUri
                    if (uri != null) {
                        (captured2 as ActivityResultLauncher<CropImageInput>)
                            .launch(CropImageInput(uri, CropShape.PROFILE_TYPE_SHAPE))
                    }
                }
            }
            else -> {
                // The selection is read from the view, not from the passed value
                val viewHolder = captured1 as AddActivityViewHolder
                // The checkbox state is the source of truth, so the list follows what the view
                // shows even when checked differs.
                val isSelected = viewHolder.binding.switchElement.isChecked
                // The Activity is added to or removed from the activitiesSelected list of the view
                // holder's selection object, in place.
                val elements: ElementsSelectedToAddOrReplace = viewHolder.elementsSelected
                if (isSelected) {
                    elements.activitiesSelected
                        .add(captured2 as com.zalnerix.common.entities.api.training.addreplace.Activity)
                } else {
                    elements.activitiesSelected
                        .remove(captured2 as com.zalnerix.common.entities.api.training.addreplace.Activity)
                }
                // The listener is told only after the list has changed, so it reads the updated
                // selection.
                viewHolder.listener.onSelectionChanged()
            }
        }
    }

    /**
     * Reads captured1 as the HomeViewModel and captured2 as the action callback, matching the
     * secondary constructor.
     */
    private fun invokeTabAction(p1: Any?) {
        val action = p1 as AccessOption
        when (action) {
            // Face recognition is not saved as an option. Instead, OpenCheckin is forwarded to the
            // captured callback, and its result is discarded.
            AccessOption.FACE_RECOGNITION -> {
                (captured2 as (Any?) -> Any?).invoke(OpenActions.OpenCheckin)
            }
            else -> {
                (captured1 as HomeViewModel).saveAccessOption(action)
            }
        }
    }

    /**
     * Maps each OpenActions subtype to an activity, a broadcast or a dialog.
     */
    private fun openAction(p1: Any?) {
        // Every branch uses captured1 as the Context. OpenTraining and OpenLiveTrainingSession
        // open the same training screen with no extras. Chat, profile, shop and contact scrolling
        // are sent as plain broadcasts that carry an action string and no extras, so they rely on
        // a receiver registered for those actions.
        val action = p1 as OpenActions
        when (action) {
            is OpenActions.NotAvailable -> showFeatureUnavailable(captured1 as Context, false)
            is OpenActions.OpenIcebreakerSelection ->
                launchActivity(captured1 as Context, InitIcebreakerActivity::class.java)
            is OpenActions.OpenWebView -> {
                val context = captured1 as Context
                val intent = Intent(context, WebViewActivity::class.java)
                val viewModel = captured2 as HomeViewModel
                intent.putExtra("URL_CUSTOM", action.url)
                // The primary colour from the app customization is sent along with the URL, so the
                // web view screen receives it as an extra.
                intent.putExtra("CUSTOM_COLOR", viewModel.appCustomization.colors.primaryColor())
                context.startActivity(intent)
            }
            is OpenActions.OpenGamifiedPage -> {
                // The three rewards actions share a gate. With rewards disabled, each shows the
                // unavailable message with true, while NotAvailable passes false.
                if ((captured2 as HomeViewModel).isRewardsEnabled()) {
                    val context = captured1 as Context
                    val intent = Intent(context, RewardsActivity::class.java)
                    intent.putExtra("specificNavigation", RewardsNavigation.Catalog.route)
                    context.startActivity(intent)
                } else {
                    showFeatureUnavailable(captured1 as Context, true)
                }
            }
            is OpenActions.OpenRewards -> {
                if ((captured2 as HomeViewModel).isRewardsEnabled()) {
                    val context = captured1 as Context
                    val intent = Intent(context, RewardsActivity::class.java)
                    // OpenRewards differs from OpenGamifiedPage only in the specificNavigation
                    // extra, which here carries no route.
                    intent.putExtra("specificNavigation", "")
                    context.startActivity(intent)
                } else {
                    showFeatureUnavailable(captured1 as Context, true)
                }
            }
            is OpenActions.OpenRewardsRequested -> {
                // Of the rewards actions, only this one forwards a value from the action itself,
                // its navKey.
                if ((captured2 as HomeViewModel).isRewardsEnabled()) {
                    val context = captured1 as Context
                    val intent = Intent(context, RewardsRequestedActivity::class.java)
                    intent.putExtra("rewardRequestedNavKey", action.navKey)
                    context.startActivity(intent)
                } else {
                    showFeatureUnavailable(captured1 as Context, true)
                }
            }
            is OpenActions.OpenInductionAssistant -> {
                val context = captured1 as Context
                val intent = Intent(context, InductionAssistantActivity::class.java)
                // The induction screen always receives a new default InductionAssistantConfigData,
                // not data taken from the action.
                intent.putExtra("inductionConfigData", InductionAssistantConfigData())
                context.startActivity(intent)
            }
            is OpenActions.OpenCreateWorkout ->
                launchActivity(captured1 as Context, CreateWorkoutActivity::class.java)
            is OpenActions.OpenWorkout -> {
                val context = captured1 as Context
                val intent = Intent(context, SeeWorkoutActivity::class.java)
                intent.putExtra("workoutId", action.workoutId)
                // The destination extra is always the assigned-workout id, whatever workout is
                // opened.
                intent.putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
                context.startActivity(intent)
            }
            is OpenActions.OpenTraining ->
                launchActivity(captured1 as Context, TrainingActivity::class.java)
            is OpenActions.OpenWorkoutPlan -> {
                val context = captured1 as Context
                val intent = Intent(context, ProgramsActivity::class.java)
                intent.putExtra("programId", action.programId)
                context.startActivity(intent)
            }
            is OpenActions.OpenMeasurements ->
                launchActivity(captured1 as Context, ManualRegisterWeightActivity::class.java)
            is OpenActions.OpenWeight ->
                launchActivity(captured1 as Context, RegisterWeightActivity::class.java)
            is OpenActions.OpenBookings -> {
                val context = captured1 as Context
                val intent = Intent(context, BookingActivity::class.java)
                intent.putExtra("bookingActionData", action.bookingActionData)
                context.startActivity(intent)
            }
            is OpenActions.OpenMinifiedServices ->
                launchActivity(captured1 as Context, ServicesActivity::class.java)
            is OpenActions.OpenServiceDetail -> {
                val context = captured1 as Context
                val intent = Intent(context, NavDetailsServicesActivity::class.java)
                intent.putExtra("bookingAction", action.bookingAction)
                context.startActivity(intent)
            }
            is OpenActions.OpenCheckin ->
                launchActivity(captured1 as Context, FaceRecognitionActivity::class.java)
            is OpenActions.OpenDalvoTix ->
                launchActivity(captured1 as Context, DalvoTixActivity::class.java)
            is OpenActions.OpenChat ->
                (captured1 as Context).sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_CHAT"))
            is OpenActions.OpenLiveTrainingSession ->
                launchActivity(captured1 as Context, TrainingActivity::class.java)
            is OpenActions.OpenSelfAssignedWorkouts ->
                launchActivity(captured1 as Context, SelfAssignedWorkoutListActivity::class.java)
            is OpenActions.OpenProfile ->
                (captured1 as Context).sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"))
            is OpenActions.OpenGlobalChallenges ->
                launchActivity(captured1 as Context, QuestionnairesActivity::class.java)
            is OpenActions.OpenShop ->
                (captured1 as Context).sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_SHOP"))
            is OpenActions.OpenNotifications -> {
                val context = captured1 as Context
                val intent = Intent(context, NotificationHistoryActivity::class.java)
                val bundle = Bundle()
                // Notification history gets fixed extras, idPush -1 and a null message, collected
                // in a Bundle before being attached.
                bundle.putInt("idPush", -1)
                bundle.putString("message", null)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            is OpenActions.OpenDiet -> {
                val context = captured1 as Context
                val intent = Intent(context, DietActivity::class.java)
                val bundle = Bundle()
                // The diet day travels as a Parcelable inside a Bundle, which is then merged into
                // the intent's extras.
                bundle.putParcelable("dietDay", action.dietDay)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            is OpenActions.ScrollToContact ->
                (captured1 as Context).sendBroadcast(Intent("com.Zaltalin.TgApp.SCROLL_TO_CONTACT"))
            is OpenActions.OpenScheduledVideoCall -> {
                val context = captured1 as Context
                val intent = Intent(context, ScheduledVideoCallActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("bookingAction", action.bookingAction)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (caseId) {
            14 -> {
                // Case 14 reloads the captured poll on every ON_RESUME, not just once, so it is
                // fetched again each time the screen resumes.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = captured1 as PollsViewModel
                    val option = captured2 as PollDataItem
                    viewModel.loadPoll(option)
                }
            }
            19 -> {
                // Case 19 reacts only to ON_CREATE and passes the captured String to the content
                // view model's load.
                if (event == Lifecycle.Event.ON_CREATE) {
                    (captured1 as ContentViewModel).load(captured2 as String)
                }
            }
            else -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = captured1 as PhoneLoginViewModel
                    val context = captured2 as Context
                    // Any other case, 22 from invoke, opens the prefix.json asset on each
                    // ON_RESUME and passes the stream along with the device country code.
                    // AssetManager.open throws IOException if the asset is missing.
                    val stream = context.resources.assets.open("prefix.json")
                    val country = getDeviceCountryCode(context)
                    viewModel.loadPhonePrefixes(stream, country)
                }
            }
        }
    }
}
