/*
 * Keeps a photo row's binding and the URL last loaded into it, so a rebind can skip reloading.
 */
package app.ui.click;

import recycler.BaseViewHolder;
import layouts.PhotoItemBinding;

public final class ProductPhotoViewHolder extends BaseViewHolder {
    public final PhotoItemBinding binding;
    public String loadedUrl;

    public ProductPhotoViewHolder(PhotoItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
