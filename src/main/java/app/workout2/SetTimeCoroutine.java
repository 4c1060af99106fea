/*
 * Applies a new work time to the timer view model. It stores the time as both the chronometer and
 * current counters and in the interval data, then refreshes the UI. All three updates come before
 * updateUi so the refresh reads consistent values.
 */
package app.workout2;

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

public final class SetTimeCoroutine extends SuspendLambda implements Function2 {
    public final TimeValue $time;
    public final FilterViewModel this$0;

    public SetTimeCoroutine(FilterViewModel filterViewModel, TimeValue timeValue, Continuation continuation) {
        super(2, continuation);
        this.this$0 = filterViewModel;
        this.$time = timeValue;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetTimeCoroutine(this.this$0, this.$time, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetTimeCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // $time must be a RestTimeDto, or the cast throws before any field changes.
        RestTimeDto time = (RestTimeDto) this.$time;
        // Hours are multiplied by 3600 before the call; chrono and current counters receive the
        // same value, so the timer restarts from the new time.
        this.this$0.chronoTimeSeconds = StringBuilderAppender.combineTime(time.minutes, 60, time.hours * 3600, time.seconds);
        this.this$0.currentTimeSeconds = StringBuilderAppender.combineTime(time.minutes, 60, time.hours * 3600, time.seconds);
        // intervalsData must already be set, or this write throws after the counters have changed.
        this.this$0.intervalsData.workTime = this.$time;
        // Called last so the UI is rebuilt from all the values assigned above.
        this.this$0.updateUi();
        return Unit.INSTANCE;
    }
}
