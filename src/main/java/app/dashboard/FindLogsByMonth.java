/*
 * Coroutine body that looks up the logs for one month in viewModel.previousMap. It takes the first
 * key that xh.l_2.r0 accepts against $month, with false as the third argument, and returns that
 * key's list. It returns null when no key is accepted.
 */
package app.dashboard;

import java.util.List;

public final class FindLogsByMonth extends hh.i_2 implements oh.e_2 {
    public final DashboardViewModel viewModel;
    public final String $month;

    public FindLogsByMonth(DashboardViewModel dashboardViewModel, String str, fh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
        this.$month = str;
    }

    @Override
    public final fh.e_2 create(Object obj, fh.e_2 continuation) {
        return new FindLogsByMonth(viewModel, $month, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindLogsByMonth) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object next = null;
        gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(obj);
        // First key that matches the requested month, if any
        for (Object obj2 : (Iterable) this.viewModel.previousMap.keySet()) {
            // Keys are tried in the key set's iteration order, and the loop stops at the first
            // accepted key. Any later key that would also be accepted is ignored.
            if (xh.l_2.r0((String) obj2, $month, false)) {
                next = obj2;
                break;
            }
        }
        String str2 = (String) next;
        List list = null;
        // A null result means either that no key was accepted or that the accepted key maps to
        // null; callers cannot tell these apart.
        if (str2 != null) {
            list = (List) this.viewModel.previousMap.get(str2);
        }
        return list;
    }
}
