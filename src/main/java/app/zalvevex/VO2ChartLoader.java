/*
 * Coroutine body that turns VO2 test data into a one-line chart. It takes the first four items,
 * sorts them by ascending date with HealthTestComparator(5), labels each with its formatted date
 * and plots its VO2 value against the point index. create copies the captured data and context
 * into a fresh instance, and invoke builds that copy and runs it at once. The resulting
 * LineChartData is returned as the coroutine's result.
 */
package app.zalvevex;

import android.content.Context;

import app.chart.LineChartData;
import app.chart.LineChartEntry;
import chartdata.ChartEntry;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestItem;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VO2ChartLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final V02TestData $v02TestData;

    public VO2ChartLoader(V02TestData v02TestData, Context context, Continuation continuation) {
        super(2, continuation);
        this.$v02TestData = v02TestData;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new VO2ChartLoader(this.$v02TestData, this.$context, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VO2ChartLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Nothing below suspends, so this only rethrows a failed resume.
        ResultKt.throwOnFailure($result);
        // Latest four tests, oldest first.
        List sorted = CollectionsKt.sortedWith(CollectionsKt.take(this.$v02TestData, 4), new HealthTestComparator(5));
        // Taken from the data itself, so fewer than four items simply give fewer points, and none
        // gives an empty chart.
        ArrayList labels = new ArrayList();
        Iterator it = sorted.iterator();
        while (it.hasNext()) {
            String formatDateWithMonth = DateUtils.INSTANCE.formatDateWithMonth(this.$context, ((V02TestItem) it.next()).getDate());
            labels.add(formatDateWithMonth);
        }
        ArrayList vo2Entries = new ArrayList();
        // x is the position in the sorted list, so label i and point i describe the same test. For
        // example, four tests give x values 0 to 3.
        int size = sorted.size();
        for (int i = 0; i < size; i++) {
            // Cast to float for the chart entry.
            float vo2 = (float) ((V02TestItem) sorted.get(i)).getVo2();
            vo2Entries.add(new ChartEntry((float) i, vo2));
        }
        // One data set carries all the points.
        ArrayList dataSets = CollectionsKt.arrayListOf(new LineChartEntry[]{new LineChartEntry(2131099726, vo2Entries, false, null, 0.0f, 124)});
        return new LineChartData(labels, dataSets, 2131100371, 2131296256);
    }
}
