/*
 * Routes many kinds of one-argument callback to a body chosen by caseIndex: animation frames,
 * disposable effects, navigation graph setup, lazy list setup, lifecycle events, permission and
 * camera results, and bottom sheet choices. Each body casts the four captured values to the types
 * it needs. invoke is the only entry point that takes the raw input. For some cases it hands off
 * to createDisposableEffect, buildNavGraph, buildLazyList, onLifecycleEvent or the String overload
 * of invoke, and each of these switches on caseIndex again. The caseIndex, the input type and the
 * types stored in first to fourth must agree, or a cast throws ClassCastException. The fields are
 * read-only, so all changing state lives in the captured MutableState, Ref and view model objects.
 */
package app.viewmodel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.account.AccountDestinations
import app.accountstate.AccountUiState
import app.actions.ActionScreenContent
import app.actions.ListRowContent
import app.back.NavBackContent
import app.classes.ClassDestinations
import app.classstate.ClassesState
import app.common.SessionInfo
import app.common.applyWeightUnit
import app.common.createImageFile
import app.common.getFileUri
import app.common.logError
import app.compose.ExerciseHeaderContent
import app.content.ListContentType
import app.content.NavScreenContent
import app.devices.DeviceUiState
import app.devices.DeviceViewModel
import app.exercises.ExerciseRowContent
import app.exerciselist.ExerciseListState
import app.flow.FlowDestinations
import app.flow.FlowScreenContent
import app.flowactions.FlowActionContent
import app.header.HeaderContent
import app.healthtest.WeightUnitProvider
import app.integration.IntegrationReceiver
import app.listeners.SourceListener
import app.lists.IndexedContentType
import app.lists.NullContentType
import app.main.MainDestinations
import app.main.MainScreenContent
import app.navigation.addComposableDestination
import app.navigation.composableDestination
import app.photo.PhotoViewModel
import app.receivers.registerReceiverCompat
import app.registry.SourceRegistry
import app.routes.RouteContent
import app.routes.RouteScreen
import app.selection.SelectableRowContent
import app.sources.SourceDisposeEffect
import app.sourcetypes.SourceHandler
import app.sourcetypes.SourceManager
import app.summary.SummaryState
import app.workout.model.ActionType
import app.workout.model.SerieDetailState
import app.workout.model.SerieState
import app.workoutdetail.ExerciseContentType
import app.workoutdetail.ExerciseListItems
import app.workoutdetail.ExerciseMachineReceiver
import app.workoutdetail.WorkoutDetailState
import app.workoutplayer.WorkoutPlayerViewModel
import app.workoutroutes.ExerciseDestinations
import app.workoutroutes.SummaryDestinations
import app.workoutroutes.WorkoutDestinations
import app.workoutroutes.WorkoutDetailDestinations
import app.workoutroutes.WorkoutScreenContent
import app.workoutsession.SerieListState
import app.workoutsession.WorkoutSessionViewModel
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One lambda class shared by many call sites; caseIndex selects the body
// and the four captured values are read according to that case.
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Takes fourth before third, typed as Function0 and Function1, and puts them back into the
     * primary slots. So first to fourth mean the same thing whichever constructor built the
     * instance.
     */
    constructor(first: Any?, second: Any?, fourth: Function0<*>, third: Function1<*, *>, caseIndex: Int) :
        this(first, second, third, fourth, caseIndex)

    /**
     * Takes third in the second position and stores it in the third slot. The other arguments keep
     * their usual slots.
     */
    constructor(first: Any?, third: Function1<*, *>, second: Any?, fourth: Any?, caseIndex: Int) :
        this(first, second, third, fourth, caseIndex)

    /**
     * Builds a case 4 instance. The controller goes into first, the destination into second, the
     * arguments into third and the navigated flag into fourth.
     */
    constructor(navigated: Ref.BooleanRef, navController: NavController, destination: NavDestination, args: Bundle?) :
        this(navController, destination, args, navigated, 4)

    /**
     * Each branch returns Unit or a DisposableEffectResult. The final else handles every caseIndex
     * not listed here and expects an ActionType input.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            // Case 0 runs on each frame of an Animatable animation. It syncs the state, clamps the
            // value to the bounds, and stops the run once the value leaves the bounds.
            val animationScope = input as AnimationScope<Any?, AnimationVector>
            val animatable = first as Animatable<Any?, AnimationVector>
            // Copies the frame's value and velocity into the animatable before clamping, so the
            // clamp reads the latest frame.
            animationScope.updateState(animatable.internalState)
            // Example: with bounds 0 to 100 and a frame value of 120, clampedValue is 100. It
            // differs from 120, so the bound branch below runs.
            val clampedValue = animatable.clampToBounds(animationScope.value)
            val block = third as ((Animatable<Any?, AnimationVector>) -> Unit)?
            if (clampedValue != animationScope.value) {
                // Writes the clamped value into both the animatable's internal state and the outer
                // AnimationState in second, so both report the bound and not the overshoot.
                animatable.internalState.value = clampedValue
                (second as AnimationState<Any?, AnimationVector>).value = clampedValue
                // The block is called before cancelAnimation, so it sees the clamped value on the
                // final frame.
                block?.invoke(animatable)
                // Ends this run. The BooleanRef in fourth is set to true only on this path, after
                // a bound was hit.
                animationScope.cancelAnimation()
                (fourth as Ref.BooleanRef).element = true
            } else {
                // Inside the bounds, the block still runs on every frame, with the unclamped value
                // already written by updateState.
                block?.invoke(animatable)
            }
            Unit
        }
        1 -> {
            // Case 1 is the per-frame callback of an InfiniteTransition. The input is the frame
            // time in nanoseconds.
            val frameTimeNanos = (input as Number).toLong()
            // Uses the time held in the nested state in first when one is present; otherwise it
            // uses the frame time.
            val currentTimeNanos = (first as MutableState<State<Long>?>).value?.value ?: frameTimeNanos
            val transition = second as InfiniteTransition
            val durationScale = third as Ref.FloatRef
            val scope = fourth as CoroutineScope
            val animations = transition._animations
            // Long.MIN_VALUE means the transition has not started. The clock also restarts when
            // the coroutine context's duration scale differs from the scale stored on the last
            // frame.
            if (transition.startTimeNanos == Long.MIN_VALUE ||
                durationScale.element != scope.coroutineContext.durationScale
            ) {
                // On a restart, every child animation is flagged so that its offset is recomputed
                // on the next pass and it plays from zero again.
                transition.startTimeNanos = frameTimeNanos
                animations.forEach { it.startOnTheNextFrame = true }
                // Stores the new scale, so the next frame restarts only if the scale changes
                // again.
                durationScale.element = scope.coroutineContext.durationScale
            }
            if (durationScale.element == 0f) {
                // Animations are disabled: jump every animation to its target.
                animations.forEach {
                    it.value = it.animation.targetValue
                    it.startOnTheNextFrame = true
                }
            } else {
                // Wall time is divided by the scale. Example: start 1_000_000_000, current
                // 1_500_000_000 and scale 2.0 give (500_000_000 / 2.0) = 250_000_000 ns.
                val playTimeNanos = ((currentTimeNanos - transition.startTimeNanos) / durationScale.element).toLong()
                var allFinished = true
                animations.forEach {
                    if (!it.isFinished) {
                        // Cleared whenever at least one unfinished animation is advanced on this
                        // frame.
                        transition.refreshChildNeeded = false
                        if (it.startOnTheNextFrame) {
                            it.startOnTheNextFrame = false
                            // On the first frame after a restart, the offset becomes the current
                            // play time, so this animation's own play time starts at 0.
                            it.playTimeNanosOffset = playTimeNanos
                        }
                        // Example: playTimeNanos 250_000_000 and offset 100_000_000 give
                        // 150_000_000 ns into this animation.
                        val playTime = playTimeNanos - it.playTimeNanosOffset
                        it.value = it.animation.getValueFromNanos(playTime)
                        it.isFinished = it.animation.isFinishedFromNanos(playTime)
                    }
                    // Checked after the update, so an animation that finishes on this frame
                    // already counts as finished.
                    if (!it.isFinished) {
                        allFinished = false
                    }
                }
                // The transition stays running while at least one child animation is unfinished.
                // If there are no animations, it stops.
                transition.isRunning = !allFinished
            }
            Unit
        }
        // Cases 2, 3, 6 and 7 create disposable effects through createDisposableEffect.
        2 -> createDisposableEffect(input as DisposableEffectScope)
        3 -> createDisposableEffect(input as DisposableEffectScope)
        4 -> {
            // Case 4 receives the new back stack entry. It sets the navigated flag first, then
            // adds the entry with the captured destination and arguments and an empty list.
            val backStackEntry = input as NavBackStackEntry
            (fourth as Ref.BooleanRef).element = true
            (first as NavController).addEntryToBackStack(
                second as NavDestination, third as Bundle?, backStackEntry, emptyList()
            )
            Unit
        }
        // Cases 5, 23, 25 and 27 handle lifecycle events through onLifecycleEvent.
        5 -> onLifecycleEvent(input as Lifecycle.Event)
        6 -> createDisposableEffect(input as DisposableEffectScope)
        7 -> createDisposableEffect(input as DisposableEffectScope)
        // Cases 8, 9, 13, 16 and 19 to 22 register navigation destinations through buildNavGraph.
        8 -> buildNavGraph(input as NavGraphBuilder)
        9 -> buildNavGraph(input as NavGraphBuilder)
        10 -> {
            // Case 10 takes a boolean result. When it is true, the flag in fourth is cleared and
            // the camera launcher is started. When it is false, the flag in fourth is set to true.
            if (input as Boolean) {
                (fourth as MutableState<Boolean>).value = false
                val launcher = first as ManagedActivityResultLauncher<Uri, *>
                val viewModel = second as PhotoViewModel
                val context = third as Context
                // A new image file is created on every true result, so each launch writes to its
                // own file.
                val uri = getFileUri(context, createImageFile(context))
                // The URI is stored on the view model before the launcher starts with that same
                // URI.
                viewModel.photoUri = uri
                launcher.launch(uri)
            } else {
                (fourth as MutableState<Boolean>).value = true
            }
            Unit
        }
        // Cases 11 and 12 go to the String overload of invoke.
        11 -> invoke(input as String)
        12 -> invoke(input as String)
        13 -> buildNavGraph(input as NavGraphBuilder)
        14 -> {
            // Case 14 takes a map from permission name to granted, as given by a
            // multiple-permission request.
            val result = input as Map<String, Boolean>
            // Keeps only the denied permissions. An empty map therefore counts as all granted.
            val deniedList = result.filterValues { !it }.keys
            if (deniedList.isEmpty()) {
                second as MutableState<Boolean>
                second.value = true
            } else {
                // The rationale check always asks about CAMERA, whichever permission in the map
                // was denied.
                val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(first as Activity, Manifest.permission.CAMERA)
                // Exactly one of three flags is set to true: second when all are granted, third
                // when a rationale should be shown, and fourth otherwise. None of them is reset
                // here.
                if (showRationale) {
                    third as MutableState<Boolean>
                    third.value = true
                } else {
                    fourth as MutableState<Boolean>
                    fourth.value = true
                }
            }
            Unit
        }
        // Cases 15, 18 and 24 fill lazy lists through buildLazyList.
        15 -> buildLazyList(input as LazyListScope)
        16 -> buildNavGraph(input as NavGraphBuilder)
        17 -> {
            (first as MutableState<Boolean>).value = true
            val widthState = second as MutableState<Float>
            val density = third as Density
            val maxWidth = (fourth as BoxWithConstraintsScope).maxWidth.value
            // Turns the dp width into pixels. Example: density 2.5 times maxWidth 360 gives 900.
            widthState.value = density.density * maxWidth
            Unit
        }
        18 -> buildLazyList(input as LazyListScope)
        19 -> buildNavGraph(input as NavGraphBuilder)
        20 -> buildNavGraph(input as NavGraphBuilder)
        21 -> buildNavGraph(input as NavGraphBuilder)
        22 -> buildNavGraph(input as NavGraphBuilder)
        23 -> onLifecycleEvent(input as Lifecycle.Event)
        24 -> buildLazyList(input as LazyListScope)
        25 -> onLifecycleEvent(input as Lifecycle.Event)
        26 -> {
            // Case 26 receives the chosen series.
            val series = input as WorkoutSeries
            (third as MutableState<Any?>).value =
                if ((first as SerieListState).exerciseItem.type == WorkoutItemType.EXERCISE_IN_SUPERSERIE) {
                    // An exercise inside a superserie wraps the series in SerieDetailState; any
                    // other type wraps it in SerieState. The result goes into the state in third.
                    SerieDetailState(series)
                } else {
                    SerieState(series)
                }
            // The sheet is shown in a coroutine launched on the scope in second, because show
            // suspends while it animates.
            val sheetState = fourth as SheetState
            (second as CoroutineScope).launch { sheetState.show() }
            Unit
        }
        27 -> onLifecycleEvent(input as Lifecycle.Event)
        else -> {
            // Reached by every caseIndex not matched above. The input is the chosen action.
            val action = input as ActionType
            // The hide is launched on the scope in first. The callbacks below run without waiting
            // for the sheet to finish hiding.
            val sheetState = fourth as SheetState
            (first as CoroutineScope).launch { sheetState.hide() }
            // Only two actions trigger a callback; they are matched by position.
            when (action.ordinal) {
                // Any ordinal other than 23 or 24 only hides the sheet.
                23 -> (second as () -> Unit).invoke()
                24 -> (third as () -> Unit).invoke()
            }
            Unit
        }
    }

    /**
     * Takes an item id for cases 11 and 12. Any caseIndex other than 11 takes the second branch.
     */
    fun invoke(itemId: String) {
        when (caseIndex) {
            // Case 11 stores the weight unit found for the id in the state in third, then hides
            // the sheet on the scope in second.
            11 -> {
                (third as MutableState<WeightUnitData?>).value = (first as WeightUnitProvider).findWeightUnit(itemId)
                val sheetState = fourth as SheetState
                (second as CoroutineScope).launch { sheetState.hide() }
            }
            else -> {
                // The found unit is placed in the state in fourth, passed to applyWeightUnit with
                // the two callbacks, then reset to null. So fourth holds a value only during that
                // call.
                val weightState = fourth as MutableState<WeightUnitData?>
                weightState.value = (first as WeightUnitProvider).findWeightUnit(itemId)
                applyWeightUnit(weightState.value, third as Function1<*, *>, second as Function2<*, *, *>)
                weightState.value = null
            }
        }
    }

    /**
     * Called for cases 2, 3, 6 and 7. Any caseIndex other than 2, 3 and 6 takes the last branch.
     */
    fun createDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult =
        when (caseIndex) {
            // Case 2 installs a PrefetchHandleProvider built from the item factory, subcompose
            // state and scheduler. On dispose it is set back to null.
            2 -> {
                val prefetchState = first as LazyLayoutPrefetchState
                prefetchState.prefetchHandleProvider = PrefetchHandleProvider(
                    second as LazyLayoutItemContentFactory,
                    third as SubcomposeLayoutState,
                    fourth as PrefetchScheduler,
                )
                scope.onDispose { prefetchState.prefetchHandleProvider = null }
            }
            3 -> {
                val state = first as LegacyTextFieldState
                // The text input session restarts only when the field has focus. The dispose
                // callback is empty, so leaving composition undoes nothing here.
                if (state.hasFocus) {
                    state.inputSession = TextFieldDelegate.restartInput(
                        second as TextInputService,
                        third as TextFieldValue,
                        state.processor,
                        fourth as ImeOptions,
                        state.onValueChange,
                        state.onImeActionPerformed,
                    )
                }
                scope.onDispose { }
            }
            // Cases 6 and 7 both delegate to SourceDisposeEffect with the same registry, context
            // and listener. Case 6 passes a SourceManager and 0; case 7 passes a SourceHandler and
            // 1.
            6 -> SourceDisposeEffect(
                first as SourceManager, second as SourceRegistry, third as Context, fourth as SourceListener, 0
            )
            else -> SourceDisposeEffect(
                first as SourceHandler, second as SourceRegistry, third as Context, fourth as SourceListener, 1
            )
        }

    /**
     * Each destination's content is wrapped by composableLambdaInstance with a fixed key and
     * tracking enabled. Any caseIndex not listed takes the last branch.
     */
    fun buildNavGraph(builder: NavGraphBuilder) {
        when (caseIndex) {
            8 -> {
                val navController = second as NavHostController
                val context = third as Context
                // Case 8 builds the first destination from the route string in first, the
                // controller in second and the context in third.
                val screen = RouteScreen(first as String, navController, context, 3)
                composableDestination(builder, MainDestinations.first, composableLambdaInstance(2023998431, true, screen))
                val onBack = fourth as () -> Unit
                // The callback in fourth is shared by the second and third destinations.
                addComposableDestination(RouteContent(onBack, navController, 1), true, -10314858, builder, MainDestinations.second)
                val mainContent = MainScreenContent(onBack, context, 0)
                composableDestination(builder, MainDestinations.third, composableLambdaInstance(-2096157673, true, mainContent))
            }
            9 -> {
                // Case 9 passes third before second, so the Function1 in third comes second in the
                // constructor.
                val content = NavScreenContent(
                    first as AccountUiState, third as Function1<*, *>, second as Function1<*, *>, fourth as Context, 10
                )
                composableDestination(builder, AccountDestinations.first, composableLambdaInstance(797030939, true, content))
            }
            // Case 13 registers seven flow destinations. The callback in second is shared by most
            // of them.
            13 -> {
                val navController = first as NavHostController
                val backContent = NavBackContent(navController, 1)
                composableDestination(builder, FlowDestinations.first, composableLambdaInstance(-614666817, true, backContent))
                val onClose = second as () -> Unit
                val flowContent = FlowScreenContent(onClose, third as Function1<*, *>, navController)
                composableDestination(builder, FlowDestinations.second, composableLambdaInstance(280157800, true, flowContent))
                // These three destinations use the same RouteContent, differing only in its last
                // argument.
                addComposableDestination(RouteContent(onClose, navController, 5), true, -756852601, builder, FlowDestinations.third)
                addComposableDestination(RouteContent(onClose, navController, 6), true, -1793863002, builder, FlowDestinations.fourth)
                addComposableDestination(RouteContent(onClose, navController, 7), true, 1464093893, builder, FlowDestinations.fifth)
                // Only this destination also receives the extra callback in fourth.
                val actionContent = FlowActionContent(onClose, fourth as () -> Unit, 2)
                composableDestination(builder, FlowDestinations.sixth, composableLambdaInstance(427083492, true, actionContent))
                val screenContent = ActionScreenContent(onClose, 5)
                composableDestination(builder, FlowDestinations.seventh, composableLambdaInstance(-609926909, true, screenContent))
            }
            // Case 16 registers the class screen and a back-only destination on the same
            // controller.
            16 -> {
                val navController = second as NavHostController
                val content = NavScreenContent(first as () -> Unit, navController, third as Context, fourth as ClassesState, 15)
                composableDestination(builder, ClassDestinations.first, composableLambdaInstance(-690723545, true, content))
                val backContent = NavBackContent(navController, 4)
                composableDestination(builder, ClassDestinations.second, composableLambdaInstance(-12476336, true, backContent))
            }
            // Case 19 builds two destinations from the same four values.
            19 -> {
                val onBack = first as () -> Unit
                val session = second as SessionInfo
                val onResult = third as Function1<*, *>
                val navController = fourth as NavHostController
                val firstContent = WorkoutScreenContent(onBack, session, onResult, navController)
                composableDestination(builder, WorkoutDestinations.first, composableLambdaInstance(-1139861625, true, firstContent))
                // The second content takes the controller first and onBack last, the reverse of
                // the first destination's order.
                val secondContent = WorkoutScreenContent(navController, session, onResult, onBack)
                composableDestination(builder, WorkoutDestinations.second, composableLambdaInstance(1070944702, true, secondContent))
            }
            20 -> {
                // Case 20 registers one exercise destination. The callback in fourth comes before
                // the Function1 in third.
                val content = NavScreenContent(
                    first as WorkoutExerciseItem, second as List<*>, fourth as () -> Unit, third as Function1<*, *>, 17
                )
                composableDestination(builder, ExerciseDestinations.first, composableLambdaInstance(-160861172, true, content))
            }
            // Case 21 registers the summary screen and four RouteContent destinations. All of them
            // share the controller and onBack.
            21 -> {
                val summaryState = first as SummaryState
                val onSelect = third as Function1<*, *>
                val navController = second as NavHostController
                val onBack = fourth as () -> Unit
                val content = NavScreenContent(summaryState, onSelect, navController, onBack, 19)
                composableDestination(builder, SummaryDestinations.first, composableLambdaInstance(93399206, true, content))
                addComposableDestination(RouteContent(navController, onBack, 15), true, -983764529, builder, SummaryDestinations.second)
                addComposableDestination(RouteContent(navController, onBack, 16), true, 1931417454, builder, SummaryDestinations.third)
                addComposableDestination(RouteContent(navController, onBack, 17), true, 551632141, builder, SummaryDestinations.fourth)
                addComposableDestination(RouteContent(navController, onBack, 18), true, -828153172, builder, SummaryDestinations.fifth)
            }
            else -> {
                // Any other caseIndex (22 among the callers here) registers the workout detail
                // screen, a flow screen and one RouteContent destination.
                val detailState = first as WorkoutDetailState
                val onSelect = third as Function1<*, *>
                val navController = second as NavHostController
                val onBack = fourth as () -> Unit
                val content = NavScreenContent(detailState, onSelect, navController, onBack, 20)
                composableDestination(builder, WorkoutDetailDestinations.first, composableLambdaInstance(1794807693, true, content))
                val flowContent = FlowScreenContent(onSelect, navController, onBack, 1)
                composableDestination(builder, WorkoutDetailDestinations.second, composableLambdaInstance(717643958, true, flowContent))
                addComposableDestination(RouteContent(navController, onBack, 19), true, -662141355, builder, WorkoutDetailDestinations.third)
            }
        }
    }

    /**
     * Item order on screen follows the order of the item and items calls. Any caseIndex not listed
     * takes the last branch.
     */
    fun buildLazyList(scope: LazyListScope) {
        when (caseIndex) {
            15 -> {
                // Case 15 always adds the header, built from the string in second and the callback
                // in fourth.
                val header = HeaderContent(second as String, 21, fourth as () -> Unit)
                scope.item(content = composableLambdaInstance(952835632, true, header))
                val list = first as List<*>?
                if (list != null) {
                    val onItemClick = third as Function1<*, *>
                    val contentType = IndexedContentType(2, list, NullContentType)
                    val row = ListRowContent(2, list, onItemClick)
                    // One row per element. Keys are null, so rows are identified by their
                    // position.
                    scope.items(list.size, null, contentType, composableLambdaInstance(-632812321, true, row))
                }
            }
            18 -> {
                // Case 18 makes one selectable row per element, sharing the selection and expanded
                // states in second and fourth.
                val list = first as List<*>
                val onItemClick = third as Function1<*, *>
                val selectionState = second as MutableState<*>
                val expandedState = fourth as MutableState<*>
                val contentType = ListContentType(list, 14)
                val row = SelectableRowContent(list, onItemClick, selectionState, expandedState, 1)
                scope.items(list.size, null, contentType, composableLambdaInstance(-1091073711, true, row))
            }
            else -> {
                // Any other caseIndex (24 among the callers here) adds a header, a fixed top item,
                // one row per exercise and a fixed bottom item.
                val listState = third as ExerciseListState
                val header = ExerciseHeaderContent(second as WorkoutExerciseItem, 2, listState)
                scope.item(content = composableLambdaInstance(934334393, true, header))
                scope.item(content = ExerciseListItems.top)
                val list = first as List<*>
                val rowState = fourth as MutableState<*>
                val contentType = IndexedContentType(15, list, ExerciseContentType)
                val row = ExerciseRowContent(list, listState, rowState, 4)
                scope.items(list.size, null, contentType, composableLambdaInstance(-632812321, true, row))
                scope.item(content = ExerciseListItems.bottom)
            }
        }
    }

    /**
     * Each branch reacts only to the events it tests. Every other event is ignored.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (caseIndex) {
            5 -> {
                when (event) {
                    // Case 5 marks the device state as created and registers the receiver with the
                    // filter held in fourth.
                    Lifecycle.Event.ON_CREATE -> {
                        (first as DeviceViewModel).uiState.value = DeviceUiState(true)
                    }
                    // On every resume the device data is refreshed and the receiver is registered
                    // again. It is unregistered on pause.
                    Lifecycle.Event.ON_RESUME -> {
                        (first as DeviceViewModel).refresh()
                        registerReceiverCompat(second as Context, third as IntegrationReceiver, fourth as IntentFilter)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        // unregisterReceiver throws IllegalArgumentException when the receiver is
                        // not registered, for example on a pause with no earlier registration. The
                        // error is logged and not rethrown.
                        try {
                            (second as Context).unregisterReceiver(third as IntegrationReceiver)
                        } catch (e: Exception) {
                            logError(e, null)
                        }
                    }
                    else -> {}
                }
            }
            // Case 23 calls refreshIntegration on resume only while the flag in fourth is false.
            // The receiver is registered on every resume.
            23 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (!(fourth as MutableState<Boolean>).value) {
                        (first as WorkoutPlayerViewModel).refreshIntegration()
                    }
                    // Uses a fixed action filter instead of a captured IntentFilter. The same
                    // action string is used in cases 25 and 27.
                    registerReceiverCompat(
                        second as Context,
                        third as ExerciseMachineReceiver,
                        IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION"),
                    )
                }
                // Pause unregisters the receiver that resume registered. Failures are only logged.
                if (event == Lifecycle.Event.ON_PAUSE) {
                    try {
                        (second as Context).unregisterReceiver(third as ExerciseMachineReceiver)
                    } catch (e: Exception) {
                        logError(e, null)
                    }
                }
            }
            // Case 25 loads initial data on each ON_CREATE event.
            25 -> {
                if (Lifecycle.Event.ON_CREATE == event) {
                    (first as WorkoutSessionViewModel).loadInitialData()
                }
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The origin is set to CREATED on resume only while the flag in fourth is
                    // false.
                    if (!(fourth as MutableState<Boolean>).value) {
                        (first as WorkoutSessionViewModel).setMobileOrigin(WorkoutMobileOrigin.CREATED)
                    }
                    registerReceiverCompat(
                        second as Context,
                        third as IntegrationReceiver,
                        IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION"),
                    )
                }
                // Same pause handling as the other cases: unregister, and log any failure.
                if (event == Lifecycle.Event.ON_PAUSE) {
                    try {
                        (second as Context).unregisterReceiver(third as IntegrationReceiver)
                    } catch (e: Exception) {
                        logError(e, null)
                    }
                }
            }
            else -> {
                // Any other caseIndex (27 among the callers here) behaves like case 23: a
                // conditional refresh and registration on resume, and unregistration on pause.
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (!(fourth as MutableState<Boolean>).value) {
                        (first as WorkoutPlayerViewModel).refreshIntegration()
                    }
                    registerReceiverCompat(
                        second as Context,
                        third as ExerciseMachineReceiver,
                        IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION"),
                    )
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    try {
                        (second as Context).unregisterReceiver(third as ExerciseMachineReceiver)
                    } catch (e: Exception) {
                        logError(e, null)
                    }
                }
            }
        }
    }
}
