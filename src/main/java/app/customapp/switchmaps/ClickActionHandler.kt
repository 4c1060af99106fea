package app.customapp.switchmaps

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.account.AccountViewModel
import app.actions.ContextActionLambda
import app.booking3.ServiceDetailViewModel
import app.classes.viewmodel.CustomWebViewModel
import app.classes.viewmodel.VideoListViewModel
import app.login.LoginViewModel
import app.media.BindingAdapters
import app.tutorial.TutorialViewModel
import app.navigation.ActivityNavigator
import app.workout.program.ProgramEntry
import app.workout2.WorkoutDetailViewModel
import app.workout2.WorkoutEditorViewModel
import app.workout2.WorkoutExerciseViewModel
import app.workout2.WorkoutFilterViewModel
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabSection
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import com.zalnerix.common.entities.uimodel.services.StaffUI
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import java.util.Calendar

/**
 * One click handler for many screens; onDismiss picks the branch and the other two fields are cast
 * per branch, so a wrong pairing throws ClassCastException.
 */
class ClickActionHandler : () -> Unit {
    val onDismiss: Int
    val state: Any?
    val onSelectSlot: Any?

    constructor(onDismiss: Int, state: Context, onSelectSlot: Any?) {
        this.onDismiss = onDismiss
        this.state = state
        this.onSelectSlot = onSelectSlot
    }

    /**
     * Same fields as the first constructor with a different parameter order and an untyped state.
     */
    constructor(onSelectSlot: Any?, onDismiss: Int, state: Any?) {
        this.onDismiss = onDismiss
        this.onSelectSlot = onSelectSlot
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (onDismiss) {
            0 -> {
                (onSelectSlot as ActivityResultLauncher<Intent>)
                    .launch(Intent(state as Context, SyncWithHealthConnectActivity::class.java))
            }
            1 -> {
                val section = state as ProfileTabSection
                (onSelectSlot as (HealthTestArguments) -> Unit)
                    .invoke(HealthTestArguments(section.name, section.description, section.type))
            }
            // Nothing opens when the referral data or its QR link is null.
            2 -> {
                val data = onSelectSlot as ReferralData?
                if (data != null) {
                    val qrCodeLink = data.qrCodeLink
                    if (qrCodeLink != null) {
                        (state as Context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(qrCodeLink)))
                    }
                }
            }
            3 -> (state as Context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(onSelectSlot as String)))
            4 -> (onSelectSlot as (ReferralData) -> Unit).invoke(state as ReferralData)
            5 -> (onSelectSlot as (RedeemViewData) -> Unit).invoke(state as RedeemViewData)
            6 -> {
                val viewModel = onSelectSlot as TutorialViewModel
                val resultCheckTutorial = state as (Boolean) -> Unit
                // If settings already record the tutorial as done, the callback gets false without
                // asking the view model.
                if (viewModel.sessionRepository.getRewardsSetting().isTutorialDone) {
                    resultCheckTutorial.invoke(false)
                } else {
                    viewModel.checkTutorial(resultCheckTutorial)
                }
            }
            7 -> {
                val onStaffSelected = onSelectSlot as (Any?, Boolean) -> Unit
                val staff = state as StaffUI
                onStaffSelected.invoke(staff.idStaff, staff.isSelected)
            }
            // The selected slot is cleared even when nothing was booked, so a second tap cannot
            // book twice.
            8 -> {
                val selectedSlot = onSelectSlot as MutableState<SlotInTime?>
                val value = selectedSlot.value
                if (value != null) {
                    (state as ServiceDetailViewModel).bookSlot(value)
                }
                selectedSlot.value = null
            }
            9 -> (onSelectSlot as (ServiceIntoCategoryDto) -> Unit).invoke(state as ServiceIntoCategoryDto)
            10 -> {
                val viewModel = onSelectSlot as LoginViewModel
                val action = ContextActionLambda(state as Context, 15)
                viewModel.launchAction(action)
            }
            11 -> (onSelectSlot as (Long) -> Unit).invoke((state as Calendar).timeInMillis)
            12 -> {
                val context = state as Context
                val intent = Intent(context, WebViewActivity::class.java)
                val viewModel = onSelectSlot as CustomWebViewModel
                val userId = viewModel.userRepository.getIdSocio()
                // parseInt throws NumberFormatException when the server app id is not numeric.
                val appId = Integer.parseInt(viewModel.configRepository.getFrom())
                intent.putExtra("URL_CUSTOM", BindingAdapters.buildCustomUrl(appId, context, userId))
                intent.putExtra("CUSTOM_COLOR", viewModel.themeRepository.primaryColorInt())
                context.startActivity(intent)
            }
            13 -> {
                val viewModel = onSelectSlot as VideoListViewModel
                val idVideo = (state as Video).idVideo
                viewModel.loadVideo(idVideo)
            }
            14 -> {
                val onOpen = onSelectSlot as (String, String) -> Unit
                val viewModel = state as AccountViewModel
                onOpen.invoke(
                    viewModel.userRepository.getIdSocio().toString(),
                    viewModel.configRepository.getFrom()
                )
            }
            15 -> {
                val context: Context = onSelectSlot as ProgramsActivity
                val intent = Intent(context, SaveWorkoutSessionActivity::class.java)
                intent.putExtra("programId", state as String)
                context.startActivity(intent)
            }
            16 -> (onSelectSlot as (Any?) -> Unit).invoke((state as ProgramEntry).id)
            17 -> {
                val item = onSelectSlot as TagItem
                // The map is edited in place; the MutableState value itself is never replaced, so
                // observers only see the change if the map is observable.
                val selectedTags = state as MutableState<MutableMap<String?, TagItem>>
                // Tag "-1" excludes every other tag.
                if (item.id == "-1" && selectedTags.value.containsKey("-1")) {
                    selectedTags.value.clear()
                    return
                }
                // Selecting "-1" drops every other tag and keeps only it.
                if (item.id == "-1" && !selectedTags.value.containsKey("-1")) {
                    selectedTags.value.clear()
                    selectedTags.value.put(item.id, item)
                    return
                }
                // Tapping an already selected tag deselects it when "-1" is absent.
                if (selectedTags.value.containsKey(item.id) && !selectedTags.value.containsKey("-1")) {
                    selectedTags.value.remove(item.id)
                } else if (!selectedTags.value.containsKey(item.id) && selectedTags.value.containsKey("-1")) {
                    selectedTags.value.remove("-1")
                    selectedTags.value.put(item.id, item)
                } else if (!selectedTags.value.containsKey(item.id) && !selectedTags.value.containsKey("-1")) {
                    selectedTags.value.put(item.id, item)
                }
            }
            18 -> (onSelectSlot as (WorkoutItemInProgram) -> Unit).invoke(state as WorkoutItemInProgram)
            19 -> (onSelectSlot as (ZenvoDexWeeks) -> Unit).invoke(state as ZenvoDexWeeks)
            20 -> (onSelectSlot as (Any?) -> Unit).invoke((state as WorkoutV2ResumeData).id)
            21 -> (onSelectSlot as (Any?) -> Unit).invoke((state as ProgramResumeData).id)
            22 -> {
                // The list activity is started before the callback runs.
                (state as Context).startActivity(Intent(state, SelfAssignedWorkoutListActivity::class.java))
                (onSelectSlot as () -> Unit).invoke()
            }
            23 -> (onSelectSlot as (Any?) -> Unit).invoke(state)
            24 -> {
                (state as MutableState<WorkoutExerciseItem?>).value = onSelectSlot as WorkoutExerciseItem
            }
            25 -> {
                (onSelectSlot as WorkoutDetailViewModel).reset()
                (state as () -> Unit).invoke()
            }
            26 -> {
                val onOpenExercise = onSelectSlot as (String, String) -> Unit
                val viewModel = state as WorkoutExerciseViewModel
                val idExercise = viewModel.currentExercise.idExercise.toString()
                val title = viewModel.currentExercise.title
                // A null exercise title is sent as an empty string.
                onOpenExercise.invoke(idExercise, title ?: "")
            }
            27 -> (onSelectSlot as (Any?) -> Unit)
                .invoke((state as WorkoutFilterViewModel).filterConfig.filterSelected)
            28 -> (onSelectSlot as (TagItem) -> Unit).invoke(state as TagItem)
            else -> {
                (state as MutableState<Boolean>).value = false
                (onSelectSlot as WorkoutEditorViewModel).saveWorkout()
            }
        }
    }
}
