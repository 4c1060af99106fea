/*
 * Coroutine body that looks up one schedule by numeric id in the timetable view model's schedule
 * list, returning the first match or null; it runs in one step without suspending.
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

import java.util.Iterator;

public final class FindScheduleByIdLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ScheduleDto>, Object> {
    public final int $scheduleId;
    public final TimetableBookingViewModel this$0;

    public FindScheduleByIdLambda(TimetableBookingViewModel timetableBookingViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = timetableBookingViewModel;
        this.$scheduleId = i;
    }

    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new FindScheduleByIdLambda(this.this$0, this.$scheduleId, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ScheduleDto> continuation) {
        return ((FindScheduleByIdLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ScheduleDto scheduleDto;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The schedules field is read once when the body runs, and that list is the one scanned.
        Iterator it = this.this$0.schedules.iterator();
        while (it.hasNext()) {
            scheduleDto = (ScheduleDto) it.next();
            // Ids compare as ints with ==; with duplicate ids the earliest in list order is
            // returned, and an empty list gives null.
            if (scheduleDto.getId() == this.$scheduleId) {
                return scheduleDto;
            }
        }
        scheduleDto = null;
        return scheduleDto;
    }
}
