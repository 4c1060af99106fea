/*
 * Wraps an inflated product_images tree. The constructor takes the root, exposes it again as a
 * FrameLayout, and looks up the pager and tab strip by id. inflate builds the tree and then hands
 * it to the constructor.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.shop.R;

/**
 * Binding of a product's image pager (product_images): the pager, its dot tabs and the frame
 * holding both.
 */
public final class ProductImagesBinding implements ViewBinding {
    public final View root;
    public final FrameLayout contentContainer;
    public final ViewPager2 imagePager;
    public final TabLayout imageTabs;

    public ProductImagesBinding(View root) {
        this.root = root;
        // This is the same object as root, so a layout whose root is not a FrameLayout throws
        // ClassCastException here.
        this.contentContainer = (FrameLayout) root;
        this.imagePager = root.findViewById(R.id.imagePager);
        this.imageTabs = root.findViewById(R.id.imageTabs);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ProductImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is built without attaching it, and the next step attaches it; with
        // attachToParent true, a null parent throws on addView.
        View root = inflater.inflate(R.layout.product_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProductImagesBinding(root);
    }
}
