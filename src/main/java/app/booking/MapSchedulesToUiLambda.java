/*
 * Coroutine body that turns schedule DTOs into UI Schedule models for the timetable view model,
 * using the given list or, when that is null, the view model's own schedules. It runs in one step
 * and returns a new list in the same order.
 */
package app.booking;

import com.zalnerix.common.entities.api.booking.ScheduleDto;
import com.zalnerix.common.entities.uimodel.booking.Schedule;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class MapSchedulesToUiLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends Schedule>>, Object> {
    public final List $scheduleDto;
    public final TimetableBookingViewModel this$0;

    public MapSchedulesToUiLambda(TimetableBookingViewModel timetableBookingViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.$scheduleDto = list;
        this.this$0 = timetableBookingViewModel;
    }

    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new MapSchedulesToUiLambda(this.this$0, this.$scheduleDto, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends Schedule>> continuation) {
        return ((MapSchedulesToUiLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable iterable = this.$scheduleDto;
        // Only null falls back to the view model's schedules; an empty list passed in maps to an
        // empty result.
        if (iterable == null) {
            iterable = this.this$0.schedules;
        }
        Iterable<ScheduleDto> iterable2 = iterable;
        // Pre-sizes the output to the source size when the source is a collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ScheduleDto schedule : iterable2) {
            // Each DTO goes through toSchedule, one UI model per DTO, so the output length equals
            // the input length.
            arrayList.add(schedule.toSchedule());
        }
        return arrayList;
    }
}
