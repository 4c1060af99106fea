/*
 * Holds the binding of a blocked account row, view type 2, so the adapter can bind it directly.
 */
package app.login.adapters;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding4.ItemAccountSimpleBinding;

public final class AccountViewHolder extends RecyclerView.ViewHolder {

    public final ItemAccountSimpleBinding binding;

    public AccountViewHolder(ItemAccountSimpleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
