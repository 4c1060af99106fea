/*
 * Wraps an ImageTextBinding as a RecyclerView row: the binding's root becomes itemView and the
 * binding stays reachable for binding.
 */
package app.obsalin;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ImageTextBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextBinding binding;

    public BindingViewHolder(ImageTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
