package com.zalnerix.shop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_category.xml (written for shop.ui.ItemCategoryBindingInflater, which builds
 * it): a shop category's image with its title and subtitle.
 */
public final class ItemCategoryBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView viewImageCategory;
    public final TextView tvTitleCategory;
    public final TextView subtitleCategory;

    public ItemCategoryBinding(FrameLayout rootView, ImageView viewImageCategory, TextView tvTitleCategory, TextView subtitleCategory) {
        this.rootView = rootView;
        this.viewImageCategory = viewImageCategory;
        this.tvTitleCategory = tvTitleCategory;
        this.subtitleCategory = subtitleCategory;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
