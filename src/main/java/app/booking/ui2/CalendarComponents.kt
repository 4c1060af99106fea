/*
 * Builds the booking calendar screen in Jetpack Compose. CalendarScreen reads uiState and colors
 * from BaseActivityViewModel, hosts a collapsing large top bar, and hands that state and the view
 * model's callbacks down to CalendarContent. CalendarContent lays out an optional tab row, a
 * navigation header, and then either a spinner or one CalendarLogItem per log, choosing the list
 * from the month flag and the selected tab. CalendarLogItem gets a ready-parsed Date, formats it,
 * picks an icon and background by activity type, and sends taps to the matching callback with the
 * matching id. The selected tab lives in CalendarScreen and is also passed to refresh.
 */
@file:JvmName("CalendarComponents")

package app.booking.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.activity.CalendarActivityType
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import com.zalnerix.common.entities.uimodel.workout.SportType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.dashboard.BaseActivityViewModel
import app.dates.formatDate
import app.effects.OnResumeEffect
import app.media.BookingComponents
import org.koin.androidx.compose.koinViewModel

/**
 * Calendar screen: a collapsing top bar above the calendar content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalendarScreen(
    title: String,
    isActivityAvailable: Boolean = true,
    onBackPressed: () -> Unit,
    onClickAddActivityOrSport: () -> Unit,
    onClickWorkout: (Int) -> Unit,
    onClickVideo: (Int) -> Unit,
    onClickSession: (Int) -> Unit,
    onClickActivityOrSport: (Int) -> Unit,
    onClickBookedActivity: (Int) -> Unit,
    onClickProgramEvent: (Int) -> Unit,
    viewModel: BaseActivityViewModel = koinViewModel(),
) {
    // collectAsState makes every new uiState emission recompose this screen, so the header, list
    // and loading flag always reflect the latest state.
    val uiState by viewModel.uiState.collectAsState()
    // Both colors are read from colorTheme on each recomposition and passed down, so the top bar,
    // tabs, arrows and spinner share one theme.
    val colorTheme = viewModel.colorTheme
    val primaryColor = colorTheme.primaryColor()
    val secondaryColor = colorTheme.secondaryColor()

    // Holds the tab index: 0 picks morningList and 1 picks afternoonList when not in month view.
    // Plain remember keeps it across recompositions but not across a configuration change, so it
    // resets to 0.
    var selectedPage by remember { mutableIntStateOf(0) }

    // The same scrollBehavior goes to the Scaffold's nestedScroll modifier and to LargeTopAppBar.
    // Scrolling the LazyColumn inside therefore collapses the bar; without the nestedScroll link
    // the bar would stay expanded.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (isActivityAvailable) {
                        // This top-bar add button appears only when isActivityAvailable and calls
                        // the screen's onClickAddActivityOrSport. The header's own add button in
                        // CalendarContent always shows and goes to viewModel.onAddActivity
                        // instead.
                        IconButton(onClick = onClickAddActivityOrSport) {
                            Icon(Icons.Filled.Add, contentDescription = null, tint = primaryColor)
                        }
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) { paddingValues ->
        CalendarContent(
            modifier = Modifier.padding(paddingValues),
            isLoading = uiState.isLoading,
            calendar = uiState.calendar,
            isMonth = uiState.isMonth,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            selectedPage = selectedPage,
            onPageSelected = { selectedPage = it },
            onPrevious = viewModel::onPrevious,
            onNext = viewModel::onNext,
            onDaySelected = viewModel::onDaySelected,
            titleDisplayed = uiState.title,
            logList = uiState.logList,
            morningList = uiState.morningList,
            afternoonList = uiState.afternoonList,
            type = uiState.dateFormat,
            timeZoneData = uiState.timeZoneData,
            onClickRoutine = onClickWorkout,
            onClickAppointment = onClickBookedActivity,
            onClickVideo = onClickVideo,
            onClickProgramActivity = onClickProgramEvent,
            onClickActivity = onClickSession,
            onClickSport = onClickActivityOrSport,
            onAddActivity = viewModel::onAddActivity,
        )
    }

    // Passes the current tab index to refresh, so reloading goes through OnResumeEffect with
    // whichever of page 0 or 1 is selected at that moment.
    OnResumeEffect {
        viewModel.refresh(selectedPage)
    }
}

@Composable
fun CalendarLogItem(
    logs: CalendarLogs, date: Date, dateFormat: String, timeZoneData: TimeZoneData,
    onClickRoutine: (Int) -> Unit, onClickBookedAppointment: (Int) -> Unit, onClickProgramActivity: (Int) -> Unit,
    onClickActivity: (Int) -> Unit, onClickVideo: (Int) -> Unit, onClickSport: (Int) -> Unit
) {
    // Padding is applied in order: 16dp on both sides, then 8dp on top, which spaces the cards
    // from one another.
    val modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp)
    // The title is shown as given. The subtitle below has two lines: the date in the caller's
    // format, then the time as HH:mm. For 2020-01-05T10:00:00Z on a device at UTC+1, the second
    // line reads 11:00.
    val title = logs.title
    // Dates are shown in the device's time zone; timeZoneData is not used here.
    val subtitle = String.format(
        "%s\n%s",
        formatDate(date, dateFormat, TimeZone.getDefault()),
        formatDate(date, "HH:mm", TimeZone.getDefault())
    )

    // Several types share one drawable. Any type not listed here falls to the else drawable.
    val icon = when (logs.type) {
        CalendarActivityType.ROUTINE, CalendarActivityType.VIDEO, CalendarActivityType.GYM ->
            painterResource(id = 2131230975)

        CalendarActivityType.SPORT -> {
            // A missing exercise or idSport becomes -1 before the lookup. If no sport comes back,
            // or it has no resourceDrawable, both fallbacks use the same drawable as OTRO.
            val sport = SportType.getSport(logs.exercise?.idSport ?: -1)
            sport?.let { painterResource(id = it.resourceDrawable ?: 2131231194) }
                ?: painterResource(id = 2131231194)
        }

        CalendarActivityType.OTRO -> painterResource(id = 2131231194)

        CalendarActivityType.ACTIVIT, CalendarActivityType.APPOINTMENT -> painterResource(id = 2131230977)

        CalendarActivityType.PROGRAM, CalendarActivityType.SESSION -> painterResource(id = 2131230976)

        else -> painterResource(id = 2131231038)
    }

    // The tint is the same for every type; only the icon and background vary.
    val tint = colorResource(2131100388)

    // ROUTINE, VIDEO and GYM are not listed here, so they take the else background.
    val background = when (logs.type) {
        CalendarActivityType.SPORT, CalendarActivityType.OTRO -> colorResource(2131099734)

        CalendarActivityType.ACTIVIT, CalendarActivityType.APPOINTMENT -> colorResource(2131099743)

        CalendarActivityType.PROGRAM, CalendarActivityType.SESSION -> colorResource(2131099739)

        else -> colorResource(2131099717)
    }

    BookingComponents.IconTextCard(
        modifier,
        icon,
        tint,
        background,
        title,
        "",
        subtitle,
        onClick = {
            when (logs.type) {
                // Only six types react to a tap. SESSION, GYM, OTRO and any others hit the empty
                // else branch and do nothing.
                CalendarActivityType.ROUTINE -> onClickRoutine(logs.id)

                CalendarActivityType.ACTIVIT -> onClickActivity(logs.id)

                CalendarActivityType.SPORT -> onClickSport(logs.id)

                // APPOINTMENT and PROGRAM pass their own dedicated ids rather than logs.id.
                CalendarActivityType.APPOINTMENT -> onClickBookedAppointment(logs.idBookedAppointment)

                CalendarActivityType.PROGRAM -> onClickProgramActivity(logs.idProgramActivity)

                CalendarActivityType.VIDEO -> onClickVideo(logs.id)

                else -> {}
            }
        }
    )
}

@Composable
fun CalendarContent(
    modifier: Modifier = Modifier, isLoading: Boolean, calendar: Calendar, isMonth: Boolean,
    primaryColor: Color, secondaryColor: Color, selectedPage: Int = 0,
    onPageSelected: (Int) -> Unit, onPrevious: () -> Unit, onNext: () -> Unit, onDaySelected: (Calendar) -> Unit,
    titleDisplayed: String,
    logList: List<CalendarLogs>, morningList: List<CalendarLogs>, afternoonList: List<CalendarLogs>,
    type: String, timeZoneData: TimeZoneData,
    onClickRoutine: (Int) -> Unit, onClickAppointment: (Int) -> Unit, onClickVideo: (Int) -> Unit,
    onClickProgramActivity: (Int) -> Unit, onClickActivity: (Int) -> Unit, onClickSport: (Int) -> Unit,
    onAddActivity: (Calendar) -> Unit,
) {
    // Header rows and logs sit in one LazyColumn, so they scroll together and feed the top bar's
    // collapse.
    LazyColumn(
        modifier = modifier.fillMaxSize().background(colorResource(2131099817)),
    ) {
        // The tab row appears only in non-month view, because selectedPage only matters there when
        // choosing between the morning and afternoon lists.
        if (!isMonth) {
            item {
                TabRow(
                    selectedTabIndex = selectedPage,
                    containerColor = Color.Transparent,
                    contentColor = primaryColor,
                ) {
                    // Clicking a tab only reports its index upward; the list changes once the
                    // caller recomposes with the new selectedPage.
                    Tab(
                        selected = selectedPage == 0,
                        onClick = { onPageSelected(0) },
                        icon = { Icon(Icons.Filled.DateRange, contentDescription = null) },
                    )
                    Tab(
                        selected = selectedPage == 1,
                        onClick = { onPageSelected(1) },
                        icon = { Icon(Icons.AutoMirrored.Filled.List, contentDescription = null) },
                    )
                }
            }
        }

        item {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The arrows call the view model's previous and next actions directly. Which
                // period they move by depends on the view model.
                IconButton(onClick = onPrevious) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null, tint = secondaryColor)
                }
                // weight(1f) lets the title take all the width the icon buttons leave, keeping it
                // centred between them. Tapping it sends the current calendar to onDaySelected.
                Text(
                    text = titleDisplayed,
                    modifier = Modifier.weight(1f).clickable { onDaySelected(calendar) },
                    textAlign = TextAlign.Center,
                )
                IconButton(onClick = onNext) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = secondaryColor)
                }
                // Sends the currently shown calendar to onAddActivity, so a new entry is tied to
                // the displayed period.
                IconButton(onClick = { onAddActivity(calendar) }) {
                    Icon(Icons.Filled.Add, contentDescription = null, tint = primaryColor)
                }
            }
        }

        // While loading, the spinner replaces the log rows, but the tab row and header stay
        // visible and usable.
        if (isLoading) {
            item {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = primaryColor)
                }
            }
        } else {
            // Month view always uses logList, whatever the tab. Otherwise page 0 gives morningList
            // and any other value gives afternoonList. For example, isMonth false with
            // selectedPage 1 shows afternoonList.
            val logs = when {
                isMonth -> logList
                selectedPage == 0 -> morningList
                else -> afternoonList
            }
            // Each row gets its own log's time, a UTC string such as 2020-01-05T10:00:00Z, for
            // its date and HH:mm subtitle.
            items(logs) { log ->
                val logDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(log.date)!!
                // The parsed Date and the type string arrive as CalendarLogItem's date and
                // dateFormat. The callbacks are passed in CalendarLogItem's parameter order, which
                // differs from CalendarContent's, so they must be matched by position.
                CalendarLogItem(
                    log, logDate, type, timeZoneData,
                    onClickRoutine, onClickAppointment, onClickProgramActivity,
                    onClickActivity, onClickVideo, onClickSport
                )
            }
        }
    }
}
