/*
 * Keeps a TabsBinding for a RecyclerView row, passing the binding's root view to the holder as its
 * itemView.
 */
package health.adapters;

import app.ui.bindings.TabsBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TabsViewHolder extends RecyclerView.ViewHolder {
   public static final int TYPE_HEADER = 0;
   public final TabsBinding binding;

   public TabsViewHolder(TabsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
