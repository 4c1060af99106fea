/*
 * Keeps a ChartBinding for a RecyclerView row; the binding's root view becomes the row's itemView.
 */
package health.adapters;

import app.ui.bindings.ChartBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ChartItemHolder extends RecyclerView.ViewHolder {
   public static final int TYPE_HEADER = 0;
   public final ChartBinding binding;

   public ChartItemHolder(ChartBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
