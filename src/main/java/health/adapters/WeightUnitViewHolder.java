package health.adapters;

import O2.v0_2;

import app.ui.bindings.ThreeTextIconBinding;

/**
 * View holder for one weight row. It keeps the binding so g() can reach the row's views.
 */
public final class WeightUnitViewHolder extends v0_2 {
    public final ThreeTextIconBinding binding;

    public WeightUnitViewHolder(ThreeTextIconBinding threeTextIconBinding) {
        super(threeTextIconBinding.getRoot());
        this.binding = threeTextIconBinding;
    }
}
