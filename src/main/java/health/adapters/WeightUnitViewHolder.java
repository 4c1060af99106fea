package health.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.ThreeTextIconBinding;

/**
 * View holder for one weight row. It keeps the binding so onBindViewHolder() can reach the row's views.
 */
public final class WeightUnitViewHolder extends RecyclerView.ViewHolder {
    /** Stability marker of the class, as the Compose compiler writes it; the click dispatcher reads it. */
    public static final int $stable = 0;
    public final ThreeTextIconBinding binding;

    public WeightUnitViewHolder(ThreeTextIconBinding threeTextIconBinding) {
        super(threeTextIconBinding.getRoot());
        this.binding = threeTextIconBinding;
    }
}
