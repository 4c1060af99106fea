/*
 * Builds the flexibility test chart as a coroutine body that holds the test data, the view model
 * and a context. invokeSuspend keeps the first four tests, orders them with ComparatorFactory(27),
 * formats each test date into a label, then adds one point per test whose x is its index. Values
 * stay in centimeters when the regional configuration's centimeters text is exactly "cm" and are
 * converted to inches otherwise. The view model is used only to reach its settingsRepository.
 */
package app.zalvevex;

import android.content.Context;

import com.zalnerix.R;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestItem;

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
import kotlin.jvm.internal.Intrinsics;
import app.ui.DateUtils;
import app.ui.ScreenComposables;

public final class FlexibilityChartLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlexibilityTestData $flexibilityTestData;
    public final FlexibilityViewModel $flexibilityViewModel;
    public final Context $context;

    public FlexibilityChartLoader(FlexibilityTestData flexibilityTestData, FlexibilityViewModel flexibilityViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.$flexibilityTestData = flexibilityTestData;
        this.$flexibilityViewModel = flexibilityViewModel;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlexibilityChartLoader(this.$flexibilityTestData, this.$flexibilityViewModel, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlexibilityChartLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // take runs before sortedWith, so only the first four tests of the list are sorted and
        // charted.
        List tests = CollectionsKt.sortedWith(CollectionsKt.take(this.$flexibilityTestData.getTests(), 4), new ComparatorFactory(27));
        ArrayList dates = new ArrayList();
        Iterator it = tests.iterator();
        while (it.hasNext()) {
            dates.add(DateUtils.INSTANCE.formatDateWithMonth(this.$context, ((FlexibilityTestItem) it.next()).getDate()));
        }
        ArrayList entries = new ArrayList();
        int size = tests.size();
        // Dates and points come from the same sorted list, so point i matches dates[i]. Inches are
        // cm / 2.54, rounded by formatDecimals to one decimal, with a decimal comma swapped for a
        // dot before parsing; for example, 30 cm gives 11.811..., then "11.8", then 11.8f.
        for (int i = 0; i < size; i++) {
            // Centimeters are converted to inches when the regional settings don't use centimeters
            entries.add(new ChartEntry(i, Intrinsics.areEqual(this.$flexibilityViewModel.settingsRepository.getRegionalConfiguration().getCentimetersText(), "cm") ? (float) ((FlexibilityTestItem) tests.get(i)).getCentimeters() : Float.parseFloat(StringsKt.replace(ScreenComposables.formatDecimals(1, ((FlexibilityTestItem) tests.get(i)).getCentimeters() / 2.54d), ",", ".", false))));
        }
        // The unit argument is null here, while the values may be centimeters or inches depending
        // on the setting read in the loop.
        return new LineChartData(dates, CollectionsKt.arrayListOf(new LineChartEntry(R.color.accent, entries, false, null, 0.0f, 124)), R.color.brand_primary, R.font.n2131296256);
    }
}
