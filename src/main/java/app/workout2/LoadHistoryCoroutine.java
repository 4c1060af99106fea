package app.workout2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written for app.workout2.ResetAndLaunchCoroutine: the first commit names it and holds no file for
 * it. Loads the exercise's history into the view model: the series given ([series], none when null)
 * are grouped by day and charted by ExerciseHistoryViewModel.buildHistoryChart, then the state is
 * published with [message]. No API or repository in the tree serves an exercise's history, so the
 * view model's launch passes none.
 */
public final class LoadHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExerciseHistoryViewModel this$0;
    public final String message;
    public final List series;

    public LoadHistoryCoroutine(ExerciseHistoryViewModel viewModel, String message, List series, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.message = message;
        this.series = series;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadHistoryCoroutine(this.this$0, this.message, this.series, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadHistoryCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = this.series != null ? this.series : CollectionsKt.emptyList();
        // Each day header with its series, in the order the chart was built.
        this.this$0.historyGroups = MapsKt.toList(ExerciseHistoryViewModel.buildHistoryChart(this.this$0, list));
        ExerciseHistoryViewModel.emitState(this.this$0, this.message);
        return Unit.INSTANCE;
    }
}
