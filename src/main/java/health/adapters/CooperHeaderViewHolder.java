package health.adapters;

import app.ui.bindings.RockportFragmentBinding;

import recycler.ItemViewHolder;

/**
 * Header holder for the Cooper list. Its binding is built only after all six child views are
 * found.
 */
public final class CooperHeaderViewHolder extends ItemViewHolder {
    public final RockportFragmentBinding binding; public static final int defaultType = 0;

    public CooperHeaderViewHolder(RockportFragmentBinding rockportFragmentBinding) {
        super(rockportFragmentBinding.root);
        this.binding = rockportFragmentBinding;
    }
}
