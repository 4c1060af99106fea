/*
 * Draws either an exercise detail screen or a workout scaffold, chosen by the constructor that set
 * variant. Both constructors pack their arguments into the shared generic fields subject,
 * firstArg, secondArg, extraArg and callback. invoke casts those fields back by variant, so each
 * one is only valid for the variant that filled it. Each variant first checks the skip flags, then
 * wraps the view model or data in callback objects and composable content lambdas before making
 * one call that receives them all.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.common.StateSetterLambda
import app.events.EventForwardAction
import app.launch.LaunchAction
import app.sheet.SheetOpenAction
import app.workout.detail.WorkoutScaffoldContent
import app.workout.navigation.ExerciseDetailScreen
import app.workout2.ExerciseDetailUiState
import app.workout2.WorkoutExerciseViewModel
import app.workout2.WorkoutIntegrationState2
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Content lambda shared by two screens: variant 0 renders the exercise detail screen,
 * variant 1 renders the workout scaffold.
 */
class WorkoutScreenLambda private constructor(
    val variant: Int,
    val subject: Any?,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val isReadOnly: Boolean,
    val isExpanded: Boolean,
    val isEditable: Boolean,
    val accentColor: Long,
    val contentColor: Long,
    val settings: RegionalConfigurationDataSettings,
    val firstArg: Any?,
    val secondArg: Any?,
    val onEvent: (Any?) -> Unit,
    val extraArg: Any?,
    val dialogState: MutableState<Any?>,
    val scope: CoroutineScope,
    val selectedState: MutableState<Any?>,
    val sheetState: M.d2_2,
    val callback: Function<*>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Variant 0 puts integrationState in firstArg, detailState in secondArg, launcher in extraArg
     * and onAction in callback, with the view model as subject.
     */
    constructor(
        viewModel: WorkoutExerciseViewModel,
        showHeader: Boolean,
        showFooter: Boolean,
        accentColor: Long,
        settings: RegionalConfigurationDataSettings,
        isReadOnly: Boolean,
        isExpanded: Boolean,
        integrationState: MutableState<Any?>,
        detailState: MutableState<Any?>,
        onEvent: (Any?) -> Unit,
        launcher: c.m_2,
        isEditable: Boolean,
        dialogState: MutableState<Any?>,
        scope: CoroutineScope,
        selectedState: MutableState<Any?>,
        sheetState: M.d2_2,
        onAction: (Any?, Any?) -> Unit,
        contentColor: Long
    ) : this(
        0,
        viewModel,
        showHeader,
        showFooter,
        isReadOnly,
        isExpanded,
        isEditable,
        accentColor,
        contentColor,
        settings,
        integrationState,
        detailState,
        onEvent,
        launcher,
        dialogState,
        scope,
        selectedState,
        sheetState,
        onAction
    )

    /**
     * Variant 1 puts onBack in firstArg, onSecondAction in secondArg, title in extraArg and
     * onSelect in callback, with the workout data as subject.
     */
    constructor(
        data: WorkoutUiData,
        showHeader: Boolean,
        showFooter: Boolean,
        isReadOnly: Boolean,
        accentColor: Long,
        contentColor: Long,
        onBack: () -> Unit,
        scope: CoroutineScope,
        dialogState: MutableState<Any?>,
        sheetState: M.d2_2,
        isExpanded: Boolean,
        onSecondAction: () -> Unit,
        title: String,
        isEditable: Boolean,
        onEvent: (Any?) -> Unit,
        settings: RegionalConfigurationDataSettings,
        selectedState: MutableState<Any?>,
        onSelect: (Any?) -> Unit
    ) : this(
        1,
        data,
        showHeader,
        showFooter,
        isReadOnly,
        isExpanded,
        isEditable,
        accentColor,
        contentColor,
        settings,
        onBack,
        onSecondAction,
        onEvent,
        title,
        dialogState,
        scope,
        selectedState,
        sheetState,
        onSelect
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // Returns without drawing only when the flags masked with 0xb equal 2 and the
                // composer is skipping; otherwise the whole screen is rebuilt.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val integrationState = firstArg as State<WorkoutIntegrationState2>
                // Loading is shown if either the integration state or the exercise detail state is
                // loading; for example, an idle integration with a loading detail still counts as
                // loading.
                val isLoading = integrationState.value.loading ||
                    (secondArg as State<ExerciseDetailUiState>).value.loading
                val currentItem = integrationState.value.exerciseItem
                // The integration state's exerciseItem wins, and the view model's own exerciseItem
                // is only the fallback when it is null.
                val item = currentItem ?: (subject as WorkoutExerciseViewModel).exerciseItem
                val isCompleted = integrationState.value.isCompleted
                val viewModel = subject as WorkoutExerciseViewModel
                // Both ExerciseViewModelAction instances are built from the same view model and
                // differ only by their id, 0 or 1.
                val firstAction = ExerciseViewModelAction(viewModel, 0)
                val secondAction = ExerciseViewModelAction(viewModel, 1)
                val eventAction = ExerciseCallbackAction(onEvent, viewModel, 0)
                val launchAction = LaunchAction(extraArg as c.m_2, 2)
                val toggleAction = ExerciseToggleAction(viewModel, isEditable, 0)
                composer.startReplaceableGroup(433134667)
                // The dialog setter is created once and stored in the composition, so
                // recompositions reuse the same callback instance instead of building a new one.
                // The surrounding replaceable group keeps that remembered slot in place.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = StateSetterLambda(dialogState, 15)
                    composer.updateRememberedValue(remembered)
                }
                val onDialogChange = remembered as (Any?) -> Unit
                composer.endReplaceableGroup()
                // The sheet opener and the sheet content below receive the same scope,
                // selectedState and sheetState, so both are tied to one sheet.
                val sheetOpenAction = SheetOpenAction(viewModel, scope, selectedState, sheetState, 26)
                // The forward action wraps the onAction callback given to the first constructor,
                // together with the view model.
                val forwardAction = EventForwardAction(callback as (Any?, Any?) -> Unit, 26, viewModel)
                val sheetContent = d0.d_2.c(
                    696470644,
                    ExerciseSheetContent(
                        isEditable,
                        isReadOnly,
                        showHeader,
                        accentColor,
                        contentColor,
                        viewModel,
                        scope,
                        integrationState,
                        selectedState,
                        sheetState,
                        onEvent
                    ),
                    composer
                )
                // Stability bits of the settings and exercise item types are shifted to bits 15
                // and 18 of the first changed-flags value passed below.
                val changedFlags = (RegionalConfigurationDataSettings.`$stable` shl 15) or
                    (WorkoutExerciseItem.`$stable` shl 18)
                ExerciseDetailScreen.ExerciseDetailContent(
                    null,
                    showHeader,
                    showFooter,
                    isLoading,
                    accentColor,
                    settings,
                    item,
                    isReadOnly,
                    isCompleted,
                    isExpanded,
                    firstAction,
                    secondAction,
                    eventAction,
                    launchAction,
                    toggleAction,
                    onDialogChange,
                    sheetOpenAction,
                    forwardAction,
                    sheetContent,
                    composer,
                    changedFlags,
                    100859904,
                    1
                )
            }

            else -> {
                // Same skip rule as variant 0: the flags masked with 0xb equal 2 while the
                // composer is skipping.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val data = subject as WorkoutUiData
                val onBack = firstArg as () -> Unit
                // The top bar content gets dialogState, sheetState and scope, which the scaffold
                // content below also receives, so both share one dialog and sheet state.
                val barContent = d0.d_2.c(
                    -1626723897,
                    WorkoutBarContent(
                        data,
                        showHeader,
                        showFooter,
                        isReadOnly,
                        accentColor,
                        contentColor,
                        onBack,
                        scope,
                        dialogState,
                        sheetState
                    ),
                    composer
                )
                val onSecondAction = secondArg as () -> Unit
                // extraArg must hold a String here; in variant 0 the same field holds the
                // launcher.
                val title = extraArg as String
                val onSelect = callback as (Any?) -> Unit
                M.H2_2.b(
                    null, null, null, barContent, null, null, 0, false, null, false, null, 0.0f,
                    0L, 0L, 0L, 0L, 0L,
                    d0.d_2.c(
                        -201124417,
                        WorkoutScaffoldContent(
                            isExpanded,
                            data,
                            onSecondAction,
                            accentColor,
                            title,
                            showHeader,
                            showFooter,
                            isEditable,
                            onEvent,
                            settings,
                            selectedState,
                            scope,
                            dialogState,
                            sheetState,
                            onSelect
                        ),
                        composer
                    ),
                    composer, 3072, 12582912, 131063
                )
            }
        }
    }
}
