package app.ui.clicks;

import O2.v0_2;

public abstract class BaseViewHolder extends v0_2 {
    /**
     * Passes null as the item view; subclasses must not rely on a view existing.
     */
    protected BaseViewHolder() {
        super(null);
    }
}
