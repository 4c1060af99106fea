/*
 * Coroutine body that computes which of the timetable view model's schedules to show, from its
 * enabled toggle, search text and selected activity and group filters. It runs in one step without
 * suspending. It returns either a new filtered list or, when no filter applies, the view model's
 * own schedule list.
 */
package app.booking;

import com.zalnerix.common.entities.api.booking.ScheduleDto;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class FilterSchedulesLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends ScheduleDto>>, Object> {
    public final TimetableBookingViewModel this$0;

    public FilterSchedulesLambda(TimetableBookingViewModel timetableBookingViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = timetableBookingViewModel;
    }

    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new FilterSchedulesLambda(this.this$0, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends ScheduleDto>> continuation) {
        return ((FilterSchedulesLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Filtering runs only if enabled is set, the search text is non-empty, or an activity or
        // group filter is selected; otherwise the unfiltered list is returned.
        if (this.this$0.enabled || 0 < this.this$0.searchText.length() || !this.this$0.filterSelected.getActivityIdSelected().isEmpty() || !this.this$0.filterSelected.getGroupInSelected().isEmpty()) {
            Iterable<ScheduleDto> iterable = this.this$0.schedules;
            List<ScheduleDto> arrayList = new ArrayList<>();
            for (ScheduleDto scheduleDto : iterable) {
                boolean matches;
                // First pass: with enabled set, a schedule must be a favourite and, when there is
                // search text, must also pass matchesSearch; with enabled clear, matchesSearch
                // alone decides.
                if (this.this$0.enabled) {
                    if (0 < this.this$0.searchText.length()) {
                        matches = scheduleDto.getFavorite() && TimetableBookingViewModel.matchesSearch(this.this$0, scheduleDto);
                    } else {
                        matches = scheduleDto.getFavorite();
                    }
                } else {
                    matches = TimetableBookingViewModel.matchesSearch(this.this$0, scheduleDto);
                }
                if (matches) {
                    arrayList.add(scheduleDto);
                }
            }
            // With no activity and no group selected, the first pass is the result.
            if (!(!this.this$0.filterSelected.getActivityIdSelected().isEmpty()) && !(!this.this$0.filterSelected.getGroupInSelected().isEmpty())) {
                return arrayList;
            }
            List<ScheduleDto> arrayList2 = new ArrayList<>();
            for (ScheduleDto scheduleDto2 : arrayList) {
                // Second pass keeps a schedule if its activity id is among the selected activities
                // or its group id is among the selected groups, so the two filters add to each
                // other rather than narrow. Example: activities {3}, groups {7}: activity 3 in
                // group 1 passes, activity 5 in group 7 passes, activity 5 in group 1 is dropped.
                if (this.this$0.filterSelected.getActivityIdSelected().contains(Integer.valueOf(scheduleDto2.getActivity().getId())) || this.this$0.filterSelected.getGroupInSelected().contains(Integer.valueOf(scheduleDto2.getActivity().getIdGroupActivity()))) {
                    arrayList2.add(scheduleDto2);
                }
            }
            return arrayList2;
        }
        // This is the view model's list itself, not a copy.
        return this.this$0.schedules;
    }
}
