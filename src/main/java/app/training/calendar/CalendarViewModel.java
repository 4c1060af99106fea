/*
 * Backs a monthly training calendar. loadCalendarMonth puts the state into loading for the month
 * of controlCalendar, then launches loadCalendarData with that month's first and last instants as
 * strings. The state is a CalendarUiState in a MutableStateFlow, exposed read-only as state.
 * workoutsInCalendar, routineCalendar and logsByDate are public and mutable. The Load...Job
 * classes read workoutsInCalendar and turn it into a day's logs through buildCalendarLogs, while
 * FindLogsByDayJob reads logsByDate.
 */
package app.training.calendar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.network.coroutines.SuspendService2;
import app.ui.DateUtils;

import com.zalnerix.common.entities.api.activity.CalendarActivityType;
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar;
import com.zalnerix.common.entities.api.workout.calendar.ValidatedEventsInCalendar;
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class CalendarViewModel extends ViewModel {
    public Calendar controlCalendar;
    public final LinkedHashMap logsByDate;
    public RoutineCalendar routineCalendar;
    public final SuspendService2 calendarRepository;
    public final SettingsRepository settingsRepository;
    public final StateFlow state;
    public final MutableStateFlow stateHolder;
    public WorkoutsInCalendar workoutsInCalendar;

    /**
     * Keeps the events completed on day in the user's time zone and maps each one to a
     * CalendarLogs of the given type. A null list or no match gives the empty list.
     */
    public static final List buildCalendarLogs(CalendarViewModel calendarViewModel, List list, String day, CalendarActivityType type) {
        List emptyList = CollectionsKt.emptyList();
        if (list != null) {
            ArrayList list2 = new ArrayList();

            for (Object o : list) {
                ValidatedEventsInCalendar event = (ValidatedEventsInCalendar) o;
                // Each completion date is formatted as yyyy-MM-dd in the user's time zone, then
                // compared case-sensitively with day. So an event completed at 23:30 UTC counts
                // for the next day in a zone two hours ahead.
                if (StringsKt.equals(DateUtils.INSTANCE.formatUtcDate(event.getDateCompleted(), "yyyy-MM-dd", calendarViewModel.settingsRepository.getTimeZoneData().getTimeZoneByIana()), day, false)) {
                    list2.add(o);
                }
            }
            if (!list2.isEmpty()) {
                // Sized to the filtered list, which is non-empty at this point.
                ArrayList logs = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                emptyList = logs;
                Iterator iterator = list2.iterator();
                while (iterator.hasNext()) {
                    ValidatedEventsInCalendar event2 = (ValidatedEventsInCalendar) iterator.next();
                    String name = event2.getName();
                    // A missing name becomes empty, so each log always gets a string.
                    if (name == null) {
                        name = "";
                    }
                    logs.add(new CalendarLogs(type, name, event2.getDateCompleted(), null, null, null, null, null, event2.getId(), event2.getIdTrainingProgram(), event2.getDetailType(), null));
                }
            }
        }
        return emptyList;
    }

    public CalendarViewModel(SettingsRepository settingsRepository, SuspendService2 calendarRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(calendarRepository, "calendarRepository");
        this.settingsRepository = settingsRepository;
        this.calendarRepository = calendarRepository;
        // Mask 15 defaults every field: not loading, a fresh Calendar and both lists empty. The
        // nulls passed here are replaced before the constructor's null checks.
        this.stateHolder = StateFlowKt.MutableStateFlow(new CalendarUiState(false, null, null, null, 15));
        this.state = FlowKt.asStateFlow(stateHolder);
        // Keyed by date string. FindLogsByDayJob takes the first key that contains a day, and
        // insertion order decides which key that is.
        this.logsByDate = new LinkedHashMap();
        Calendar calendar = Calendar.getInstance();
        // controlCalendar starts at now in the user's IANA zone, the same zone buildCalendarLogs
        // uses to match days.
        calendar.setTimeZone(settingsRepository.getTimeZoneData().getTimeZoneByIana());
        this.controlCalendar = calendar;
    }

    /**
     * Reloads the month controlCalendar falls in. Mask 12 keeps loading true and controlCalendar
     * but empties both lists, so the old month's logs are dropped before the request starts.
     */
    public final void loadCalendarMonth() {
        Calendar controlCalendar = this.controlCalendar;
        Intrinsics.checkNotNullExpressionValue(controlCalendar, "controlCalendar");
        stateHolder.setValue(new CalendarUiState(true, controlCalendar, null, null, 12));

        // A separate Calendar, in the default zone, set to controlCalendar's instant. Working on
        // this copy leaves controlCalendar unchanged. Milliseconds are not reset, only hours,
        // minutes and seconds.
        Calendar instance = Calendar.getInstance();
        instance.setTime(this.controlCalendar.getTime());
        instance.set(Calendar.DAY_OF_MONTH, 1);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        Date firstDay = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(firstDay, "getTime(...)");
        String print = DateUtils.INSTANCE.formatDateDefaultZone(firstDay, "yyyy-MM-dd'T'HH:mm:ss'Z'");

        // getActualMaximum gives the month's real length, such as 30 for a 30-day month or 29 for
        // a leap February. So the range ends at 23:59:59 on the last day.
        instance.set(Calendar.DAY_OF_MONTH, instance.getActualMaximum(Calendar.DAY_OF_MONTH));
        instance.set(Calendar.HOUR_OF_DAY, 23);
        instance.set(Calendar.MINUTE, 59);
        instance.set(Calendar.SECOND, 59);
        Date lastDay = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(lastDay, "getTime(...)");
        String endPrint = DateUtils.INSTANCE.formatDateDefaultZone(lastDay, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        // Both bounds are formatted with a literal Z suffix and passed as strings.
        // loadCalendarData also receives the view model itself.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadCalendarDataKt.loadCalendarData(this, print, endPrint, continuation));
    }
}
