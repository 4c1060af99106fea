/*
 * Abstract binding for a chart header layout. It keeps final references to the eight views passed
 * to its constructor and a mutable level, and passes 0 to ViewDataBinding as the local field
 * count.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

public abstract class ChartTabsHeaderBinding extends androidx.databinding.ViewDataBinding {
    public static final int sIncludesIndex;
    public final LinearLayout rootLayout;
    public final HeaderAssistant header;
    public final LineChartExt chart;
    public final LinearLayout tabsContainer;
    public final TabLayout tabs;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView unitView;
    /**
     * Starts at 0; this class defines no setter for it.
     */
    public int mLevel;

    public ChartTabsHeaderBinding(Object obj, View view, LinearLayout linearLayout, HeaderAssistant headerAssistant, LineChartExt lineChartExt, LinearLayout linearLayout4, TabLayout tabLayout, TextView textView, TextView textView8, TextView textView9) {
        super(obj, view, 0);
        this.rootLayout = linearLayout;
        this.header = headerAssistant;
        this.chart = lineChartExt;
        this.tabsContainer = linearLayout4;
        this.tabs = tabLayout;
        this.titleView = textView;
        this.valueView = textView8;
        this.unitView = textView9;
    }

    static {
        sIncludesIndex = 0;
    }
}
