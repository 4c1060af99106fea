package app.obsalin;

import recycler.RecyclerHolder;

import binding.ImageTextBinding;

/**
 * The holder keeps the image-and-text binding built in TemplateListAdapter, whose root becomes the
 * item view.
 */
public final class TemplateViewHolder extends RecyclerHolder {
    public final ImageTextBinding binding;

    public TemplateViewHolder(ImageTextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
