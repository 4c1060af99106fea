/*
 * Keeps the MeasurementItemBinding that MeasurementsAdapter fills with a date, value and
 * description for each measurement row.
 */
package health.adapters;

import ui.binding3.MeasurementItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class MeasurementItemHolder extends RecyclerView.ViewHolder {
   public final MeasurementItemBinding binding;

   public MeasurementItemHolder(MeasurementItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
