package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the header, chart, tabs, title and value views; mLevel is the colour the generated rebind
 * applies to the tabs.
 */
public abstract class ChartTabsBinding extends ViewDataBinding {
    public static final int sIncludesIndex;
    public final HeaderAssistant header;
    public final LineChartExt chart;
    public final TabLayout tabs;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Used as a colour int for both the tab indicator and the tab text.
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

    static {
        sIncludesIndex = 0;
    }
}
