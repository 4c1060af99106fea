/*
 * Holds a product cell's views, each found once by id from its root; the getTvShopProduct getters
 * hand back the same TextViews as tvName, tvPrice and tvPriceBefore.
 */
package shopbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.shop.R;

/**
 * Binding of a product cell (product_item): image, name, price and the price before discount.
 */
public final class ProductItemBinding implements ViewBinding {
    public final View root;
    public final ShapeableImageView ivShopProductImage;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvPriceBefore;

    /**
     * findViewById returns null for an id the view lacks, so a field is null whenever the layout
     * has no view with that id.
     */
    public ProductItemBinding(View root) {
        this.root = root;
        this.ivShopProductImage = root.findViewById(R.id.ivShopProductImage);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvPrice = root.findViewById(R.id.tvPrice);
        this.tvPriceBefore = root.findViewById(R.id.tvPriceBefore);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** The name, price and former price under the names ActionDispatcher's product cell (case 27) reads. */
    public final TextView getTvShopProductName() {
        return this.tvName;
    }

    public final TextView getTvShopProductPrice() {
        return this.tvPrice;
    }

    public final TextView getTvShopProductOldPrice() {
        return this.tvPriceBefore;
    }

    /**
     * bind only wraps an already inflated view and does not check that it is a product_item.
     */
    public static ProductItemBinding bind(View root) {
        return new ProductItemBinding(root);
    }

    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent still supplies the layout params; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProductItemBinding(root);
    }
}
