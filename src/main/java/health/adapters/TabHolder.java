/*
 * Keeps a ChartTabsHeaderBinding so a RecyclerView row can reach its views; the binding's root
 * becomes the row's itemView.
 */
package health.adapters;

import app.ui.bindings.ChartTabsHeaderBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TabHolder extends RecyclerView.ViewHolder {
   public static final int TYPE_HEADER = 0;
   public final ChartTabsHeaderBinding binding;

   public TabHolder(ChartTabsHeaderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
