/*
 * Builds the chart for one measurement list as a coroutine body that holds the list, the
 * measurements view model and a context. invokeSuspend keeps the first four items, orders them
 * with ComparatorFactory(28), makes one date label per item, then one point per item from its
 * perimeter. Both the unit choice and the unit label come from the view model's regional
 * configuration, which is read once per point and once more for the label.
 */
package app.zalvevex;

import android.content.Context;

import com.zalnerix.R;
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem;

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
import kotlinx.coroutines.CoroutineScope;
import app.chart.LineChartData;
import app.chart.LineChartEntry;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.DateUtils;

public final class MeasurementsChartLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList<MeasurementsDataItem> $measurementsList;
    public final MeasurementsViewModel $measurementsViewModel;
    public final Context $context;

    public MeasurementsChartLoader(ArrayList<MeasurementsDataItem> measurementsList, MeasurementsViewModel measurementsViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.$measurementsList = measurementsList;
        this.$measurementsViewModel = measurementsViewModel;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MeasurementsChartLoader(this.$measurementsList, this.$measurementsViewModel, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MeasurementsChartLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList dates = new ArrayList();
        // take precedes sortedWith, so with more than four items only the first four in list order
        // are charted.
        List measurements = CollectionsKt.sortedWith(CollectionsKt.take(this.$measurementsList, 4), new ComparatorFactory(28));
        Iterator it = measurements.iterator();
        while (it.hasNext()) {
            dates.add(DateUtils.INSTANCE.formatDateWithMonth(this.$context, ((MeasurementsDataItem) it.next()).getDate()));
        }
        ArrayList entries = new ArrayList();
        int size = measurements.size();
        // When the centimeters text is not exactly "cm", perimeters are divided by 2.54 with no
        // rounding; for example, 90 gives 35.433..., then cast to float. The regional
        // configuration is read again for every item.
        for (int i = 0; i < size; i++) {
            // Perimeters are converted to inches when the regional settings don't use centimeters
            entries.add(new ChartEntry(i, (float) (Intrinsics.areEqual(this.$measurementsViewModel.settingsRepository.getRegionalConfiguration().getCentimetersText(), "cm") ? ((MeasurementsDataItem) measurements.get(i)).getPerimeter() : ((MeasurementsDataItem) measurements.get(i)).getPerimeter() / 2.54d)));
        }
        // The label passed is getCentimetersText itself, the same value the loop compared with
        // "cm".
        return new LineChartData(dates, CollectionsKt.arrayListOf(new LineChartEntry(R.color.accent, entries, false, this.$measurementsViewModel.settingsRepository.getRegionalConfiguration().getCentimetersText(), 0.0f, 116)), R.color.brand_primary, R.font.n2131296256);
    }
}
