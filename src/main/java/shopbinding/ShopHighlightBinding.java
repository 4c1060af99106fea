/*
 * Holds a highlighted product row's views, each found once by id when the binding is built;
 * inflate and bind both end in the constructor.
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
 * Binding of a highlighted product row (shop_highlight): image, name, short description, price and
 * the price before discount.
 */
public final class ShopHighlightBinding implements ViewBinding {
    public final View root;
    public final ShapeableImageView ivShopHighlightProduct;
    public final TextView tvName;
    public final TextView tvDescription;
    public final TextView tvPrice;
    public final TextView tvPriceBefore;

    /**
     * An id missing from the view leaves its field null, since findViewById returns null for an
     * absent id.
     */
    public ShopHighlightBinding(View root) {
        this.root = root;
        this.ivShopHighlightProduct = root.findViewById(R.id.ivShopHighlightProduct);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.tvPrice = root.findViewById(R.id.tvPrice);
        this.tvPriceBefore = root.findViewById(R.id.tvPriceBefore);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ShopHighlightBinding bind(View root) {
        return new ShopHighlightBinding(root);
    }

    /**
     * The view is inflated unattached so parent still supplies its layout params; attachToParent
     * then adds it, which needs a non-null parent.
     */
    public static ShopHighlightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shop_highlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ShopHighlightBinding(root);
    }
}
