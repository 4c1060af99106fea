package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * Header row of a health test list (Cooper, kind 0; flexibility, kind 1): the header buttons, the
 * results chart, the content block with its title and subtitle, and the view shown when there are
 * no results. The adapters look the views up and build it.
 */
public final class RockportFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final HeaderAssistant headerAssistant;
    public final LineChartExt chart;
    public final LinearLayout contentLayout;
    public final TextView emptyView;
    public final TextView title;
    public final TextView subtitle;
    public final int kind;

    public RockportFragmentBinding(LinearLayout root, HeaderAssistant headerAssistant, LineChartExt chart,
            LinearLayout contentLayout, TextView emptyView, TextView title, TextView subtitle, int kind) {
        this.root = root;
        this.headerAssistant = headerAssistant;
        this.chart = chart;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
