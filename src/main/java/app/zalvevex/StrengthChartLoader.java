/*
 * Coroutine body that charts up to four strength tests as two lines, repetitions and weight, over
 * shared date labels. It takes the first four items, sorts them by ascending test date with
 * HealthTestComparator(0), then walks the sorted list three times, so labels, repetition points
 * and weight points share index i as their x value. The owning StrengthTestViewModel supplies the
 * regional setting that decides whether weights are converted. create and invoke copy the captured
 * list, model and context into a new instance and run it at once.
 */
package app.zalvevex;

import android.content.Context;

import app.chart.LineChartData;
import app.chart.LineChartEntry;
import chartdata.ChartEntry;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.DateUtils;
import app.ui.ScreenComposables;

import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem;

import java.util.ArrayList;
import java.util.List;

public final class StrengthChartLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List $strengthTestItems;

    public final StrengthTestViewModel viewModel;

    public final Context $context;

    public StrengthChartLoader(List strengthTestItems, StrengthTestViewModel viewModel, Context context, Continuation continuation) {

        super(2, continuation);

        this.$strengthTestItems = strengthTestItems;

        this.viewModel = viewModel;

        this.$context = context;

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        return new StrengthChartLoader(this.$strengthTestItems, this.viewModel, this.$context, completion);
    }


    @Override
    public final Object invoke(Object value, Object value2) {

        CoroutineScope p1 = (CoroutineScope)value;
        Continuation p2 = (Continuation)value2;
        return ((StrengthChartLoader)this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object $result) {

        // No suspension points follow, so this only rethrows a failed resume.
        ResultKt.throwOnFailure($result);

        ArrayList labels = new ArrayList();

        // Trimmed before sorting, so the four kept are the first four of the incoming order, not
        // the four earliest dates.
        List take  = CollectionsKt.take(this.$strengthTestItems, 4);

        List sortStrengthTestItems = CollectionsKt.sortedWith(take, new HealthTestComparator(0));

        for (Object strengthItem : sortStrengthTestItems) {
            String dateTest = ((StrengthTestDataItem) strengthItem).getDateTest();

            Context context = this.$context;

            String formatDateWithMonth = DateUtils.INSTANCE.formatDateWithMonth(context, dateTest);

            labels.add(formatDateWithMonth);
        }

        ArrayList repEntries = new ArrayList();

        int size = sortStrengthTestItems.size();

        for (int i = 0; i < size; i++) {

            // For example, 12 repetitions on the second sorted test become the point (1, 12).
            float reps = (float) ((StrengthTestDataItem)sortStrengthTestItems.get(i)).getRepetitions();

            repEntries.add(new ChartEntry((float)i, reps));

        }

        ArrayList weightEntries = new ArrayList();

        int size2 = sortStrengthTestItems.size();

        for (int i = 0; i < size2; i++) {

            float weight = 0F;

            // The unit text is read from settings for each point, and only the exact text "cm"
            // counts as metric.
            String cm = this.viewModel.settingsRepository.getRegionalConfiguration().getCentimetersText();

            boolean isCms = Intrinsics.areEqual(cm, "cm");

            if (!isCms) {

                // Non-metric settings show the weight in pounds.
                StrengthTestDataItem strengthItm = (StrengthTestDataItem)sortStrengthTestItems.get(i);

                // For example, a stored weight of 10 times 2.20462 gives 22.0462, which is then
                // passed to formatDouble with the argument 1.
                double convertedWeight = strengthItm.getWeight() * 2.20462;

                String formatted = ScreenComposables.formatDouble(1, convertedWeight);

                // Commas become dots because Float.parseFloat only accepts a dot as the decimal
                // separator.
                String replaced = formatted.replace(",", ".");

                weight = Float.parseFloat(replaced);

            } else {

                StrengthTestDataItem strengthItm = (StrengthTestDataItem)sortStrengthTestItems.get(i);

                double weightValue = strengthItm.getWeight();

                // Metric weights are plotted as stored, without formatting.
                weight = (float) weightValue;

            }
            weightEntries.add(new ChartEntry((float)i, weight));

        }

        // Repetitions go in the first data set and weight in the second.
        ArrayList entries = CollectionsKt.arrayListOf(new LineChartEntry[] {

                new LineChartEntry(2131099726, repEntries, false, null, 0.0f, 124),

                new LineChartEntry(2131099725, weightEntries, true, null, 20.0f, 104)

        });

        LineChartData lineChartData = new LineChartData(labels, entries, 2131100371, 2131296256);

        return lineChartData;
    }
}
