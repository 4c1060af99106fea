/*
 * Coroutine body that turns Rockport test data into a one-line chart. It takes the first four
 * tests, sorts them, labels each with its formatted date and plots its VO2 max against the point
 * index. create copies the captured data and context into a fresh instance for each run, and
 * invoke creates that copy and runs it at once. The LineChartData built at the end is the
 * coroutine's result.
 */
package app.zalvevex;

import android.content.Context;

import app.chart.LineChartData;
import app.chart.LineChartEntry;
import chartdata.ChartEntry;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestItem;
import app.dispatch.ComparatorFactory;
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

public final class RockportChartLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final RockportTestData $rockportTestData;

    public RockportChartLoader(RockportTestData rockportTestData, Context context, Continuation continuation) {
        super(2, continuation);
        this.$rockportTestData = rockportTestData;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RockportChartLoader(this.$rockportTestData, this.$context, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RockportChartLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The body has no suspension points, so this only rethrows a failure the coroutine was
        // resumed with.
        ResultKt.throwOnFailure($result);
        // Latest four tests, put into chart order.
        List sorted = CollectionsKt.sortedWith(CollectionsKt.take(this.$rockportTestData.getTests(), 4), new ComparatorFactory(29));
        // take keeps fewer items when the list is shorter, so a single test gives one point and an
        // empty list an empty chart.
        ArrayList labels = new ArrayList();
        Iterator it = sorted.iterator();
        while (it.hasNext()) {
            String formatDateWithMonth = DateUtils.INSTANCE.formatDateWithMonth(this.$context, ((RockportTestItem) it.next()).getDate());
            labels.add(formatDateWithMonth);
        }
        ArrayList rockportEntries = new ArrayList();
        // Labels and entries are built from the same sorted list, so entry i sits under label i.
        // For example, three tests give x values 0, 1 and 2.
        int size = sorted.size();
        for (int i = 0; i < size; i++) {
            // The VO2 max value is cast to float for charting.
            float vo2max = (float) ((RockportTestItem) sorted.get(i)).getVo2max();
            rockportEntries.add(new ChartEntry((float) i, vo2max));
        }
        // A single data set holds every point.
        ArrayList dataSets = CollectionsKt.arrayListOf(new LineChartEntry[]{new LineChartEntry(2131099726, rockportEntries, false, null, 0.0f, 124)});
        return new LineChartData(labels, dataSets, 2131100371, 2131296256);
    }
}
