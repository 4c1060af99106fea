package health.adapters;

import app.ui.bindings.ParQHeaderBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the PAR-Q header binding so a RecyclerView row can reach its views without lookups.
 */
public final class LinearLayoutHolder extends RecyclerView.ViewHolder {
   public static final int TYPE_HEADER = 0;
   public final ParQHeaderBinding binding;

   public LinearLayoutHolder(ParQHeaderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
