package health.adapters;

import app.ui.bindings.ChartBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a ChartBinding whose root view becomes this RecyclerView row.
 */
public final class ChartHolder extends RecyclerView.ViewHolder {
   public static final int TYPE_HEADER = 0;
   public final ChartBinding binding;

   public ChartHolder(ChartBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
