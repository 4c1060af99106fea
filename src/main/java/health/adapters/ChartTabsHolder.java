package health.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.ChartTabsBinding;

/**
 * View holder for the measurements header: title, buttons, tabs and chart.
 */
public final class ChartTabsHolder extends RecyclerView.ViewHolder {
    public final ChartTabsBinding binding;

    public ChartTabsHolder(ChartTabsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
