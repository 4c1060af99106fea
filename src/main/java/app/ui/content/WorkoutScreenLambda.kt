/*
 * A single function class whose caseIndex picks one of several unrelated behaviours, with six
 * untyped captured slots whose meaning changes for each case. invoke casts its argument and
 * dispatches on caseIndex. It can place a box's children, draw a checkbox or toggle box with an
 * animated check stroke, turn a slider drag into a value, launch an action job, validate text
 * input into shared states, or register navigation destinations. The helper methods branch on
 * caseIndex again, so caseIndex must match the objects placed in the captured slots.
 */
package app.ui.content

import actions.ActionKey
import android.content.Context
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.home.HomeActivity
import common.LaunchScope
import common.Offsets
import androidx.compose.ui.graphics.drawscope.DrawScope
import drawing.Fill
import drawing.Stroke
import app.booking.navigation.BranchedComposeLambda
import app.booking.navigation.NavRouteLambda
import entries.SelfAssignedViewModelLambda
import melsanex.WorkoutExerciseResultHandler
import geometry.Sizes
import graphics.AndroidPathWrapper
import compose.graphics.ColorValue
import holders.ChartDataHolder
import app.home2.CustomMenuSectionLambda
import app.home2.HomeScreenContent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.max
import kt.Builders
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdaFactory
import material.CheckDrawingCache
import material.CheckboxDimens
import material.HostState
import material.SliderMetrics
import app.flow.MeasureHelper
import androidx.compose.ui.layout.MeasureScope
import measure.PlaceableHolder
import measure.PlacementScope
import nav.Ranges
import app.workout.navigation.SelfAssignedWorkoutRoutes
import app.workout.navigation.ZenvoDexRoutes
import app.compose.common.CenterScreens
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.activity.sections.ProgramListLambda
import ranges.FloatRange
import app.poll.PollStaffSection
import shapes.ShapeMath
import sheets.SheetController
import state.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.nav.tabs.TabCenterNavigation
import app.nav.tabs.TabChatNavigation
import app.nav.tabs.TabDiaryNavigation
import app.nav.tabs.TabMarketplaceNavigation
import app.nav.tabs.TabMyActivityNavigation
import app.nav.tabs.TabMyTrainingNavigation
import app.nav.tabs.TabNotificationsNavigation
import app.nav.tabs.TabProfileNavigation
import app.nav.tabs.TabQrNavigation
import text.StringUtils
import toggle.CheckPathCache
import toggle.ToggleDimens
import app.ui2.ScreenLambda
import workout.SetActionJob

/**
 * Every slot is typed Any?, and each case casts it to the type it expects. Building an instance
 * with a caseIndex that does not match the slot contents fails with ClassCastException when
 * invoked.
 */
class WorkoutScreenLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Registers navigation destinations on the builder. Case 5 registers the home tabs, case 8 the
     * self-assigned workout routes, and any other index the two ZenvoDex routes.
     */
    fun buildNavGraph(navigationGraphBuilder: NavGraphBuilder) {
        when (caseIndex) {
            // Registers nine tab destinations, one for each tab navigation object. All of them
            // share screenState, and most also receive uiState or the activity.
            5 -> {
                val activity = captured0 as HomeActivity
                val screenState = captured1 as MutableState<Any?>
                val uiState = captured5 as State<Any?>
                val screenLambda = ScreenLambda(
                    activity,
                    screenState,
                    captured2 as LaunchScope,
                    captured3 as MutableState<Any?>,
                    captured4 as HostState,
                    uiState
                )
                val factory = ComposableLambdaFactory.instance
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    TabDiaryNavigation,
                    ComposableLambda(screenLambda, true, -1071892076)
                )
                // HomeScreenContent, CustomMenuSectionLambda and PollStaffSection are each reused
                // for several tabs, differing only in the trailing integer passed in.
                val centerContent = HomeScreenContent(screenState, 1)
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    TabCenterNavigation,
                    ComposableLambda(centerContent, true, 1085895755)
                )
                val chatContent = BranchedComposeLambda(screenState, uiState, activity, 11)
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    TabChatNavigation,
                    ComposableLambda(chatContent, true, 755448268)
                )
                val marketplaceContent = HomeScreenContent(screenState, 2)
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    TabMarketplaceNavigation,
                    ComposableLambda(marketplaceContent, true, 425000781)
                )
                val profileContent = CustomMenuSectionLambda(activity, screenState, 0)
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    TabProfileNavigation,
                    ComposableLambda(profileContent, true, 94553294)
                )
                val qrContent = CustomMenuSectionLambda(activity, screenState, 1)
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    TabQrNavigation,
                    ComposableLambda(qrContent, true, -235894193)
                )
                val notificationsContent = PollStaffSection(screenState, uiState, 1)
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    TabNotificationsNavigation,
                    ComposableLambda(notificationsContent, true, -566341680)
                )
                val myActivityContent = PollStaffSection(screenState, uiState, 2)
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    TabMyActivityNavigation,
                    ComposableLambda(myActivityContent, true, -896789167)
                )
                val myTrainingContent = PollStaffSection(screenState, uiState, 3)
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    TabMyTrainingNavigation,
                    ComposableLambda(myTrainingContent, true, -1227236654)
                )
            }
            // Registers six self-assigned workout routes that share onBack, context and
            // navController. List, create, detail and edit go through
            // CenterScreens.handleNavCommand, while summary and history go through
            // OutlineHelper.addComposable, whose arguments are the lambda, the flag, the key, then
            // the builder and the route.
            8 -> {
                val onBack = captured0 as () -> Unit
                val context = captured3 as Context
                val navController = captured4 as NavController
                val lambda = SelfAssignedViewModelLambda(
                    onBack,
                    captured1 as () -> Unit,
                    captured2 as SheetController,
                    context,
                    navController
                )
                val bestFactory = ComposableLambdaFactory.instance
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    SelfAssignedWorkoutRoutes.list,
                    ComposableLambda(lambda, true, 1860887466)
                )
                // The create and edit routes use the same handler class with the same onNavigate
                // callback, differing only in the trailing integer.
                val onNavigate = captured5 as (Any?) -> Any?
                val createHandler = WorkoutExerciseResultHandler(onNavigate, navController, onBack, 2)
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    SelfAssignedWorkoutRoutes.create,
                    ComposableLambda(createHandler, true, 946521427)
                )
                val detailContent = BranchedComposeLambda(navController, onBack, context, 20)
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    SelfAssignedWorkoutRoutes.detail,
                    ComposableLambda(detailContent, true, -1009625486)
                )
                androidx.health.platform.client.proto.OutlineHelper.addComposable(
                    NavRouteLambda(navController, onBack, 20),
                    true,
                    1329194897,
                    navigationGraphBuilder,
                    SelfAssignedWorkoutRoutes.summary
                )
                val editHandler = WorkoutExerciseResultHandler(onNavigate, navController, onBack, 3)
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    SelfAssignedWorkoutRoutes.edit,
                    ComposableLambda(editHandler, true, -626952016)
                )
                androidx.health.platform.client.proto.OutlineHelper.addComposable(
                    NavRouteLambda(navController, onBack, 21),
                    true,
                    1711868367,
                    navigationGraphBuilder,
                    SelfAssignedWorkoutRoutes.history
                )
            }
            else -> {
                // For other indices, slots 0 to 2 are callbacks, slot 3 is a string, slot 4 is a
                // Context and slot 5 is a NavController. All of them feed the main route's screen.
                val onBack = captured0 as () -> Unit
                val screenLambda = ScreenLambda(
                    onBack,
                    captured1 as () -> Unit,
                    captured2 as () -> Unit,
                    captured3 as String,
                    captured4 as Context,
                    captured5 as NavController
                )
                val factory = ComposableLambdaFactory.instance
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    ZenvoDexRoutes.main,
                    ComposableLambda(screenLambda, true, 1022411913)
                )
                // The programs route receives only onBack.
                val programList = ProgramListLambda(onBack, 13)
                CenterScreens.handleNavCommand(
                    navigationGraphBuilder,
                    ZenvoDexRoutes.programs,
                    ComposableLambda(programList, true, -119429312)
                )
            }
        }
    }

    /**
     * Writes validated input into shared states. In both branches, slot 0 is the initial text,
     * slot 1 the initial type, slot 2 the error flag, slot 3 the current text, slot 4 the current
     * type, and slot 5 a flag that is true only when something changed and there is no error.
     */
    fun onValueChanged(holder: ChartDataHolder) {
        when (caseIndex) {
            // Intensity variant: the pair is taken as given, with no validation. For example, an
            // initial value of "5" and a new value of "6" with no error set slot 5 to true, while
            // the same input with an error sets it to false.
            6 -> {
                val isError = holder.first as Boolean
                val errorMessage = holder.second as String?
                (captured2 as MutableState<Boolean>).value = isError
                (captured3 as MutableState<String?>).value = errorMessage
                (captured5 as MutableState<Boolean>).value = ((captured0 as String?) != (captured3 as MutableState<String?>).value || (captured4 as MutableState<WorkoutIntensityType?>).value != (captured1 as WorkoutIntensityType?)) && !(captured2 as MutableState<Boolean>).value
            }
            else -> {
                // Effort variant. A null or blank text counts as empty rather than invalid.
                val newText = holder.second as CharSequence?
                val isError = newText == null || StringUtils.isBlank(newText)
                val isError1 = holder.first
                // For empty text, the error flag comes from the pair's first value. The effort
                // type falls back to REPS_IN_RESERVE only when it is still null.
                if (isError) {
                    (captured2 as MutableState<Boolean>).value = isError1 as Boolean
                    (captured3 as MutableState<String?>).value = newText as String?
                    (captured4 as MutableState<WorkoutEffortType?>).value = (captured4 as MutableState<WorkoutEffortType?>).value ?: WorkoutEffortType.REPS_IN_RESERVE
                } else {
                    // Any exception in this block, such as a non-numeric text under the
                    // perceived-effort type, marks an error and keeps the raw text.
                    try {
                        // Only the perceived-effort type checks a numeric range. Other types
                        // accept the text without parsing it.
                        if ((captured4 as MutableState<WorkoutEffortType?>).value == WorkoutEffortType.RATE_OF_PERCEIVE_EFFORT) {
                            val text = newText as String
                            // For example, "12" forces the error flag on, while "8" keeps the
                            // error flag from the pair's first value.
                            if (Integer.parseInt(text) > 10) {
                                (captured2 as MutableState<Boolean>).value = true
                                (captured3 as MutableState<String?>).value = text
                                (captured4 as MutableState<WorkoutEffortType?>).value = (captured4 as MutableState<WorkoutEffortType?>).value ?: WorkoutEffortType.REPS_IN_RESERVE
                            } else {
                                (captured2 as MutableState<Boolean>).value = isError1 as Boolean
                                (captured3 as MutableState<String?>).value = newText as String
                            }
                        } else {
                            (captured2 as MutableState<Boolean>).value = isError1 as Boolean
                            (captured3 as MutableState<String?>).value = newText as String
                        }
                    } catch (_: Exception) {
                        (captured2 as MutableState<Boolean>).value = true
                        (captured3 as MutableState<String?>).value = newText as String?
                        (captured4 as MutableState<WorkoutEffortType?>).value = (captured4 as MutableState<WorkoutEffortType?>).value ?: WorkoutEffortType.REPS_IN_RESERVE
                    }
                }
                (captured5 as MutableState<Boolean>).value = ((captured0 as String?) != (captured3 as MutableState<String?>).value || (captured4 as MutableState<WorkoutEffortType?>).value != (captured1 as WorkoutEffortType?)) && !(captured2 as MutableState<Boolean>).value
            }
        }
    }

    /**
     * Draws a box with an optional separate border, then a partial check stroke. Case 1 uses
     * CheckboxDimens, with slot 0 as the path cache and slots 1 to 5 as box colour, border colour,
     * check colour, stroke fraction and gravitation. Other cases use ToggleDimens, with colours in
     * slots 0 to 2, fraction in slot 3, gravitation in slot 4 and the cache in slot 5.
     */
    fun drawCheckbox(drawScope: DrawScope) {
        val fill = Fill
        when (caseIndex) {
            1 -> {
                // The stroke width is floored to whole pixels before the inset and radius
                // arithmetic below.
                val strokeWidth = floor(drawScope.toPx(CheckboxDimens.strokeWidth))
                val boxColor = (captured1 as State<ColorValue>).value.value
                val borderColor = (captured2 as State<ColorValue>).value.value
                val radius = drawScope.toPx(CheckboxDimens.radius)
                val halfStrokeWidth = strokeWidth / 2.0f
                val stroke = Stroke(width = strokeWidth)
                // The shorter side of the draw area sets the size, so the box is square even in a
                // non-square area.
                val checkboxSize = Sizes.minDimension(drawScope.size)
                // When the fill and border colours match, one filled rounded square covers both,
                // and no separate border is drawn.
                if (ColorValue.matches(boxColor, borderColor)) {
                    drawScope.drawRoundRect(
                        color = boxColor,
                        size = com.bumptech.glide.d_2.m(checkboxSize, checkboxSize),
                        cornerRadius = ShapeMath.cornerRadius(radius, radius),
                        style = fill
                    )
                } else {
                    // The fill is inset by a full stroke width. For example, with a size of 20, a
                    // stroke of 2 and a radius of 4, the fill sits at (2,2) with size 16 and
                    // radius 2.
                    val innerOffset = Offsets.offset(strokeWidth, strokeWidth)
                    val innerSize = checkboxSize - 2 * strokeWidth
                    val innerRect = com.bumptech.glide.d_2.m(innerSize, innerSize)
                    val innerRadius = max(0.0f, radius - strokeWidth)
                    drawScope.drawRoundRect(
                        color = boxColor,
                        topLeft = innerOffset,
                        size = innerRect,
                        cornerRadius = ShapeMath.cornerRadius(innerRadius, innerRadius),
                        style = fill
                    )
                    // The border path is inset by half a stroke, so a centred stroke stays inside
                    // the square. In the same example, the path sits at (1,1) with size 18 and
                    // radius 3, and its stroke spans 0 to 20.
                    val borderOffset = Offsets.offset(halfStrokeWidth, halfStrokeWidth)
                    val borderSize = checkboxSize - strokeWidth
                    val borderRect = com.bumptech.glide.d_2.m(borderSize, borderSize)
                    val borderRadius = radius - halfStrokeWidth
                    drawScope.drawRoundRect(
                        color = borderColor,
                        topLeft = borderOffset,
                        size = borderRect,
                        cornerRadius = ShapeMath.cornerRadius(borderRadius, borderRadius),
                        style = stroke
                    )
                }
                val checkColor = (captured3 as State<ColorValue>).value.value
                val checkFraction = (captured4 as State<Number>).value.toFloat()
                val crossCenterGravitation = (captured5 as State<Number>).value.toFloat()
                val drawingCache = captured0 as CheckDrawingCache
                val checkStroke = Stroke(width = strokeWidth, cap = 2)
                val width = Sizes.minDimension(drawScope.size)
                // Each check-mark coordinate is passed to ShapeMath.lerp with 0.5 as its second
                // argument and crossCenterGravitation as its third. The x coordinates of the two
                // ends stay fixed at 0.2 and 0.8 of the width.
                val checkCrossX = ShapeMath.lerp(0.4f, 0.5f, crossCenterGravitation)
                val checkCrossY = ShapeMath.lerp(0.7f, 0.5f, crossCenterGravitation)
                val leftBranchY = ShapeMath.lerp(0.5f, 0.5f, crossCenterGravitation)
                val rightBranchY = ShapeMath.lerp(0.3f, 0.5f, crossCenterGravitation)
                (drawingCache.checkPath as AndroidPathWrapper).reset()
                val checkPath = drawingCache.checkPath
                val androidPath = checkPath as AndroidPathWrapper
                androidPath.path.moveTo(width * 0.2f, leftBranchY * width)
                androidPath.lineTo(checkCrossX * width, checkCrossY * width)
                androidPath.lineTo(width * 0.8f, width * rightBranchY)
                val pathMeasure = drawingCache.pathMeasure
                pathMeasure.setPath(checkPath)
                val pathToDraw = drawingCache.pathToDraw
                (pathToDraw as AndroidPathWrapper).reset()
                // Only the leading part of the path is copied for drawing. For example, a fraction
                // of 0.5 draws the first half of the check stroke's length.
                pathMeasure.getSegment(0.0f, pathMeasure.measure.length * checkFraction, pathToDraw)
                drawScope.drawPath(drawingCache.pathToDraw, checkColor, style = checkStroke)
            }
            else -> {
                // Same drawing as case 1, with ToggleDimens sizes and the slot order shifted as
                // described on this method.
                val strokeWidth = floor(drawScope.toPx(ToggleDimens.strokeWidth))
                val boxColor = (captured0 as State<ColorValue>).value.value
                val borderColor = (captured1 as State<ColorValue>).value.value
                val radius = drawScope.toPx(ToggleDimens.radius)
                val halfStrokeWidth = strokeWidth / 2.0f
                val stroke = Stroke(width = strokeWidth)
                val checkboxSize = Sizes.minDimension(drawScope.size)
                if (ColorValue.matches(boxColor, borderColor)) {
                    drawScope.drawRoundRect(
                        color = boxColor,
                        size = com.bumptech.glide.d_2.m(checkboxSize, checkboxSize),
                        cornerRadius = ShapeMath.cornerRadius(radius, radius),
                        style = fill
                    )
                } else {
                    val innerOffset = Offsets.offset(strokeWidth, strokeWidth)
                    val innerSize = checkboxSize - 2 * strokeWidth
                    val innerRect = com.bumptech.glide.d_2.m(innerSize, innerSize)
                    val innerRadius = max(0.0f, radius - strokeWidth)
                    drawScope.drawRoundRect(
                        color = boxColor,
                        topLeft = innerOffset,
                        size = innerRect,
                        cornerRadius = ShapeMath.cornerRadius(innerRadius, innerRadius),
                        style = fill
                    )
                    val borderOffset = Offsets.offset(halfStrokeWidth, halfStrokeWidth)
                    val borderSize = checkboxSize - strokeWidth
                    val borderRect = com.bumptech.glide.d_2.m(borderSize, borderSize)
                    val borderRadius = radius - halfStrokeWidth
                    drawScope.drawRoundRect(
                        color = borderColor,
                        topLeft = borderOffset,
                        size = borderRect,
                        cornerRadius = ShapeMath.cornerRadius(borderRadius, borderRadius),
                        style = stroke
                    )
                }
                val checkColor = (captured2 as State<ColorValue>).value.value
                val checkFraction = (captured3 as State<Number>).value.toFloat()
                val crossCenterGravitation = (captured4 as State<Number>).value.toFloat()
                val pathCache = captured5 as CheckPathCache
                val checkStroke = Stroke(width = strokeWidth, cap = 2)
                val width = Sizes.minDimension(drawScope.size)
                val checkCrossX = ShapeMath.lerp(0.4f, 0.5f, crossCenterGravitation)
                val checkCrossY = ShapeMath.lerp(0.7f, 0.5f, crossCenterGravitation)
                val leftBranchY = ShapeMath.lerp(0.5f, 0.5f, crossCenterGravitation)
                val rightBranchY = ShapeMath.lerp(0.3f, 0.5f, crossCenterGravitation)
                (pathCache.checkPath as AndroidPathWrapper).reset()
                val checkPath = pathCache.checkPath
                val androidPath = checkPath as AndroidPathWrapper
                androidPath.path.moveTo(width * 0.2f, leftBranchY * width)
                androidPath.lineTo(checkCrossX * width, checkCrossY * width)
                androidPath.lineTo(width * 0.8f, width * rightBranchY)
                val pathMeasure = pathCache.pathMeasure
                pathMeasure.setPath(checkPath)
                val pathToDraw = pathCache.pathToDraw
                (pathToDraw as AndroidPathWrapper).reset()
                pathMeasure.getSegment(0.0f, pathMeasure.measure.length * checkFraction, pathToDraw)
                drawScope.drawPath(pathCache.pathToDraw, checkColor, style = checkStroke)
            }
        }
    }

    /**
     * Each case casts its argument to the type that case expects. Cases 1 and 3, 5 and 8 and
     * others, and 6 and 7 share a helper that branches on caseIndex again.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Placement for the box measure policy. Every array slot is non-null here because each
        // child was measured in one of that policy's two passes. Width and height are read from
        // the refs at placement time.
        0 -> {
            val scope = p1 as PlacementScope
            val measuredList = captured0 as Array<PlaceableHolder?>
            val constraintsList = captured1 as List<MeasureHelper>
            val measureScope = captured2 as MeasureScope
            val width = captured3 as Ref.IntRef
            val height = captured4 as Ref.IntRef
            val measurePolicy = captured5 as BoxMeasurePolicy
            // Each child is placed within the final box size using the layout direction of the
            // measure scope and the policy's alignment.
            measuredList.forEachIndexed { index, measured ->
                BoxLayout.placeInBox(scope, measured as PlaceableHolder, constraintsList[index], measureScope.layoutDirection, width.element, height.element, measurePolicy.alignment)
            }
            Unit
        }
        1 -> {
            drawCheckbox(p1 as DrawScope)
            Unit
        }
        // Adds the drag delta to the raw position together with any pending offset in slot 1, then
        // clears that offset. For example, a raw position of 100, an offset of 5 and a delta of 10
        // give 115, and the offset becomes 0.
        2 -> {
            val pagerPosition = (p1 as Number).toFloat()
            val rawPosition = captured0 as FloatState
            val movedPosition = rawPosition.floatValue + pagerPosition
            val currentPosition = captured1 as FloatState
            rawPosition.floatValue = currentPosition.floatValue + movedPosition
            currentPosition.floatValue = 0.0f
            val position = rawPosition.floatValue
            val minBound = captured2 as Ref.FloatRef
            val minValue = minBound.element
            val maxBound = captured3 as Ref.FloatRef
            // The position is clamped to the pixel bounds held in the two FloatRefs.
            val newValue = Ranges.coerceIn(position, minValue, maxBound.element)
            val onValueChange = (captured4 as State<(Float) -> Unit>).value
            val valueRange = captured5 as FloatRange
            val start = minBound.element
            val end = maxBound.element
            val rangeStart = (valueRange.start as Number).toFloat()
            val rangeEnd = (valueRange.endInclusive as Number).toFloat()
            val sliderMetric = SliderMetrics.defaultSize
            val span = end - start
            // Map the clamped pixel position back into the value range.
            onValueChange.invoke(ShapeMath.lerp(rangeStart, rangeEnd, Ranges.coerceIn(if (span == 0.0f) 0.0f else (newValue - start) / span, 0.0f, 1.0f)))
            Unit
        }
        3 -> {
            drawCheckbox(p1 as DrawScope)
            Unit
        }
        // Launches a SetActionJob in the captured scope for the tapped key, passing the host
        // state, two callbacks and two mutable states.
        4 -> {
            val key = p1 as ActionKey
            Builders.launch(
                captured0 as LaunchScope,
                null,
                null,
                SetActionJob(
                    captured1 as HostState,
                    key,
                    captured2 as (Any?) -> Any?,
                    captured3 as (Any?, Any?) -> Any?,
                    captured4 as MutableState<Any?>,
                    captured5 as MutableState<Any?>,
                    null
                ),
                3
            )
            Unit
        }
        5 -> {
            buildNavGraph(p1 as NavGraphBuilder)
            Unit
        }
        // Cases 6 and 7 both go to onValueChanged: 6 takes its intensity branch and 7 its effort
        // branch.
        6 -> {
            onValueChanged(p1 as ChartDataHolder)
            Unit
        }
        7 -> {
            onValueChanged(p1 as ChartDataHolder)
            Unit
        }
        8 -> {
            buildNavGraph(p1 as NavGraphBuilder)
            Unit
        }
        else -> {
            buildNavGraph(p1 as NavGraphBuilder)
            Unit
        }
    }
}
