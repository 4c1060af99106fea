/*
 * Coroutine body that flattens viewModel.resultMap into one list for the calendar view. For each
 * map entry in the entry set's iteration order, it emits a MonthItem holding the key, then one
 * LogItem per CalendarLogs in the entry's value. Before being wrapped, the value is passed through
 * ch.q_2.g2 with a SelectorComparator(15).
 */
package app.dashboard;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

import sorting.SelectorComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BuildCalendarLogs extends hh.i_2 implements oh.e_2 {
    public final DashboardViewModel viewModel;

    public BuildCalendarLogs(DashboardViewModel dashboardViewModel, fh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final fh.e_2 create(Object obj, fh.e_2 continuation) {
        return new BuildCalendarLogs(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh instance through create and runs its body straight away with
        // bh.A_2.a as the resumed value.
        return ((BuildCalendarLogs) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(obj);
        // resultMap is read once, when the body starts.
        Map map = this.viewModel.resultMap;
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            // Each entry contributes a header followed by its rows. For a key "M" with logs a and
            // b, this adds MonthItem("M"), LogItem(a) and LogItem(b). An entry with an empty list
            // still adds its header.
            List listOf = O5.a_2.A0(new MonthItem(str));
            Iterable iterable = ch.q_2.g2((Iterable) entry.getValue(), new SelectorComparator(15));
            ArrayList arrayList2 = new ArrayList(qh.a_2.B1(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList2.add(new LogItem((CalendarLogs) it.next()));
            }
            // The header list and the wrapped rows are joined and appended to the shared result,
            // so months keep their map order.
            ch.p_2.F1(ch.q_2.a2(listOf, arrayList2), arrayList);
        }
        return arrayList;
    }
}
