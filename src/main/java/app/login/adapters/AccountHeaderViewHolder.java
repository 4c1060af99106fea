/*
 * Holds the binding of a selectable account row, view type 1, so the adapter binds its views and
 * radio button directly.
 */
package app.login.adapters;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding4.ItemAccountSelectorBinding;

public final class AccountHeaderViewHolder extends RecyclerView.ViewHolder {

    public final ItemAccountSelectorBinding binding;

    public AccountHeaderViewHolder(ItemAccountSelectorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
