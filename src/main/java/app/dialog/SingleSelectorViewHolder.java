package app.dialog;

import recycler.RecyclerViewHolder;

import ui.binding3.ComposableSingletons;

public final class SingleSelectorViewHolder extends RecyclerViewHolder {
    public static final int INITIAL_VALUE = 0;
    public final ComposableSingletons binding;
    /**
     * The list size captured at creation, used to detect the last row. Later list changes do not
     * update it.
     */
    public final int itemCount;
    public SingleSelectorViewHolder(ComposableSingletons composableSingletons, int i) {
        super(composableSingletons.root);
        this.binding = composableSingletons;
        this.itemCount = i;
    }
}
