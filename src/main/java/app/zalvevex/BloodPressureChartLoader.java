/*
 * Builds a three-line chart from a blood pressure result as a coroutine body. invokeSuspend takes
 * at most four values from the captured BloodPressureInfo and orders them with
 * ComparatorFactory(25). It then emits one date label per value and one point per value on each of
 * three series: systolic pressure, diastolic pressure and getFcr. create copies the captured info
 * and context into a new instance for each continuation, and invoke runs create and then
 * invokeSuspend, so the chart is computed without suspending and returned as the coroutine's
 * result.
 */
package app.zalvevex;

import android.content.Context;

import com.zalnerix.R;
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo;
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureValue;

import java.util.ArrayList;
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
import app.ui.DateUtils;

public final class BloodPressureChartLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodPressureInfo $bloodPressureInfo;
    public final Context $context;

    public BloodPressureChartLoader(BloodPressureInfo bloodPressureInfo, Context context, Continuation continuation) {
        super(2, continuation);
        this.$bloodPressureInfo = bloodPressureInfo;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BloodPressureChartLoader(this.$bloodPressureInfo, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BloodPressureChartLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // take runs before sortedWith, so with six values only the first four in list order are
        // charted, and then reordered. With fewer than four, including none, the chart gets that
        // many points.
        List values = CollectionsKt.sortedWith(CollectionsKt.take(this.$bloodPressureInfo.getValues(), 4), new ComparatorFactory(25));
        ArrayList dates = new ArrayList();
        ArrayList systolicEntries = new ArrayList();
        ArrayList diastolicEntries = new ArrayList();
        ArrayList heartRateEntries = new ArrayList();
        int size = values.size();
        // The same index i is the x value on all three series and the position of the date label,
        // so point i of every line sits over dates[i].
        for (int i = 0; i < size; i++) {
            dates.add(DateUtils.INSTANCE.formatDateWithMonth(this.$context, ((BloodPressureValue) values.get(i)).getDate()));
            systolicEntries.add(new ChartEntry(i, ((BloodPressureValue) values.get(i)).getSystoticPressure()));
            diastolicEntries.add(new ChartEntry(i, ((BloodPressureValue) values.get(i)).getDiastoticPressure()));
            heartRateEntries.add(new ChartEntry(i, ((BloodPressureValue) values.get(i)).getFcr()));
        }
        // The systolic line gets 35.0f and 108 where the other two pass 0.0f and 124. All three
        // lines share the labels in dates, and the chart itself gets brand_primary and the font
        // resource as its last two arguments.
        return new LineChartData(dates, CollectionsKt.arrayListOf(new LineChartEntry(R.color.acid_color_system, systolicEntries, false, null, 35.0f, 108), new LineChartEntry(R.color.acid_color_diastote, diastolicEntries, false, null, 0.0f, 124), new LineChartEntry(R.color.acid_color_fcrepose, heartRateEntries, false, null, 0.0f, 124)), R.color.brand_primary, R.font.n2131296256);
    }
}
