/*
 * Wraps an ItemAddBinding's root as a RecyclerView row. It carries a selected flag, a view type
 * and an index, all fixed at construction. It has no binding logic of its own.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemAddBinding;

public final class SelectorItem extends RecyclerView.ViewHolder {
    public final ItemAddBinding source;
    public final boolean selected;
    public final int viewType;
    public final int index;

    /**
     * Argument order is binding, selected flag, view type and index. All are stored as given.
     */
    public SelectorItem(ItemAddBinding binding, boolean z, int i, int i2) {
        super(binding.getRoot());
        this.source = binding;
        this.selected = z;
        this.viewType = i;
        this.index = i2;
    }
}
