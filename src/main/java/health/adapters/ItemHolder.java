/*
 * Keeps an ItemBinding whose root view is handed to RecyclerView as this row's itemView.
 */
package health.adapters;

import app.ui.bindings.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
   public final ItemBinding binding;

   public ItemHolder(ItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
