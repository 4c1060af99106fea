package health.adapters;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding3.BloodPressureHeaderBinding;

/**
 * View holder for the blood pressure header: title, buttons, chart, averages and empty view.
 */
public final class BloodPressureHeaderViewHolder extends RecyclerView.ViewHolder {
    public final BloodPressureHeaderBinding binding;

    public BloodPressureHeaderViewHolder(BloodPressureHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
