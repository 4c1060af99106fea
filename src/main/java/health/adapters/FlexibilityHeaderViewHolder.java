package health.adapters;

import app.ui.bindings.RockportFragmentBinding;

import recycler.ItemViewHolder;

/**
 * Header holder for the flexibility list, built only after all six child views are found.
 */
public final class FlexibilityHeaderViewHolder extends ItemViewHolder {
    public final RockportFragmentBinding binding; public static final int defaultType = 0;

    public FlexibilityHeaderViewHolder(RockportFragmentBinding rockportFragmentBinding) {
        super(rockportFragmentBinding.root);
        this.binding = rockportFragmentBinding;
    }
}
