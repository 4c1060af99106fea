package health.adapters;

import filterbinding.DiaryBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a DiaryBinding so a RecyclerView row can reach its views without lookups.
 */
public final class LinearLayoutHolder extends RecyclerView.ViewHolder {
   public static final int TYPE_HEADER = 0;
   public final DiaryBinding binding;

   public LinearLayoutHolder(DiaryBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
