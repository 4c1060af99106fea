/*
 * Abstract binding for a chart block with a header, a line chart, tabs, and title and value texts,
 * plus a level that the subclass turns into tab colours. inflate builds the concrete binding.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import androidx.databinding.ViewDataBinding;

public abstract class ChartTabsBinding extends ViewDataBinding {
    public static final int sIncludesIndex;
    public final HeaderAssistant header;
    public final LineChartExt chart;
    public final TabLayout tabs;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Level passed to the tab colour helpers; it starts at 0.
     */
    public int mLevel;
    public ChartTabsBinding(Object obj, View view, HeaderAssistant headerAssistant, LineChartExt lineChartExt, TabLayout tabLayout, TextView textView, TextView textView3) {
        super(obj, view, 0);
        this.header = headerAssistant;
        this.chart = lineChartExt;
        this.tabs = tabLayout;
        this.titleView = textView;
        this.valueView = textView3;
    }

    /** Inflates the measurements chart header (chart_tabs_header). */
    public static ChartTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.zalnerix.healthtest.R.layout.chart_tabs_header, parent, attachToParent);
        // Each call builds a new binding, which looks up the views in its constructor and
        // schedules its first rebind.
        return new ChartTabsBindingImpl(root);
    }

    static {
        sIncludesIndex = 0;
    }
}
