package app.booking.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.booking.BaseSearchViewModel
import app.booking.BookingBaseViewModel
import app.booking.BookingViewModel
import app.booking.R
import app.booking.TimetableBookingViewModel
import app.booking.checkWorkerError
import app.booking.loadBooking
import app.booking.navigation.BookingNavigation
import app.booking.navigation.UrlClickHandler
import app.icebreaker.TimetableEventHandler
import app.navigation.ActivityNavigator
import app.ui.ScreenComposables.Toolbar
import com.zalnerix.common.entities.api.booking.AddOrUpdateWaitingListParams
import com.zalnerix.common.entities.api.booking.BookingType
import com.zalnerix.common.entities.api.booking.ScheduleData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.ToolbarConfig

// Written for BindingAdapters.bindActionContent (BookingActivityContent calls it; no file of the
// first commit holds it): BookingActivity's class booking flow on the built booking view models.

/** The timetable's route; a class's details are BookingNavigation.detailsBookingNav. */
private const val TIMETABLE_ROUTE = "timetableBookingNav"

/**
 * The week's timetable, and a tapped class's details (detailsBookingNav, its ScheduleData as the
 * argument), where it is booked. [data], the class the activity was opened on, starts the flow on
 * its details instead of the timetable. Back from the first screen runs [onBack].
 */
@Composable
internal fun BookingFlow(onBack: () -> Unit, data: ScheduleData?) {
    val navController = rememberNavController()
    val details = BookingNavigation.detailsBookingNav
    val argument = details.arguments!![0]
    NavHost(navController, if (data == null) TIMETABLE_ROUTE else details.route) {
        composable(TIMETABLE_ROUTE) {
            Timetable(onBack) { navController.navigate(details.buildRoute(it)) }
        }
        composable(details.route) { ClassDetails(data!!, onBack) }
        composable(details.route + "/{" + argument.name + "}", listOf(navArgument(argument.name) { type = argument.type })) { entry ->
            @Suppress("UNCHECKED_CAST")
            ClassDetails((argument.type as NavType<ScheduleData>)[entry.arguments!!, argument.name]!!) { navController.popBackStack() }
        }
    }
}

/**
 * The timetable: the seven days from today, the chosen day's classes (TimetableBookingViewModel,
 * the day searched again each time the timetable is in front, as TimetableEventHandler does), each
 * opening its details with the day's permissions and guests.
 */
@Composable
private fun Timetable(onBack: () -> Unit, onClass: (ScheduleData) -> Unit) {
    val viewModel = koinViewModel<BaseSearchViewModel>() as TimetableBookingViewModel
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> TimetableEventHandler(viewModel, 1)(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val schedules = viewModel.scheduleState.collectAsState().value.schedules
    val message = viewModel.messageState.collectAsState().value
    Column(Modifier.fillMaxSize()) {
        Toolbar(ToolbarConfig(stringResource(R.string.booking_timetable_title), true, { onBack() }, false, null, null, null, null, 0xF0))
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val label = SimpleDateFormat("EEE d", Locale.getDefault())
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            repeat(7) { offset ->
                val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time
                val text = day.format(date)
                TextButton({ TimetableEventHandler(viewModel, 0)(text) }) {
                    Text(label.format(date), fontWeight = if (text == viewModel.selectedDate) FontWeight.Bold else null)
                }
            }
        }
        if (message.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (message.isError) Text(stringResource(R.string.default_error), Modifier.padding(16.dp))
        LazyColumn(Modifier.fillMaxSize()) {
            items(schedules) { schedule ->
                Column(
                    Modifier.fillMaxWidth().clickable {
                        val dto = viewModel.schedules.first { it.id == schedule.id }
                        onClass(ScheduleData(viewModel.bookingPermissions, dto, viewModel.selectedDate, viewModel.guests))
                    }.padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Text(schedule.timeStart.take(5) + "  " + schedule.name, style = MaterialTheme.typography.subtitle1)
                    Text(listOfNotNull(schedule.staff?.name, schedule.room).joinToString(" · "))
                    Text(schedule.stateLabel.orEmpty())
                }
            }
        }
    }
}

/**
 * A class's details (BookingViewModel, built by Koin for it) with its action, named by the class's
 * state. The access validation's answer opens the class's workout or stream (BookingResultHandler
 * hands them over).
 */
@Composable
private fun ClassDetails(data: ScheduleData, onBack: () -> Unit) {
    val viewModel = koinViewModel<BookingBaseViewModel> {
        parametersOf(data.currentDate, data.scheduleDto, data.permission, data.guests.orEmpty())
    } as BookingViewModel
    val state = viewModel.scheduleState.collectAsState().value
    val event = viewModel.uiState.collectAsState().value
    val schedule = state.schedule
    val context = LocalContext.current
    LaunchedEffect(event) {
        event.accessToWorkout?.let { ActivityNavigator(context, 5)(it) }
        event.urlStreaming?.let { UrlClickHandler(context, viewModel.customAppRepository, 1)(it) }
    }
    Column(Modifier.fillMaxSize()) {
        Toolbar(ToolbarConfig(schedule.name, true, { onBack() }, false, null, null, null, null, 0xF0))
        Column(Modifier.padding(16.dp)) {
            Text(schedule.timeStart.take(5) + " - " + schedule.timeEnd.take(5), style = MaterialTheme.typography.subtitle1)
            Text(listOfNotNull(schedule.staff?.let { listOfNotNull(it.name, it.lastName).joinToString(" ") }, schedule.room).joinToString(" · "))
            Text(stringResource(R.string.booking_places, schedule.bookedPlaces, schedule.capacityAssistants))
            schedule.orderWaitQueueText?.let { Text(it) }
            if (event.loading) LinearProgressIndicator(Modifier.fillMaxWidth())
            if (event.responseError) {
                Text(event.responseErrorMessage ?: event.responseErrorMessageInt?.let { stringResource(it) }.orEmpty())
            }
            Button({ act(viewModel, schedule.state) }, Modifier.fillMaxWidth(), state.activeBookingActions && !event.loading) {
                Text(schedule.stateLabel.orEmpty())
            }
        }
    }
}

/**
 * The details' action for a class in [state]: a full class's waiting list joined with the booking
 * hub's connection, or left; every other state's action (booking, the stream or workout's access,
 * a booked class's cancellation) is BookingStateUpdateLambda's, through launchLoad.
 */
private fun act(viewModel: BookingViewModel, state: Int) {
    when (state) {
        BookingType.WAIT_QUEUE_AVAILABLE ->
            viewModel.viewModelScope.launch { loadBooking(viewModel, AddOrUpdateWaitingListParams(viewModel.connectionId)) }
        BookingType.IN_WAIT_QUEUE -> viewModel.viewModelScope.launch { checkWorkerError(viewModel) }
        else -> BookingBaseViewModel.`launchLoad$default`(viewModel, state, null, 4)
    }
}
