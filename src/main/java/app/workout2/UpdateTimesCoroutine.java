/*
 * Replaces the timer view model's interval settings and derives its four second counters from
 * them. The work time feeds the chronometer and current counters, and the rest time feeds the rest
 * and current rest counters. The UI is refreshed afterwards.
 */
package app.workout2;

import app.ui.components.IntervalsData;
import format.StringBuilderAppender;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import timing.RestTimeDto;
import timing.TimeValue;

public final class UpdateTimesCoroutine extends SuspendLambda implements Function2 {
    /**
     * New interval settings; its workTime and restTime must be RestTimeDto values, or the casts
     * below throw.
     */
    public final IntervalsData $state;
    public final FilterViewModel this$0;

    public UpdateTimesCoroutine(FilterViewModel filterViewModel, IntervalsData intervalsData, Continuation continuation) {
        super(2, continuation);
        this.this$0 = filterViewModel;
        this.$state = intervalsData;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateTimesCoroutine(this.this$0, this.$state, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateTimesCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Assigned first, because the counters below are read back from the view model's field.
        this.this$0.intervalsData = this.$state;
        TimeValue workTime = this.this$0.intervalsData.workTime;
        // Hours are scaled by 3600 before the call; the work time sets both the total and the
        // current value, so a running count starts over.
        this.this$0.chronoTimeSeconds = StringBuilderAppender.combineTime(((RestTimeDto) workTime).minutes, 60, ((RestTimeDto) workTime).hours * 3600, ((RestTimeDto) workTime).seconds);
        TimeValue workTime2 = this.this$0.intervalsData.workTime;
        this.this$0.currentTimeSeconds = StringBuilderAppender.combineTime(((RestTimeDto) workTime2).minutes, 60, ((RestTimeDto) workTime2).hours * 3600, ((RestTimeDto) workTime2).seconds);
        TimeValue restTime = this.this$0.intervalsData.restTime;
        // Rest counters follow the same rule from restTime, again with total and current set
        // equal.
        this.this$0.restTimeSeconds = StringBuilderAppender.combineTime(((RestTimeDto) restTime).minutes, 60, ((RestTimeDto) restTime).hours * 3600, ((RestTimeDto) restTime).seconds);
        TimeValue restTime2 = this.this$0.intervalsData.restTime;
        this.this$0.currentRestSeconds = StringBuilderAppender.combineTime(((RestTimeDto) restTime2).minutes, 60, ((RestTimeDto) restTime2).hours * 3600, ((RestTimeDto) restTime2).seconds);
        // Refreshes the UI only after all four counters and the new interval data are in place.
        this.this$0.updateUi();
        return Unit.INSTANCE;
    }
}
