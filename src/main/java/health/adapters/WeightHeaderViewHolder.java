package health.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.WeightHeaderBinding;

/**
 * View holder for the weighing history header: title, buttons, tabs and chart.
 */
public final class WeightHeaderViewHolder extends RecyclerView.ViewHolder {
    public final WeightHeaderBinding binding;

    public WeightHeaderViewHolder(WeightHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
