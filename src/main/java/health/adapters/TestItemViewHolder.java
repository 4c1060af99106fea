/*
 * Wraps a chart-tabs binding in a view holder whose item view is the binding's root, keeping the
 * binding for whoever fills it in.
 */
package health.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.ChartTabsBinding;

public final class TestItemViewHolder extends RecyclerView.ViewHolder {
    public final ChartTabsBinding binding;

    public TestItemViewHolder(ChartTabsBinding chartTabsBinding) {
        super(chartTabsBinding.getRoot());
        this.binding = chartTabsBinding;
    }
}
