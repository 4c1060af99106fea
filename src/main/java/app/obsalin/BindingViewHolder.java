package app.obsalin;

import recycler.RecyclerHolder;

import binding.ImageTextBinding;

/**
 * The holder keeps the image-and-text binding, and the binding's root becomes the item view.
 */
public final class BindingViewHolder extends RecyclerHolder {
    public final ImageTextBinding binding;

    public BindingViewHolder(ImageTextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
