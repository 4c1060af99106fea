/*
 * Holds a centre row binding so the adapter sets its checkbox and divider directly.
 */
package app.login.adapters;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding3.ItemSelectorRowBinding;

public final class CenterViewHolder extends RecyclerView.ViewHolder {

    public final ItemSelectorRowBinding binding;

    public CenterViewHolder(ItemSelectorRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
