package app.dispatch;

import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestItem;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestItem;
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestItem;
import com.zalnerix.common.entities.uimodel.chat.Message;
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureValue;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders the health test results that the chart loaders plot, oldest first by their date text, so
 * the chart reads left to right in time; and a conversation's messages in their order (the
 * server's index), as the conversation list shows them. The selector names the item type: 17 chat
 * messages, 25 blood pressure readings, 26 Cooper tests, 27 flexibility tests, 28 measurements, 29
 * Rockport tests; a wrong pairing throws ClassCastException.
 */
public final class ComparatorFactory implements Comparator {
    public final int selector;

    public ComparatorFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.selector) {
            case 17:
                return ComparisonsKt.compareValues(((Message) object).getOrder(), ((Message) object2).getOrder());
            case 25:
                return ComparisonsKt.compareValues(((BloodPressureValue) object).getDate(), ((BloodPressureValue) object2).getDate());
            case 26:
                return ComparisonsKt.compareValues(((CooperTestItem) object).getDate(), ((CooperTestItem) object2).getDate());
            case 27:
                return ComparisonsKt.compareValues(((FlexibilityTestItem) object).getDate(), ((FlexibilityTestItem) object2).getDate());
            case 28:
                return ComparisonsKt.compareValues(((MeasurementsDataItem) object).getDate(), ((MeasurementsDataItem) object2).getDate());
            default:
                return ComparisonsKt.compareValues(((RockportTestItem) object).getDate(), ((RockportTestItem) object2).getDate());
        }
    }
}
