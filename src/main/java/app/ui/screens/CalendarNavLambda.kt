/*
 * Packs the arguments of three call sites into one function object whose variant field, fixed by
 * the chosen constructor, decides what invoke does. Variants 0 and 1 take a NavHostBuilder and
 * register three composable destinations on it through buildNavGraph. Those destinations share the
 * two Long values, the Function0 source, the ListItemState data and onSelect. Variant 2 takes a
 * calendar layout binding, inflates a weekday-label row into its container, formats the source
 * Calendar and installs a CalendarAdapter on its recycler. All fields are fixed at construction,
 * and invoke relies on its argument matching the variant.
 */
package app.ui.screens

import adapters.CalendarAdapter
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.compose.common.CenterScreens
import compose.ComposableLambdaBlock
import compose.ComposableLambdaFactory
import databinding.LayoutCalendarBinding
import databinding.LayoutCalendarBindingImpl
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import navhost.ListItemState
import navhost.NavHostBuilder
import viewutil.ViewLookup

/**
 * The private primary constructor takes the variant tag, and each public constructor fixes it to
 * 1, 2 or 0. source and data are typed Any? because their real types depend on the variant:
 * Function0 and ListItemState for 0 and 1, Calendar and List for 2. The casts in invoke and
 * buildNavGraph depend on that pairing.
 */
class CalendarNavLambda private constructor(
    val variant: Int,
    val startValue: Long,
    val endValue: Long,
    val source: Any?,
    val selected: Boolean,
    val data: Any?,
    val onSelect: Function1<*, *>
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Variant 1 builds a navigation graph with the exercises, biometrics and training
     * destinations.
     */
    constructor(
        startValue: Long,
        endValue: Long,
        source: Function0<*>,
        selected: Boolean,
        data: ListItemState,
        onSelect: Function1<*, *>
    ) : this(1, startValue, endValue, source, selected, data, onSelect)

    /**
     * Variant 2 sets up the calendar binding. Its parameter order differs from the other two
     * constructors, so callers must match arguments by type, not by position.
     */
    constructor(
        startValue: Long,
        selected: Boolean,
        source: Calendar,
        endValue: Long,
        data: List<*>,
        onSelect: Function1<*, *>
    ) : this(2, startValue, endValue, source, selected, data, onSelect)

    /**
     * Variant 0 builds a navigation graph with the profile, biometrics and training destinations.
     */
    constructor(
        selected: Boolean,
        startValue: Long,
        endValue: Long,
        source: Function0<*>,
        data: ListItemState,
        onSelect: Function1<*, *>
    ) : this(0, startValue, endValue, source, selected, data, onSelect)

    /**
     * The expected type of p1 depends on variant: NavHostBuilder for 0 and 1,
     * LayoutCalendarBinding for any other value. A mismatch throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            1 -> buildNavGraph(p1 as NavHostBuilder)
            0 -> buildNavGraph(p1 as NavHostBuilder)
            else -> {
                val binding = p1 as LayoutCalendarBinding
                val bindingImpl = binding as LayoutCalendarBindingImpl
                // startValue is read as a packed Compose Color and converted to a 32-bit ARGB int
                // before it is stored on the binding implementation.
                bindingImpl.startFlags = Color(startValue.toULong()).toArgb()
                // Bit 0 is ORed into mDirtyFlags while holding the binding's monitor, so other
                // pending bits are kept and the update is not interleaved with other threads
                // locking the same object. The flag must be set before executePendingBindings runs
                // so that call sees pending work.
                synchronized(bindingImpl) {
                    bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 1L
                }
                bindingImpl.executePendingBindings()
                bindingImpl.invalidateAll()
                val container = binding.container
                val inflater = LayoutInflater.from(binding.root.getContext())
                // selected picks which of two layouts is inflated. The view is inflated detached
                // (null parent, attachToRoot false) and is added to container only after all seven
                // labels are found.
                val view = if (selected) inflater.inflate(2131558771, null, false) else inflater.inflate(2131558770, null, false)
                // Every label TextView is required; the first one missing is reported.
                val monday = ViewLookup.findChildViewById<TextView>(2131363635, view)
                // getResourceName turns the numeric ID into its resource name, so the exception
                // message names the missing view rather than a bare number.
                if (monday == null) {
                    val res = view.getResources()
                    val name = res.getResourceName(2131363635)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                val tuesday = ViewLookup.findChildViewById<TextView>(2131363636, view)
                if (tuesday == null) {
                    val nestedRes = view.getResources()
                    val nestedName = nestedRes.getResourceName(2131363636)
                    val nestedEx = NullPointerException("Missing required view with ID: ".plus(nestedName))
                    throw nestedEx
                }
                val wednesday = ViewLookup.findChildViewById<TextView>(2131363637, view)
                if (wednesday == null) {
                    val res3 = view.getResources()
                    val name3 = res3.getResourceName(2131363637)
                    val nullEx = NullPointerException("Missing required view with ID: ".plus(name3))
                    throw nullEx
                }
                val thursday = ViewLookup.findChildViewById<TextView>(2131363638, view)
                if (thursday == null) {
                    val res4 = view.getResources()
                    val mid4 = res4.getResourceName(2131363638)
                    val ex4 = NullPointerException("Missing required view with ID: ".plus(mid4))
                    throw ex4
                }
                val friday = ViewLookup.findChildViewById<TextView>(2131363639, view)
                if (friday == null) {
                    val res2 = view.getResources()
                    val name2 = res2.getResourceName(2131363639)
                    throw NullPointerException("Missing required view with ID: ".plus(name2))
                }
                val saturday = ViewLookup.findChildViewById<TextView>(2131363640, view)
                if (saturday == null) {
                    val res6 = view.getResources()
                    val mid6 = res6.getResourceName(2131363640)
                    val ex6 = NullPointerException("Missing required view with ID: ".plus(mid6))
                    throw ex6
                }
                val sunday = ViewLookup.findChildViewById<TextView>(2131363641, view)
                if (sunday == null) {
                    val res1 = view.getResources()
                    val name1 = res1.getResourceName(2131363641)
                    throw NullPointerException("Missing required view with ID: ".plus(name1))
                }
                // The cast assumes the inflated root is a LinearLayout. The looked-up TextViews
                // are only checked for presence; the layout is added as a whole.
                val layout = view as LinearLayout
                container.addView(layout)
                // The millis value and the date string both come from the same Calendar, which
                // must be a Calendar in this variant.
                val timeMillis = (source as Calendar).getTimeInMillis()
                val dateText = (source as Calendar).getTime()
                val tz = TimeZone.getDefault()
                // The date is rendered as zero-padded year-month-day in the device's default
                // locale and time zone, so it can differ from the Calendar's own zone.
                val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                fmt.setTimeZone(tz)
                val dateString = fmt.format(dateText)
                // Both Long values go through the same Color-to-ARGB conversion used above,
                // together with the raw List data and the onSelect callback.
                val adapter = CalendarAdapter(
                    timeMillis,
                    dateString,
                    selected,
                    data as List<*>,
                    onSelect,
                    Color(startValue.toULong()).toArgb(),
                    Color(endValue.toULong()).toArgb()
                )
                binding.recycler.setAdapter(adapter)
            }
        }
    }

    /**
     * Registers three destinations on navHost through CenterScreens.handleNavCommand. Each content
     * block is wrapped in a ComposableLambdaBlock with true and a fixed integer key that differs
     * per call. Slot 1 registers exercises, biometrics and training, and every other variant
     * registers profile, biometrics and training. Biometrics and training appear in both branches,
     * but with different content blocks.
     */
    fun buildNavGraph(navHost: NavHostBuilder) {
        val slot = variant
        val customActions = data
        val action = source
        when (slot) {
            1 -> {
                val exercisesDestination = LoadActivitiesAndSportsCoroutine.exercisesDestination
                val bulkRoute = action as Function0<*>
                val controller = customActions as ListItemState
                val indexValue = endValue
                val index = selected
                val value1 = startValue
                // bulkRoute and controller are shared by the exercises and biometrics blocks. The
                // training block receives onSelect in their place for its fourth argument.
                val lambda = ScreenActionBlock(value1, indexValue, bulkRoute, index, controller)
                val composableFactory = ComposableLambdaFactory.instance
                CenterScreens.handleNavCommand(navHost, exercisesDestination, ComposableLambdaBlock(lambda, true, -1769469986))
                val healthDestination = LoadActivitiesAndSportsCoroutine.biometricsDestination
                val nutritionRoute = endValue
                val trainingRoute = startValue
                val lambda1 = HomeTabContentLambda(trainingRoute, nutritionRoute, bulkRoute, controller, 0)
                CenterScreens.handleNavCommand(navHost, healthDestination, ComposableLambdaBlock(lambda1, true, 1101566037))
                val workoutDestination = LoadActivitiesAndSportsCoroutine.trainingDestination
                val actionsButtons = onSelect
                val workoutRoute = startValue
                val exerciseDetailRoute = endValue
                val lambda2 = HomeTabContentLambda(workoutRoute, exerciseDetailRoute, bulkRoute, actionsButtons, 1)
                CenterScreens.handleNavCommand(navHost, workoutDestination, ComposableLambdaBlock(lambda2, true, 264771094))
            }
            else -> {
                // In this branch every block shares destructiveAction, which is the ListItemState
                // data. onSelect goes only to the training block.
                val profileDestination = LoadActivitiesAndSportsCoroutine.profileDestination
                val selectUpdate = action as Function0<*>
                val destructiveAction = customActions as ListItemState
                val indexValue = endValue
                val selectionTarget = selected
                val value2 = startValue
                val lambda3 = ScreenActionBlock(selectionTarget, value2, indexValue, selectUpdate, destructiveAction)
                val logic = ComposableLambdaFactory.instance
                CenterScreens.handleNavCommand(navHost, profileDestination, ComposableLambdaBlock(lambda3, true, 670488490))
                val biometricsDestination = LoadActivitiesAndSportsCoroutine.biometricsDestination
                val bioRoute = endValue
                val bioStatRoute = startValue
                // The biometrics content here is a ProfileContentBlock, not the
                // HomeTabContentLambda used by slot 1, although it uses the same destination.
                val lambda4 = ProfileContentBlock(0, bioStatRoute, bioRoute, destructiveAction)
                CenterScreens.handleNavCommand(navHost, biometricsDestination, ComposableLambdaBlock(lambda4, true, 603257491))
                val trainingDestination = LoadActivitiesAndSportsCoroutine.trainingDestination
                val trainingAction = onSelect
                val trainingRouteStart = startValue
                val trainingRouteEnd = endValue
                val lambda5 = ServiceDetailBlock(trainingRouteStart, trainingRouteEnd, trainingAction, destructiveAction, 0)
                CenterScreens.handleNavCommand(navHost, trainingDestination, ComposableLambdaBlock(lambda5, true, 1774466162))
            }
        }
    }
}
