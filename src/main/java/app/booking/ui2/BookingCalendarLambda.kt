/*
 * Renders one of three booking calendar screens through a single function object that takes a
 * V.n_2 and an Int, with the screen chosen by the kind value that each secondary constructor
 * fixes. The constructors store differently typed arguments in the same Any-typed fields, and
 * renderContent casts them back by kind, so each field means something different in each branch.
 * Branch 0 builds a month grid from a MonthState held in the payload. It keys each day as a
 * yyyy-MM-dd string, matches that key against the selected date and the marked-date list, and
 * hands it to onDateSelected on click. Branch 1 fills a schedule detail screen. The last branch
 * combines a top bar and calendar content with a nested-scroll modifier.
 */
package app.booking.ui2

import A.f0_2
import A.i0_2
import A.j0_2
import Ah.D0_2
import N0.J_2
import S.S1_2
import S.X2_2
import S.b3_2
import S.h1_2
import calendarcontent.CalendarScaffoldContent
import app.dashboard.MonthState
import com.zalnerix.common.entities.uimodel.booking.Schedule
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import compose.graphics.P
import scheduledetail.ScheduleDetailContent
import app.ui.ScreenComposables
import topbar.CalendarTopBarContent
import app.media.BindingAdapters
import app.workout2.BaseWorkoutViewModel

/**
 * Composable content selected by [kind]: the booking month calendar (0), the schedule detail (1)
 * and the calendar screen scaffold (2).
 */
class BookingCalendarLambda private constructor(
    private val kind: Int,
    private val payload: Any?,
    private val onBack: () -> Unit,
    private val primaryRef: Any?,
    private val sundayFirst: Boolean,
    private val highlightColor: Long,
    private val otherColor: Long,
    private val selectedDate: Any?,
    private val selectedDates: Any?,
    private val onDateSelected: Function1<*, *>,
) : Lambda<Unit>(2), Function2<V.n_2, Int, Unit> {
    /**
     * Kind 0. primaryRef holds the second header button's callback, selectedDate holds the key of
     * the selected day, selectedDates holds the list of marked day keys, and onDateSelected
     * receives a tapped day's key. The parameter order differs from the primary constructor, so
     * check the delegation call when adding arguments.
     */
    constructor(
        payload: V.l0_2<*>,
        onBack: () -> Unit,
        primaryRef: () -> Unit,
        highlightColor: Long,
        sundayFirst: Boolean,
        selectedDate: String,
        selectedDates: List<*>,
        otherColor: Long,
        onDateSelected: (String) -> Unit,
    ) : this(0, payload, onBack, primaryRef, sundayFirst, highlightColor, otherColor, selectedDate, selectedDates, onDateSelected)

    /**
     * Kind 1. payload is the Schedule, and primaryRef, selectedDate and selectedDates each hold a
     * plain callback. renderContent passes these to ScheduleDetailContent in that order, so the
     * date-named fields carry no dates in this kind.
     */
    constructor(
        onBack: () -> Unit,
        payload: Schedule,
        sundayFirst: Boolean,
        highlightColor: Long,
        otherColor: Long,
        primaryRef: () -> Unit,
        selectedDate: () -> Unit,
        selectedDates: () -> Unit,
        onDateSelected: Function1<*, *>,
    ) : this(1, payload, onBack, primaryRef, sundayFirst, highlightColor, otherColor, selectedDate, selectedDates, onDateSelected)

    /**
     * Kind 2. primaryRef holds an h1_2 that renderContent also casts to b3_2, selectedDates holds
     * the BaseWorkoutViewModel and selectedDate holds a date string. All of them are forwarded to
     * the top bar and scaffold content.
     */
    constructor(
        primaryRef: h1_2,
        sundayFirst: Boolean,
        onBack: () -> Unit,
        selectedDates: BaseWorkoutViewModel,
        selectedDate: String,
        onDateSelected: Function1<*, *>,
        highlightColor: Long,
        otherColor: Long,
        payload: V.l0_2<*>,
    ) : this(2, payload, onBack, primaryRef, sundayFirst, highlightColor, otherColor, selectedDate, selectedDates, onDateSelected)

    /**
     * Copies the fields into locals once, then branches on kind. Each branch casts the Any-typed
     * fields to the types its constructor stored, so a field that does not match its kind fails
     * with ClassCastException at the cast. The Int argument i is used only for the early skip
     * check.
     */
    private fun renderContent(composer: V.n_2, i: Int) {
        val payloadValue = payload
        val dateValue = selectedDate
        val datesValue = selectedDates
        val primaryValue = primaryRef
        when (kind) {
            0 -> {
                // Masks i with 11 and considers skipping only when the result is exactly 2. Then,
                // if A() returns true, P() is called and nothing is emitted. For example, i = 2
                // masks to 2 and may skip, while i = 3 masks to 3 and always renders.
                if ((i and 11) == 2) {
                    val skipComposer = composer as V.r_2
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }
                // Every modifier chain in this branch starts from h0.p_2.b, so the layout of each
                // block depends only on the calls applied to it.
                val modifier = h0.p_2.b
                val padding16 = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, padding16, 1)
                // The MonthState is read through .value at each use rather than cached, and
                // onNextMonth is the callback for the second header button.
                val monthState = payloadValue as V.q1_2<*>
                val onNextMonth = primaryValue as () -> Unit
                val selected = dateValue as String
                val dates = datesValue as List<*>
                val topArrangement = A.o_2.c
                val startAlignment = h0.b_2.L
                val columnPolicy = A.A_2.a(topArrangement, startAlignment, composer, 0)
                val composerImpl = composer as V.r_2
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnMaterialized = h0.a_2.d(composerImpl, columnModifier)
                // From here to the next k0 call, the steps repeat for every block below. U() runs
                // if the applier is not a V.f_2, then Z() runs, then m(nodeFactory) when O is true
                // or i0() otherwise. After that, the policy, locals and materialized modifier are
                // written through k0 with the F0.k_2 setters. The key hash is written only when O
                // is true or K() differs from it.
                val nodeFactory = F0.k_2.b
                val applier = composerImpl.a
                if (applier !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                // These setters are captured once here and reused by every later block, including
                // the per-week and per-cell blocks inside the loops.
                val setMeasurePolicy = F0.k_2.f
                com.bumptech.glide.d_2.k0(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = F0.k_2.e
                com.bumptech.glide.d_2.k0(composerImpl, columnLocals, setLocals)
                val setKeyHash = F0.k_2.i
                if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                    i1.a_2.r(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = F0.k_2.c
                com.bumptech.glide.d_2.k0(composerImpl, columnMaterialized, setModifier)

                // Header: month title and navigation buttons
                val centerVertically = h0.b_2.J
                val startArrangement = A.o_2.a
                // The header row pairs startArrangement with vertical centring and holds the
                // weighted title followed by the navigation row.
                val headerPolicy = f0_2.a(startArrangement, centerVertically, composerImpl, 48)
                val headerKeyHash = composerImpl.P
                val headerLocals = composerImpl.n()
                val headerMaterialized = h0.a_2.d(composerImpl, modifier)
                if (applier !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.k0(composerImpl, headerPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composerImpl, headerLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != headerKeyHash) {
                    i1.a_2.r(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composerImpl, headerMaterialized, setModifier)
                val rowScope = j0_2.a
                val titleWeight = i0_2.a(rowScope, modifier, 1.0f)
                val padding24 = 24f
                val titleModifier = androidx.compose.foundation.layout.a_2.v(titleWeight, padding24, 0.0f, 0.0f, 0.0f, 14)
                // Builds the title from a month name and the year. MonthState.month is used as a
                // zero-based index into DateFormatSymbols.months, matching Calendar.MONTH
                // numbering. For example, month 2 picks the third name, which is capitalized and
                // then followed by the year through the %s %d pattern.
                val locale = Locale.getDefault()
                val titleArgs = arrayOfNulls<Any>(2)
                val monthName = DateFormatSymbols.getInstance().months[(monthState.value as MonthState).month]
                titleArgs[0] = BindingAdapters.capitalize(monthName)
                titleArgs[1] = (monthState.value as MonthState).year
                // Arrays.copyOf passes a fresh two-element copy of titleArgs as the varargs array
                // for String.format.
                val title = String.format(locale, "%s %d", *Arrays.copyOf(titleArgs, 2))
                val titleFont = ScreenComposables.headerTextStyle(composerImpl)
                val titleStyle = J_2.a(
                    0, 16777214, kotlin.jvm.internal.k_2.j(2131099825, composerImpl), 0L, 0L, 0L, null, titleFont,
                    null, null, null
                )
                X2_2.b(
                    title, titleModifier, 0L, 0L, null, S0.D_2.N, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 196608, 0, 65500
                )
                // The navigation row gets 16 units of padding through a_2.t. It holds the two
                // header buttons, which share corner radius, size resource, background value and
                // rectangle shape.
                val navModifier = androidx.compose.foundation.layout.a_2.t(modifier, padding16, 0.0f, 2)
                val spacedArrangement = A.o_2.b
                val topAlignment = h0.b_2.I
                val navPolicy = f0_2.a(spacedArrangement, topAlignment, composerImpl, 6)
                val navKeyHash = composerImpl.P
                val navLocals = composerImpl.n()
                val navMaterialized = h0.a_2.d(composerImpl, navModifier)
                if (applier !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.k0(composerImpl, navPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composerImpl, navLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != navKeyHash) {
                    i1.a_2.r(navKeyHash, composerImpl, navKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composerImpl, navMaterialized, setModifier)
                val padding4 = 4f
                val previousPadding = androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 0.0f, padding4, 0.0f, 11)
                val cornerRadius = 10f
                val previousSized = androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.ui.draw.a_2.b(previousPadding, G.h_2.a(cornerRadius)),
                    D0_2.m(2131165884, composerImpl)
                )
                val buttonBackground = kotlin.jvm.internal.k_2.j(2131100388, composerImpl)
                val rectangleShape = P.a
                val previousModifier = androidx.compose.foundation.a_2.f(previousSized, buttonBackground, rectangleShape)
                val accentColor = highlightColor
                // Both icons are built from the same accent color. IconSlot index 0 goes with the
                // onBack button and index 1 with the onNextMonth button. The two button modifiers
                // differ only in which side carries the 4-unit padding.
                val previousIcon = d0.d_2.c(-267170537, IconSlot(accentColor, 0), composerImpl)
                com.bumptech.glide.e_2.i(onBack, previousModifier, false, null, null, previousIcon, composerImpl, 196608, 28)
                com.bumptech.glide.e_2.i(
                    onNextMonth,
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.ui.draw.a_2.b(
                                androidx.compose.foundation.layout.a_2.v(modifier, padding4, 0.0f, 0.0f, 0.0f, 14),
                                G.h_2.a(cornerRadius)
                            ),
                            D0_2.m(2131165884, composerImpl)
                        ),
                        kotlin.jvm.internal.k_2.j(2131100388, composerImpl),
                        rectangleShape
                    ),
                    false, null, null,
                    d0.d_2.c(-982817024, IconSlot(accentColor, 1), composerImpl),
                    composerImpl, 196608, 28
                )
                // Closes the navigation block and then the header block, in reverse of the order
                // they were opened.
                composerImpl.r(true)
                composerImpl.r(true)

                // Weekday labels
                val weekHeaderFill = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 11f, 0.0f, 2
                )
                val padding8 = 8f
                // The weekday header fills the width with 11 units of padding and then gets 8 and
                // 18 units of extra padding through a_2.v before its labels are added.
                val weekHeaderModifier = androidx.compose.foundation.layout.a_2.v(weekHeaderFill, 0.0f, padding8, 0.0f, 18f, 5)
                val weekHeaderPolicy = f0_2.a(startArrangement, topAlignment, composerImpl, 0)
                val weekHeaderKeyHash = composerImpl.P
                val weekHeaderLocals = composerImpl.n()
                val weekHeaderMaterialized = h0.a_2.d(composerImpl, weekHeaderModifier)
                if (applier !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.k0(composerImpl, weekHeaderPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composerImpl, weekHeaderLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != weekHeaderKeyHash) {
                    i1.a_2.r(weekHeaderKeyHash, composerImpl, weekHeaderKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composerImpl, weekHeaderMaterialized, setModifier)
                composerImpl.V(1653497707)
                val weekdays: MutableList<String>
                // shortWeekdays starts with a blank entry, so filtering blank names leaves the
                // names in Calendar order beginning with Sunday. When sundayFirst is true, that
                // order is used unchanged.
                if (sundayFirst) {
                    val shortWeekdays = DateFormatSymbols.getInstance().shortWeekdays
                    weekdays = ArrayList()
                    for (day in shortWeekdays) {
                        if (!day.isBlank()) {
                            weekdays.add(day)
                        }
                    }
                } else {
                    val shortWeekdays = DateFormatSymbols.getInstance().shortWeekdays
                    val allWeekdays = ArrayList<String>()
                    for (day in shortWeekdays) {
                        if (!day.isBlank()) {
                            allWeekdays.add(day)
                        }
                    }
                    // Move Sunday to the end of the week
                    val first = allWeekdays[0]
                    // subList followed by toMutableList makes a new list, so appending first does
                    // not touch allWeekdays. For Sun, Mon, ..., Sat the result is Mon, ..., Sat,
                    // Sun.
                    weekdays = allWeekdays.subList(1, allWeekdays.size).toMutableList()
                    weekdays.add(first)
                }
                // Each label gets weight 1, the same weight each day cell and empty slot gets, so
                // labels line up above the grid columns when a week row has as many entries as
                // there are labels.
                for (day in weekdays) {
                    val weekdayWeight = i0_2.a(rowScope, modifier, 1.0f)
                    val weekdayFont = ScreenComposables.labelTextStyle(composerImpl)
                    val weekdayStyle = J_2.a(
                        0, 16777214, kotlin.jvm.internal.k_2.j(2131099823, composerImpl), 0L, 0L, 0L, null, weekdayFont,
                        null, null, null
                    )
                    X2_2.b(
                        day, weekdayWeight, 0L, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null,
                        weekdayStyle, composerImpl, 0, 0, 65020
                    )
                }
                // r(false) closes the V(1653497707) call made before the label loop, and r(true)
                // closes the weekday row.
                composerImpl.r(false)
                composerImpl.r(true)

                // Rows of day cells; days outside the shown month leave an empty slot
                val gridModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.t(modifier, cornerRadius, 0.0f, 2), 1.0f
                    ),
                    0.0f, 280f, 1
                )
                val gridPolicy = A.A_2.a(A.o_2.c, startAlignment, composerImpl, 0)
                val gridKeyHash = composerImpl.P
                val gridLocals = composerImpl.n()
                val gridMaterialized = h0.a_2.d(composerImpl, gridModifier)
                if (applier !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.k0(composerImpl, gridPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composerImpl, gridLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != gridKeyHash) {
                    i1.a_2.r(gridKeyHash, composerImpl, gridKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composerImpl, gridMaterialized, setModifier)
                composerImpl.V(1653518484)
                // Each week is a list of numbers read as epoch milliseconds, one per slot in the
                // row. A week row and a V(1868939745) call are opened for each week and closed
                // after its cells.
                val weekIterator = (monthState.value as MonthState).weeks.iterator()
                while (weekIterator.hasNext()) {
                    val week = weekIterator.next() as List<Number>
                    val weekModifier = A.C_2.a(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f))
                    val weekPolicy = f0_2.a(A.o_2.f, topAlignment, composerImpl, 6)
                    val weekKeyHash = composerImpl.P
                    val weekLocals = composerImpl.n()
                    val weekMaterialized = h0.a_2.d(composerImpl, weekModifier)
                    if (applier !is V.f_2) {
                        com.bumptech.glide.d_2.U()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, weekPolicy, setMeasurePolicy)
                    com.bumptech.glide.d_2.k0(composerImpl, weekLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != weekKeyHash) {
                        i1.a_2.r(weekKeyHash, composerImpl, weekKeyHash, setKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, weekMaterialized, setModifier)
                    composerImpl.V(1868939745)
                    for (number in week) {
                        // A new Calendar and SimpleDateFormat are built for every cell, both in
                        // the default time zone. This keeps the yyyy-MM-dd key and the month check
                        // below on the same local day for the given millis.
                        val dayMillis = number.toLong()
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = dayMillis
                        val time = calendar.time
                        val zone = TimeZone.getDefault()
                        val dayLocale = Locale.getDefault()
                        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", dayLocale)
                        dateFormat.timeZone = zone
                        val dayKey = dateFormat.format(time)
                        // Only the month field is compared with MonthState.month, not the year.
                        // Entries from a neighbouring month in the leading or trailing weeks fall
                        // to the else branch.
                        if ((monthState.value as MonthState).month == calendar.get(Calendar.MONTH)) {
                            composerImpl.V(-201665467)
                            // The cell takes weight 1 in the week row before d_2.b is applied, so
                            // real cells and empty slots share the row width equally.
                            val cellModifier = i0_2.a(rowScope, modifier, 1.0f).j(androidx.compose.foundation.layout.d_2.b)
                            val boxPolicy = A.t_2.e(h0.b_2.z, false)
                            val cellKeyHash = composerImpl.P
                            val cellLocals = composerImpl.n()
                            val cellMaterialized = h0.a_2.d(composerImpl, cellModifier)
                            if (applier !is V.f_2) {
                                com.bumptech.glide.d_2.U()
                            }
                            composerImpl.Z()
                            if (composerImpl.O) {
                                composerImpl.m(nodeFactory)
                            } else {
                                composerImpl.i0()
                            }
                            com.bumptech.glide.d_2.k0(composerImpl, boxPolicy, setMeasurePolicy)
                            com.bumptech.glide.d_2.k0(composerImpl, cellLocals, setLocals)
                            if (composerImpl.O || composerImpl.K() != cellKeyHash) {
                                i1.a_2.r(cellKeyHash, composerImpl, cellKeyHash, setKeyHash)
                            }
                            com.bumptech.glide.d_2.k0(composerImpl, cellMaterialized, setModifier)
                            val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, h0.b_2.D)
                            // The 40-unit size goes to both d_2.f and d_2.r before the result is
                            // clipped with G.h_2.a, the same shape used for the legend dots.
                            val daySize = 40f
                            val dayModifier = androidx.compose.ui.draw.a_2.b(
                                androidx.compose.foundation.layout.d_2.r(
                                    androidx.compose.foundation.layout.d_2.f(alignedModifier, 0.0f, daySize, 1),
                                    0.0f,
                                    daySize,
                                    1
                                ).j(androidx.compose.foundation.layout.d_2.c),
                                G.h_2.a
                            )
                            // The visible text is only the day of month from the Calendar, for
                            // example 5, while the full dayKey is used for matching and the click
                            // action.
                            val dayNumber = calendar.get(Calendar.DAY_OF_MONTH).toString()
                            composerImpl.V(-1588848239)
                            // The selected key is checked first, so a day that is both selected
                            // and in dates shows the selected colors. A marked day gets
                            // accentColor, and any other day gets o0.w_2.h.
                            val dayBackground = if (dayKey == selected) {
                                kotlin.jvm.internal.k_2.j(2131099824, composerImpl)
                            } else {
                                if (dates.contains(dayKey)) accentColor else o0.w_2.h
                            }
                            composerImpl.r(false)
                            // Text color follows the same precedence. Only the marked case returns
                            // otherColor directly, with V and r(false) called around nothing. The
                            // selected and plain cases go through OutlinedCode.b with their own
                            // keys.
                            val dayTextColor = if (dayKey == selected) {
                                tvi.webrtc.OutlinedCode.b(composerImpl, -1588833619, 2131100388, composerImpl, false)
                            } else if (dates.contains(dayKey)) {
                                composerImpl.V(-1588829989)
                                composerImpl.r(false)
                                otherColor
                            } else {
                                tvi.webrtc.OutlinedCode.b(composerImpl, -1588827794, 2131099823, composerImpl, false)
                            }
                            composerImpl.V(-1588823520)
                            val onDateSelected = onDateSelected
                            // Uses non-short-circuit or, so g is called for both onDateSelected
                            // and dayKey every time. The action returned by K() is reused unless
                            // either call reports a change or K() returns V.m_2.z. In that case a
                            // new StringCallbackAction built from this day's key is stored with
                            // f0.
                            val changed = composerImpl.g(onDateSelected) or composerImpl.g(dayKey)
                            var remembered = composerImpl.K()
                            if (changed || remembered === V.m_2.z) {
                                remembered = StringCallbackAction(0, dayKey, onDateSelected)
                                composerImpl.f0(remembered)
                            }
                            val onDayClick = remembered as () -> Unit
                            composerImpl.r(false)
                            // DayCell receives the clipped 40-unit modifier, the day-of-month
                            // text, both chosen colors and the action built from dayKey and
                            // onDateSelected.
                            BindingAdapters.DayCell(dayModifier, dayNumber, dayBackground, dayTextColor, onDayClick, composerImpl, 0, 0)
                            composerImpl.r(true)
                            composerImpl.r(false)
                        } else {
                            composerImpl.V(-199944502)
                            // The empty slot uses the same weight-1 modifier as a real cell, so
                            // the later cells in the row keep their column positions.
                            A.t_2.a(i0_2.a(rowScope, modifier, 1.0f).j(androidx.compose.foundation.layout.d_2.b), composerImpl, 0)
                            composerImpl.r(false)
                        }
                    }
                    // Closes the V(1868939745) call and the week row, so each pass through the
                    // loop leaves the open calls balanced.
                    composerImpl.r(false)
                    composerImpl.r(true)
                }
                // Closes the V(1653518484) call made before the week loop and then the grid block.
                composerImpl.r(false)
                composerImpl.r(true)

                // Legend for the two day colors
                val legendModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), padding16, 0.0f, 2
                    ),
                    0.0f, padding24, 0.0f, 0.0f, 13
                )
                val legendPolicy = f0_2.a(A.o_2.e, topAlignment, composerImpl, 6)
                val legendKeyHash = composerImpl.P
                val legendLocals = composerImpl.n()
                val legendMaterialized = h0.a_2.d(composerImpl, legendModifier)
                if (applier !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.k0(composerImpl, legendPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composerImpl, legendLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != legendKeyHash) {
                    i1.a_2.r(legendKeyHash, composerImpl, legendKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composerImpl, legendMaterialized, setModifier)
                // The legend alternates 8-unit gaps with a 16-unit circle and its label. The first
                // circle uses accentColor, like marked days. The second uses the same value as the
                // selected-day background, so each swatch matches its cells.
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.p(modifier, padding8), composerImpl)
                val dotModifier = androidx.compose.foundation.layout.d_2.l(modifier, padding16)
                val circleShape = G.h_2.a
                A.t_2.a(androidx.compose.foundation.a_2.f(dotModifier, accentColor, circleShape), composerImpl, 0)
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.p(modifier, padding8), composerImpl)
                val markedLabel = com.bumptech.glide.d_2.o0(2131953024, composerImpl)
                val markedFont = ScreenComposables.labelTextStyle(composerImpl)
                X2_2.b(
                    markedLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    J_2.a(
                        0, 16777214, kotlin.jvm.internal.k_2.j(2131099825, composerImpl), 0L, 0L, 0L, null, markedFont,
                        null, null, null
                    ),
                    composerImpl, 0, 0, 65534
                )
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.p(modifier, padding8), composerImpl)
                A.t_2.a(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.l(modifier, padding16),
                        kotlin.jvm.internal.k_2.j(2131099824, composerImpl),
                        circleShape
                    ),
                    composerImpl, 0
                )
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.p(modifier, padding8), composerImpl)
                val selectedLabel = com.bumptech.glide.d_2.o0(2131953482, composerImpl)
                val selectedFont = ScreenComposables.labelTextStyle(composerImpl)
                X2_2.b(
                    selectedLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    J_2.a(
                        0, 16777214, kotlin.jvm.internal.k_2.j(2131099825, composerImpl), 0L, 0L, 0L, null, selectedFont,
                        null, null, null
                    ),
                    composerImpl, 0, 0, 65534
                )
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.p(modifier, padding8), composerImpl)
                // Closes the legend row and then the outer column opened at the start of the
                // branch.
                composerImpl.r(true)
                composerImpl.r(true)
                return
            }

            1 -> {
                // Same skip rule as branch 0: the masked value must be exactly 2 and A() must
                // return true before P() is called.
                if ((i and 11) == 2) {
                    val skipComposer = composer as V.r_2
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }
                val title = com.bumptech.glide.d_2.o0(2131952565, composer)
                val schedule = payloadValue as Schedule
                val state = schedule.state
                // Maps schedule.state to a subtitle. States 0, 1, 12, 13, 15 and 16 each have
                // their own string, and 17 and 18 share one. Any other value, for example 14,
                // falls back to stateLabel, or an empty string when that is null.
                val subtitle: String = when (state) {
                    0 -> {
                        val composerImpl = composer as V.r_2
                        tvi.webrtc.OutlinedCode.stringResourceInGroup(composerImpl, -84850824, 2131953791, composerImpl, false)
                    }
                    1 -> {
                        val composerImpl = composer as V.r_2
                        tvi.webrtc.OutlinedCode.stringResourceInGroup(composerImpl, -84847696, 2131952575, composerImpl, false)
                    }
                    12 -> {
                        val composerImpl = composer as V.r_2
                        tvi.webrtc.OutlinedCode.stringResourceInGroup(composerImpl, -84844456, 2131952381, composerImpl, false)
                    }
                    13 -> {
                        val composerImpl = composer as V.r_2
                        tvi.webrtc.OutlinedCode.stringResourceInGroup(composerImpl, -84837901, 2131953755, composerImpl, false)
                    }
                    15 -> {
                        val composerImpl = composer as V.r_2
                        tvi.webrtc.OutlinedCode.stringResourceInGroup(composerImpl, -84834760, 2131953020, composerImpl, false)
                    }
                    16 -> {
                        val composerImpl = composer as V.r_2
                        tvi.webrtc.OutlinedCode.stringResourceInGroup(composerImpl, -84841038, 2131952888, composerImpl, false)
                    }
                    17, 18 -> {
                        val composerImpl = composer as V.r_2
                        tvi.webrtc.OutlinedCode.stringResourceInGroup(composerImpl, -84829605, 2131952566, composerImpl, false)
                    }
                    else -> {
                        val composerImpl = composer as V.r_2
                        // V and r(false) are called with nothing between them before the fallback
                        // label is read.
                        composerImpl.V(1665333894)
                        composerImpl.r(false)
                        schedule.stateLabel ?: ""
                    }
                }
                // The three callbacks stored by the kind 1 constructor go to ScheduleDetailContent
                // in field order, together with onDateSelected and the constant 1.
                val onFirstAction = primaryValue as () -> Unit
                val onSecondAction = dateValue as () -> Unit
                val onThirdAction = datesValue as () -> Unit
                val callback = onDateSelected
                val detailContent = ScheduleDetailContent(schedule, onFirstAction, onSecondAction, onThirdAction, callback, 1)
                // c_2.J receives the title, onBack, subtitle, sundayFirst, both colors and the
                // detail content. The remaining arguments are fixed values.
                com.bumptech.glide.c_2.J(
                    null, title, false, null, onBack, subtitle, null, sundayFirst, highlightColor, otherColor,
                    detailContent, false, composer, 0, 0, 2125
                )
                return
            }

            else -> {
                if ((i and 11) == 2) {
                    val skipComposer = composer as V.r_2
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }
                // primaryRef must be both a b3_2 and an h1_2. Its e field feeds the modifier from
                // the nested-scroll package, and the same object is handed to the top bar.
                val scrollBehavior = primaryValue as b3_2
                val scrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a((scrollBehavior as h1_2).e, null)
                val containerColor = kotlin.jvm.internal.k_2.j(2131099817, composer)
                val viewModel = datesValue as BaseWorkoutViewModel
                val date = dateValue as String
                // The top bar and the content are each wrapped by d0.d_2.c with a fixed key. The
                // top bar gets the date string and scroll object, while the content gets the
                // month-state payload and the view model. Both get onDateSelected and
                // highlightColor.
                val topBar = d0.d_2.c(
                    1911268647,
                    CalendarTopBarContent(sundayFirst, onBack, viewModel, date, onDateSelected, scrollBehavior, highlightColor),
                    composer
                )
                val monthState = payloadValue as V.q1_2<*>
                val content = d0.d_2.c(
                    234925874,
                    CalendarScaffoldContent(highlightColor, otherColor, onDateSelected, monthState, viewModel),
                    composer
                )
                // S1_2.a receives the scroll modifier, top bar, container color and content. The
                // remaining arguments are constants.
                S1_2.a(
                    scrollModifier, topBar, null, null, null, 0, 0L, containerColor, null,
                    content, composer, 805306416, 380
                )
                return
            }
        }
    }

    /**
     * Implements the Function2 contract. Every branch calls renderContent with the same arguments,
     * so the choice by kind happens only inside renderContent.
     */
    override fun invoke(p1: V.n_2, p2: Int) {
        when (kind) {
            0 -> renderContent(p1, p2)
            1 -> renderContent(p1, p2)
            else -> renderContent(p1, p2)
        }
    }
}
