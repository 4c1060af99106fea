/*
 * Holds a single-selector row's binding together with the list size at creation, which the adapter
 * uses to recognise the last row.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding3.ItemSingleSelectorBinding;

public final class SingleSelectorViewHolder extends RecyclerView.ViewHolder {
    public static final int INITIAL_VALUE = 0;
    public final ItemSingleSelectorBinding binding;
    public final int itemCount;
    public SingleSelectorViewHolder(ItemSingleSelectorBinding composableSingletons, int i) {
        super(composableSingletons.root);
        this.binding = composableSingletons;
        this.itemCount = i;
    }
}
