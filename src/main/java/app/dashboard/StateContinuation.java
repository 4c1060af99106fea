/*
 * Continuation for a suspended call to DashboardViewModel.refreshDay. Its fields keep arguments
 * and an int across the pause.
 */
package app.dashboard;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object secondArg;
    public int savedInt;
    public Object arg;
    public int label;
    public Object result;
    public final DashboardViewModel viewModel;

    public StateContinuation(DashboardViewModel dashboardViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label after saving the result, then re-enters refreshDay with null
        // arguments and this object, which carries the saved values.
        this.label |= Integer.MIN_VALUE;
        return DashboardViewModel.refreshDay(this.viewModel, null, null, this);
    }
}
