/*
 * Builds the assign-program screen around one workout view model, reading its uiState and editMode
 * flows as Compose state to feed a Scaffold with a filter bottom bar and a program content area.
 * Four result dialogs (success, missing fields, error and exit confirmation) are declared after
 * the Scaffold. Each one is shown from a boolean read on every recomposition: three come from
 * uiState and one from a local confirmToLeave flag. Their buttons call back into the view model or
 * clear that flag. When uiState reports showSuccess, the screen reloads data and leaves once.
 */
package app.program.screen

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog2.DialogScreenConfig
import app.effects.TextComponents
import app.workout.ui.FilterSheetContent
import app.workout2.WorkoutBaseViewModel
import app.workout2.ZenvoDexViewModel
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * idProgram and isEditMode reach the view model only through the Koin parameters of the default
 * argument, so a caller passing its own view model bypasses them. idProgram is still used directly
 * by the content area and by the exit-confirmation dialog.
 */
@Composable
fun AssignedProgramScreen(
    idProgram: String,
    isEditMode: Boolean,
    isSingleProgram: Boolean,
    onBackPressed: () -> Unit,
    onClickEvent: (String, Int?) -> Unit,
    onClickInWorkout: (String, Int?) -> Unit,
    onAssinedProgramScreen: (String) -> Unit,
    workoutViewModel: WorkoutBaseViewModel = koinViewModel(
        parameters = { parametersOf(idProgram, isEditMode) }
    )
) {

    // The cast assumes the injected view model is a ZenvoDexViewModel; any other
    // WorkoutBaseViewModel passed in throws ClassCastException here.
    val viewModel: ZenvoDexViewModel = workoutViewModel as ZenvoDexViewModel

    // collectAsState subscribes to the flows for as long as this composable is composed, and each
    // new value triggers a recomposition that re-reads every dialog flag below.
    val uiState = viewModel.uiState.collectAsState()
    val programEditState = viewModel.editMode.collectAsState()
    // customColors is read from workoutViewModel, which is the same object cast to viewModel
    // above. primary() and secondary() are called again on every recomposition.
    val customColors = workoutViewModel.customColors
    val primaryColor = customColors.primary()
    val secondaryColor = customColors.secondary()
    // The flag lives in the composition rather than the view model, so it resets if the screen
    // leaves composition. It is passed to FilterSheetContent as a MutableState, so the bottom bar
    // and the exit dialog share one value.
    val confirmToLeave = remember { mutableStateOf(false) }

    // The content lambda forwards the Scaffold's padding so the program list is laid out clear of
    // the bottom bar.
    Scaffold(
        bottomBar = {
            FilterSheetContent(
                isComplete = isSingleProgram,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                uiState = uiState.value,
                showConfirmation = confirmToLeave,
                workoutViewModel = workoutViewModel
            )
        },
        content = { padding ->
            WorkoutEventUiModel(
                paddingValues = padding,
                editProgramState = uiState.value,
                isEditMode = programEditState.value,
                workoutViewModel = workoutViewModel,
                primaryColor = primaryColor,
                onBackPressed = onBackPressed,
                onClickEvent = onClickEvent,
                idProgram = idProgram,
                onClickInWorkout = onClickInWorkout
            )
        }
    )

    /**
     * Dialog from show ws response
     */
    val wsResultValue = uiState.value.successAssignedProgram.value
    // The success flag is a nested state value inside uiState. The navigation callback
    // onAssinedProgramScreen is handed to logEvent instead of being called here.
    app.ui.ScreenComposables.showResultDialog(
        showDialog = wsResultValue,
        dialogScreenConfig = DialogScreenConfig(
            title = stringResource(id = R.string.assign_program_dialog_title_success),
            description = stringResource(id = R.string.assign_program_dialog_description_success),
            secondaryDescription = stringResource(id = R.string.assign_program_dialog_secondary_description_success),
            primaryButtonText = stringResource(id = R.string.save),
            primaryAction = {
                workoutViewModel.logEvent(
                    onAssinedProgramScreen
                )
            }
        ),
        screen = LevelResultScreen.SUCCESS
    )

    /**
     * Show missing fields dialog controller
     */
    val showDialogController = uiState.value.showDialog
    // Cancel hides this dialog with showDialogState(false). That is the same call the back handler
    // at the end makes with true.
    app.ui.ScreenComposables.showResultDialog(
        showDialog = showDialogController,
        dialogScreenConfig = DialogScreenConfig(
            title = stringResource(id = R.string.assign_program_missing_fields_value_dialog_title),
            description = stringResource(id = R.string.assign_program_missing_fields_value_dialog_description),
            secondaryDescription = stringResource(id = R.string.assign_program_missing_fields_value_dialog_secondary_description),
            primaryButtonText = stringResource(id = R.string.assign_program_missing_fields_value_dialog_primary_button),
            secondaryButtonText = stringResource(id = R.string.cancel),
            primaryAction = {
                workoutViewModel.resetProgram()
            },
            secondaryAction = {
                workoutViewModel.showDialogState(false)
            }
        ),
        screen = LevelResultScreen.WARNING
    )

    /**
     * Show error dialog controller
     */
    val showErrorController = uiState.value.showError
    // The retry button calls createUserProgram with no argument, unlike the exit confirmation,
    // which passes idProgram.
    app.ui.ScreenComposables.showResultDialog(
        showDialog = showErrorController,
        dialogScreenConfig = DialogScreenConfig(
            title = stringResource(id = R.string.assign_program_dialog_title_error),
            description = stringResource(id = R.string.assign_program_dialog_description_error),
            secondaryDescription = stringResource(id = R.string.assign_program_dialog_secondary_description_error),
            tertiaryDescription = stringResource(id = R.string.assign_program_dialog_tertiary_description_error),
            primaryButtonText = stringResource(id = R.string.repeat),
            primaryAction = { workoutViewModel.createUserProgram() },
        ),
        screen = LevelResultScreen.ERROR
    )

    /**
     * Show dialog confirmation to assign program controller
     */
    val showExitConfirmation = confirmToLeave.value
    // Both buttons clear confirmToLeave first, so the dialog closes whatever the later request
    // does.
    app.ui.ScreenComposables.showResultDialog(
        showDialog = showExitConfirmation,
        dialogScreenConfig = DialogScreenConfig(
            title = stringResource(id = R.string.assign_program_missing_fields_value_dialog_title),
            description = stringResource(id = R.string.assign_program_exit_dialog_description_confirmation),
            secondaryDescription = stringResource(id = R.string.assign_program_exit_dialog_secondary_description_confirmation),
            primaryButtonText = stringResource(id = R.string.assign_program_missing_fields_value_dialog_primary_button),
            secondaryButtonText = stringResource(id = R.string.cancel),
            primaryAction = {
                confirmToLeave.value = false
                workoutViewModel.createUserProgram(idProgram)
            },
            secondaryAction = { confirmToLeave.value = false }
        ),
        screen = LevelResultScreen.WARNING
    )

    // The effect starts once each time showSuccess turns true, so reloadData and onBackPressed
    // fire a single time per success, not on every recomposition.
    if (uiState.value.showSuccess) {
        LaunchedEffect(Unit) {
            // reloadData is requested before onBackPressed, so the refresh is started while this
            // screen is still current.
            workoutViewModel.reloadData()
            onBackPressed()
        }

    }

    // A back press does not call onBackPressed. It only sets the view model's dialog state to
    // true, and leaving happens later through the success path above.
    TextComponents(
        onBackPressed = { workoutViewModel.showDialogState(true) }
    )
}
