package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the blood pressure header's averages block: the block itself and the three
 * average values (diastolic, pulse, systolic). The adapter finds the views and builds it.
 */
public final class BloodPressureSummaryBinding implements ViewBinding {
    public final LinearLayout averagesLayout;
    public final TextView diastolicAverageView;
    public final TextView pulseAverageView;
    public final TextView systolicAverageView;

    public BloodPressureSummaryBinding(LinearLayout averagesLayout, TextView diastolicAverageView, TextView pulseAverageView, TextView systolicAverageView) {
        this.averagesLayout = averagesLayout;
        this.diastolicAverageView = diastolicAverageView;
        this.pulseAverageView = pulseAverageView;
        this.systolicAverageView = systolicAverageView;
    }

    @Override
    public View getRoot() {
        return averagesLayout;
    }
}
