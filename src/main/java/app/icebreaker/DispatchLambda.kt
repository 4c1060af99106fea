/*
 * Bundles many small UI actions into one callable object: each instance stores an integer kind
 * plus two untyped slots, target and callback, and invoking it casts those slots to the types that
 * kind expects and runs the matching action. Kinds 7 and 17 return a Koin ParametersHolder built
 * from the two slots, and every other kind runs dispatch and returns Unit. Most actions either
 * forward a value from target to a listener held in callback, or call into a view model and launch
 * a coroutine job in its viewModelScope. A slot of the wrong type for its kind throws at invoke
 * time, so each call site must pair the kind with exactly the arguments that branch casts to.
 */
package app.icebreaker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.booking.TimetableBookingViewModel
import app.chat.BaseChatViewModel
import app.chat.ChatBaseViewModel
import app.chat.ChatLoginChecker
import app.chat.ChatViewModel
import app.chat.CheckAvailabilityContinuation
import app.chat.NewChatViewModel
import app.chat.SendFileStateHandler
import app.compose.lambda.WeightActionHandler
import app.device.sync.ProfileHeaderViewModel
import app.device.sync.ProfileWeightViewModel
import app.diary.poll.PollHelper
import app.diary.poll.PollLoadJob
import app.diary.poll.PollViewModel
import app.auth.CheckEmailToSignUpState
import app.auth.VerifyCodeState
import app.auth.CheckEmailViewModel
import app.auth.ForgottenPasswordViewModel
import app.auth.PendingCodeCollector
import app.auth.SignUpFlowJob
import app.auth.SignUpSuccessJob
import app.auth.SignUpViewModel
import app.auth.VerifyCodeViewModel
import app.filter.FilterEntriesData
import app.media.BindingAdapters
import app.navigation5.OpenCategory
import options.OptionKey
import app.permission.PermissionRequest
import rating.RatingDialogConfig
import app.result.PermissionLauncher
import app.scroll.ListScrollState
import app.settings.SettingsClientAndRepository
import app.util.PermissionUtils
import app.weight.WeightDetailViewModel2
import icebreaker.profile.ConfigLaterEvent
import icebreaker.profile.PreConfigViewModel
import icebreaker.profile.ProfileRefreshSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import com.zalnerix.common.entities.api.CenterContactData
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.booking.CancelationGuestItem
import com.zalnerix.common.entities.api.booking.GuestData
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import com.zalnerix.common.ui.activities.WebViewActivity
import profile.CentersViewModel

// One lambda class shared by many call sites; [kind] selects the action.
class DispatchLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val callback: Any?,
) : () -> Any? {

    /**
     * Builds a kind 15 action: the PollHelper becomes target and the function becomes callback,
     * matching the casts dispatch makes for that kind.
     */
    constructor(h: PollHelper, c: Function1<*, *>) : this(15, h, c)

    /**
     * Takes callback first and kind second, then reorders them into the primary constructor, so
     * callers must follow this argument order rather than the primary one.
     */
    constructor(callback: Any?, kind: Int, target: Any?) : this(kind, target, callback)

    // Kinds 7 and 17 build a parameter holder; every other kind runs [dispatch].
    override fun invoke(): Any? = when (kind) {
        // The order of the holder is callback first and target second, both cast to String, so a
        // null or non-String slot throws here.
        7 -> ParametersHolder(arrayOf<Any?>(callback as String, target as String).toMutableList())
        // Same shape as kind 7, with the WeightData from callback first and the String from target
        // second.
        17 -> ParametersHolder(arrayOf<Any?>(callback as WeightData, target as String).toMutableList())
        else -> {
            // For side-effect kinds the work happens in dispatch and invoke returns Unit, never a
            // value from the action.
            dispatch()
            Unit
        }
    }

    @Suppress("ComplexMethod", "LongMethod", "SwallowedException", "ThrowsCount")
    fun dispatch() {
        // Any kind without its own branch, including 7 and 17 if dispatch is called directly,
        // reaches the final else branch and must then carry a ProfileWeightViewModel as target and
        // a Boolean listener as callback.
        when (kind) {
            // Only the guest's id is passed on, not the GuestData object.
            0 -> (callback as (Any?) -> Unit).invoke((target as GuestData).id)

            // Likewise forwards only the schedule's id.
            1 -> (callback as (Any?) -> Unit).invoke((target as Schedule).id)

            // Builds the filter screen input from three parts: the booking types that at least one
            // schedule refers to, the distinct activities across all schedules, and the current
            // selection.
            2 -> {
                val launcher = callback as PermissionLauncher
                val viewModel = target as TimetableBookingViewModel
                val types = ArrayList<CalendarBookingType>()
                val allTypes = viewModel.bookingTypes
                val matchingTypes = ArrayList<CalendarBookingType>()
                // A type is kept when any schedule's activity has an idGroupActivity equal to the
                // type's id. The break adds each type at most once, and kept types follow the
                // order of bookingTypes. Example: types with ids 1 and 2 and schedules whose
                // activities all have group 2 give just type 2.
                for (type in allTypes) {
                    val schedules = viewModel.schedules
                    // With no schedules nothing matches, so the types list ends up empty while the
                    // launch still happens.
                    if (schedules.isEmpty()) continue
                    val iterator = schedules.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().activity.idGroupActivity == type.id) {
                            matchingTypes.add(type)
                            break
                        }
                    }
                }
                types.addAll(matchingTypes)
                // Duplicates are dropped according to ActivityFilterType's equals and hashCode, so
                // two schedules for the same activity id, group and name should yield one entry.
                val uniqueActivities = HashSet<ActivityFilterType>()
                val iterable = viewModel.schedules
                val capacity = iterable.size
                val activities = ArrayList<ActivityFilterType>(capacity)
                for (dto in iterable) {
                    val id = dto.activity.id
                    val name = dto.activity.name
                    val idGroupActivity = dto.activity.idGroupActivity
                    activities.add(ActivityFilterType(id, idGroupActivity, name))
                }
                uniqueActivities.addAll(activities)
                // The list takes the set's iteration order, which need not match the order of the
                // schedules.
                val activityList = ArrayList<ActivityFilterType>(uniqueActivities)
                val selected: FilterTypeSelected = viewModel.filterSelected
                launcher.launch(FilterEntriesData(types, activityList, selected))
            }

            3 -> {
                val listener = callback as (Any?) -> Unit
                val guest = (target as CancelationGuestItem).guest
                val guestId = guest?.id
                // A null guest gives a draft with a null id instead of skipping the listener.
                listener.invoke(SeriesDraft(guestId))
            }

            4 -> {
                val scope = callback as CoroutineScope
                val scrollState = target as ListScrollState
                // The job is launched in the caller's scope, so it is cancelled together with that
                // scope.
                scope.launch(block = ListScrollJob(scrollState, null))
            }

            5 -> (callback as (Any?) -> Unit).invoke(target as CenterTabSection)

            6 -> (callback as (Any?) -> Unit).invoke(target as CenterContactData)

            // Stores the typed text as lastFileName, then picks a job from the attachment
            // manager's state ordinal: 0 launches ChatLoginChecker, 2 launches
            // SendFileStateHandler, and any other ordinal only stores the name.
            8 -> {
                val chat = callback as BaseChatViewModel
                // The state must hold a String; a null or other value throws before anything is
                // stored.
                val value = (target as MutableState<*>).value as String
                // The slot is typed as BaseChatViewModel but must really be a ChatViewModel for
                // this cast to succeed.
                val chatViewModel = chat as ChatViewModel
                chatViewModel.lastFileName = value
                val ordinal = chatViewModel.attachmentManager.currentState().ordinal
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        chatViewModel.viewModelScope.launch(block = SendFileStateHandler(chatViewModel, null))
                    }
                } else {
                    chatViewModel.viewModelScope.launch(block = ChatLoginChecker(chatViewModel, null))
                }
            }

            // Wraps the conversation in a navigation event before handing it to the listener.
            9 -> (callback as (Any?) -> Unit).invoke(app.navigation5.OpenConversation(target as ConversationActive))

            10 -> (callback as (Any?) -> Unit).invoke(OpenCategory(target as ProfessionalCategory))

            // Only the chosen professional's user and center ids reach the availability check,
            // which runs in the NewChatViewModel's scope.
            11 -> {
                val base = callback as ChatBaseViewModel
                val chat = target as ProfessionalForNewChat
                val idUser = chat.idUser
                val idCenter = chat.idCenter
                val viewModel = base as NewChatViewModel
                viewModel.viewModelScope.launch(block = CheckAvailabilityContinuation(viewModel, idUser, idCenter, null))
            }

            // The state's number is truncated by toInt, so 4.7 becomes 4 before reaching the first
            // button's handler.
            12 -> (callback as RatingDialogConfig).onClickButton1.invoke(((target as MutableState<*>).value as Number).toInt())

            // Saves the selected center only when one is set; the target callback runs in both
            // cases, after any save.
            13 -> {
                val viewModel = callback as CentersViewModel
                val data: CentersData? = viewModel.selectedCenter
                if (data != null) {
                    viewModel.centersRepository.saveCenter(data)
                }
                (target as () -> Unit).invoke()
            }

            14 -> {
                (target as MutableState<Boolean>).value = true
                (callback as PollViewModel).confirm()
            }

            // The listener is wrapped in a kind 26 WeightActionHandler, and the load job runs in
            // the helper's viewModelScope.
            15 -> {
                val helper = target as PollHelper
                val listener = callback as (Any?) -> Unit
                val handler = WeightActionHandler(26, listener)
                helper.viewModelScope.launch(block = PollLoadJob(handler, helper, null))
            }

            // If the permission status still allows a request the system prompt is shown;
            // otherwise the app's own details page in system settings is opened.
            16 -> {
                val permission = callback as PermissionRequest
                if (PermissionUtils.canRequest(permission.status())) {
                    permission.request()
                } else {
                    val context = target as Context
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.addFlags(268435456)
                    // The package URI built from the context's package name tells the settings
                    // screen which app to show.
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(intent)
                }
            }

            18 -> (callback as WeightDetailViewModel2).loadWeightDetail(target as String)

            19 -> (callback as (Any?) -> Unit).invoke(target as OptionKey)

            // Clears the flag first, then publishes a loading event through k before the profile
            // refresh job starts.
            20 -> {
                (target as MutableState<Boolean>).value = false
                val viewModel = callback as PreConfigViewModel
                viewModel.configLaterState.k(ConfigLaterEvent(loading = true))
                viewModel.viewModelScope.launch(block = ProfileRefreshSuspend(viewModel, null))
            }

            // Publishes a state holding the current email and its validity through k, then starts
            // the sign-up flow job, which receives the two-argument success callback.
            21 -> {
                val viewModel = callback as CheckEmailViewModel
                val onValidEmailSuccess = target as (Any?, Any?) -> Unit
                val email = viewModel.email
                val valid = viewModel.isEmailValid()
                viewModel.uiState.k(CheckEmailToSignUpState(12, email, valid, false, false, true))
                viewModel.viewModelScope.launch(block = SignUpFlowJob(onValidEmailSuccess, viewModel, null))
            }

            22 -> {
                (callback as ForgottenPasswordViewModel).updateState()
                (target as () -> Unit).invoke()
            }

            // Loading is set before the job is launched, so the UI shows it before any sign-up
            // work begins.
            23 -> {
                val viewModel = callback as SignUpViewModel
                val successSignUp = target as () -> Unit
                viewModel.updateState(isLoading = true)
                viewModel.viewModelScope.launch(block = SignUpSuccessJob(viewModel, successSignUp, null))
            }

            24 -> {
                val viewModel = callback as VerifyCodeViewModel
                val onNavigateSignUp = target as (Any?, Any?, Any?) -> Unit
                // The digits are copied into a new list, so the published state keeps its own list
                // rather than the view model's.
                val digits = ArrayList<String>(viewModel.digits)
                val valid = viewModel.isCodeComplete()
                viewModel.uiState.k(VerifyCodeState(4, digits, valid, false, true))
                viewModel.viewModelScope.launch(block = PendingCodeCollector(onNavigateSignUp, viewModel, null))
            }

            25 -> {
                (callback as VerifyCodeViewModel).launchCodeCheck()
                (target as () -> Unit).invoke()
            }

            // Opens the web view on a custom URL built from the center id, the context and the
            // session token, passing the custom app color as a second extra.
            26 -> {
                val context = callback as Context
                val intent = Intent(context, WebViewActivity::class.java)
                val viewModel = target as ProfileHeaderViewModel
                val token = viewModel.loginRepository.session.token()
                val centerId = viewModel.centersRepository.centerId().toInt()
                intent.putExtra("URL_CUSTOM", BindingAdapters.customUrl(centerId, context, token))
                intent.putExtra("CUSTOM_COLOR", viewModel.settingsRepository.customAppRepository.customColor())
                context.startActivity(intent)
            }

            // The String array in target is passed to the launcher unchanged.
            27 -> (callback as PermissionLauncher).launch(target as Array<String>)

            28 -> {
                (target as MutableState<Boolean>).value = false
                (callback as PermissionLauncher).launch(com.bumptech.glide.e_2.l())
            }

            else -> (callback as (Boolean) -> Unit).invoke(
                when (val settings: SettingsClientAndRepository = (target as ProfileWeightViewModel).settingsRepository) {
                    else -> settings.memberPermission.isActiveScale && settings.centerSettingAndPermission.centerPermission.isActiveBtScale
                },
            )
        }
    }
}
