/*
 * Turns a Cooper test history into a single-line chart, run as a coroutine body with the captured
 * test data, view model and context. invokeSuspend keeps the first four tests and orders them with
 * ComparatorFactory(26). It formats one date per test, then adds one point per test whose value is
 * meters or miles, depending on the view model's regional settings. The unit label, and a 5 or 500
 * value for the line, also come from the view model, so the chart follows the regional
 * configuration in force when it runs.
 */
package app.zalvevex;

import android.content.Context;

import com.zalnerix.R;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import chartdata.ChartEntry;
import app.dispatch.ComparatorFactory;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import app.chart.LineChartData;
import app.chart.LineChartEntry;
import kotlin.ResultKt;
import app.ui.DateUtils;
import app.ui.ScreenComposables;

public final class CooperChartLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CooperTestData $cooperTestData;
    public final CooperTestViewModel $cooperViewModel;
    public final Context $context;

    public CooperChartLoader(CooperTestData cooperTestData, CooperTestViewModel cooperTestViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.$cooperTestData = cooperTestData;
        this.$cooperViewModel = cooperTestViewModel;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CooperChartLoader(this.$cooperTestData, this.$cooperViewModel, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CooperChartLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only the first four tests of getTests in list order are kept before sorting; an empty
        // list yields a chart with no dates and no points.
        List tests = CollectionsKt.sortedWith(CollectionsKt.take(this.$cooperTestData.getTests(), 4), new ComparatorFactory(26));
        ArrayList dates = new ArrayList();
        Iterator it = tests.iterator();
        while (it.hasNext()) {
            dates.add(DateUtils.INSTANCE.formatDateWithMonth(this.$context, ((CooperTestItem) it.next()).getDate()));
        }
        ArrayList entries = new ArrayList();
        int size = tests.size();
        // For miles the value is meters / 1000 * 0.621371, formatted to two decimals, with a comma
        // turned into a dot so parseFloat accepts locales that write decimal commas. For example,
        // 2400 m gives 1.4912904, then "1,49" or "1.49", then 1.49f. Otherwise the meters are used
        // as they are, and usesMiles is read again for every test.
        for (int i = 0; i < size; i++) {
            // Distances are shown in miles when the regional settings don't use centimeters
            entries.add(new ChartEntry(i, this.$cooperViewModel.usesMiles() ? Float.parseFloat(StringsKt.replace(ScreenComposables.formatDecimals(2, (((CooperTestItem) tests.get(i)).getMeters() / ((double) 1000)) * 0.621371d), ",", ".", false)) : (float) ((CooperTestItem) tests.get(i)).getMeters()));
        }
        // usesMiles is read again here to choose between 5.0f and 500.0f, so the choice matches
        // the unit of the points unless the regional setting changes during the call.
        return new LineChartData(dates, CollectionsKt.arrayListOf(new LineChartEntry(R.color.accent, entries, false, this.$cooperViewModel.getDistanceUnit(), this.$cooperViewModel.usesMiles() ? 5.0f : 500.0f, 100)), R.color.brand_primary, R.font.n2131296256);
    }
}
