/*
 * Holds the views of the blood pressure list header, which the caller finds and passes in, and
 * returns the linear layout as the binding's root; the class has no inflate or bind method, so
 * whoever builds it must look up every view first.
 */
package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.bindings.BloodPressureSummaryBinding;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * View binding of cell_health_blood_pressure_header.xml, the blood pressure list's header: the
 * title and its buttons, the pressures' chart, the averages and the empty view.
 */
public final class BloodPressureHeaderBinding implements ViewBinding {
    /**
     * Private, unlike the other fields: callers reach it through getRoot, which returns it typed
     * as LinearLayout.
     */
    private final LinearLayout rootView;
    public final HeaderAssistant headerAssistant;
    public final LineChartExt chartView;
    /**
     * A nested binding for the averages block rather than a single view.
     */
    public final BloodPressureSummaryBinding summaryBinding;
    public final TextView emptyView;
    public final TextView titleView;

    public BloodPressureHeaderBinding(LinearLayout rootView, HeaderAssistant headerAssistant, LineChartExt chartView, BloodPressureSummaryBinding summaryBinding, TextView emptyView, TextView titleView) {
        this.rootView = rootView;
        this.headerAssistant = headerAssistant;
        this.chartView = chartView;
        this.summaryBinding = summaryBinding;
        this.emptyView = emptyView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
