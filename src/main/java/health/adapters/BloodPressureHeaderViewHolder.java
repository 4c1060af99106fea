package health.adapters;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding3.ToolbarBinding;

/**
 * View holder for the blood pressure header: title, buttons, chart, averages and empty view.
 */
public final class BloodPressureHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ToolbarBinding binding;

    public BloodPressureHeaderViewHolder(ToolbarBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
