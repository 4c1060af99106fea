package health.adapters;

import app.ui.bindings.RockportFragmentBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a RockportFragmentBinding (the Rockport header row) whose root view becomes this RecyclerView row.
 */
public final class ChartHolder extends RecyclerView.ViewHolder {
   public static final int TYPE_HEADER = 0;
   public final RockportFragmentBinding binding;

   public ChartHolder(RockportFragmentBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
