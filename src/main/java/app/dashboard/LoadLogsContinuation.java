/*
 * Continuation for a suspended call to viewModel.loadState. Its fields keep the call's values
 * while it is paused.
 */
package app.dashboard;

import Dh.k0_2;

import java.util.Calendar;
import java.util.List;

public final class LoadLogsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List calendarLogs;
    public List historicalLogs;
    public boolean refreshing;
    public Object result;
    public int state;
    public Calendar timeMonth;
    public String month;
    public k0_2 calendarFilter;
    public final DashboardViewModel viewModel;

    public LoadLogsContinuation(DashboardViewModel dashboardViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the top bit of state, and re-enters loadState with
        // placeholder arguments and this object. loadState can then tell a resume from a fresh
        // call by that bit.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.loadState(false, null, null, null, this);
    }
}
