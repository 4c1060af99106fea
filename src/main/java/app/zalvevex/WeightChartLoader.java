/*
 * Builds the weight history chart for one WeightDataDetailsType as a coroutine body bound to a
 * WeightViewModel and a context. invokeSuspend takes the first four records from the model's
 * weightData, orders them with HealthTestComparator(6) and formats each record's date scale into a
 * label. It then asks WeightViewModel.q for the value of the chosen type on each record. The unit
 * label comes from the type's ordinal and, for some ordinals, from the regional configuration.
 */
package app.zalvevex;

import android.content.Context;

import com.zalnerix.R;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import chartdata.ChartEntry;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.chart.LineChartData;
import app.chart.LineChartEntry;
import kotlin.ResultKt;
import app.ui.DateUtils;

public final class WeightChartLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightViewModel this$0;
    public final WeightDataDetailsType $weightType;
    public final Context $context;

    public WeightChartLoader(WeightViewModel weightViewModel, WeightDataDetailsType weightDataDetailsType, Context context, Continuation continuation) {
        super(2, continuation);
        this.this$0 = weightViewModel;
        this.$weightType = weightDataDetailsType;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WeightChartLoader(this.this$0, this.$weightType, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WeightChartLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // weightData is read from the model when this runs, so the chart reflects the list the
        // model holds at that moment; take runs before sorting.
        List weights = CollectionsKt.sortedWith(CollectionsKt.take(this.this$0.weightData, 4), new HealthTestComparator(6));
        ArrayList dates = new ArrayList();
        Iterator it = weights.iterator();
        while (it.hasNext()) {
            dates.add(DateUtils.INSTANCE.formatDateWithMonth(this.$context, ((WeightUnitData) it.next()).getDateScale()));
        }
        ArrayList entries = new ArrayList();
        int size = weights.size();
        // A zero value or any exception skips the point but keeps its index. For example, with
        // values 70, 0 and 71 the points sit at x 0 and 2, while dates still holds three labels.
        for (int i = 0; i < size; i++) {
            try {
                float value = WeightViewModel.q(this.this$0, this.$weightType, (WeightUnitData) weights.get(i));
                if (value != 0.0f) {
                    entries.add(new ChartEntry(i, value));
                }
            } catch (Exception ignored) {
            }
        }
        LineChartEntry[] lineEntries = new LineChartEntry[1];
        int ordinal = this.$weightType.ordinal();
        // Ordinals 0, 1, 2 and 6 use the regional kilograms text, ordinal 8 uses "%", ordinal 5
        // uses "Kcal", and any other ordinal gets an empty label.
        String kilogramsText = (ordinal == 0 || ordinal == 2) ? this.this$0.settingsRepository.getRegionalConfiguration().getKilogramsText() : (ordinal == 1 || ordinal == 6) ? this.this$0.settingsRepository.getRegionalConfiguration().getKilogramsText() : ordinal == 8 ? "%" : ordinal == 5 ? "Kcal" : "";
        lineEntries[0] = new LineChartEntry(R.color.accent, entries, false, kilogramsText, 0.0f, 116);
        return new LineChartData(dates, CollectionsKt.arrayListOf(lineEntries), R.color.brand_primary, R.font.n2131296256);
    }
}
