/*
 * Plain RecyclerView holder that keeps a ListItemBinding and uses the binding's root as its item
 * view.
 */
package app.diary2;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding3.ListItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ListItemBinding binding;

    public BindingViewHolder(ListItemBinding listItemBinding) {
        super(listItemBinding.getRoot());
        this.binding = listItemBinding;
    }
}
