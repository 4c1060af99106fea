/*
 * Wraps the product screen's layout, whose only view, the root, is the FragmentContainerView
 * hosting the navigation graph. Both inflate overloads go through bind, which casts the root
 * rather than searching below it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.shop.R;

/**
 * View binding of activity_shop_product.xml, ShopProductActivity's content: the host of the product's graph (nav_shop_product).
 */
public final class ActivityShopProductBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView navHostShopFragment;

    private ActivityShopProductBinding(FragmentContainerView rootView, FragmentContainerView navHostShopFragment) {
        this.rootView = rootView;
        this.navHostShopFragment = navHostShopFragment;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static ActivityShopProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShopProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached from the parent and added only when asked; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_shop_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShopProductBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No findViewById is needed because the host is the root; a root of any other type throws
        // ClassCastException.
        FragmentContainerView navHostShopFragment = (FragmentContainerView) rootView;
        return new ActivityShopProductBinding(navHostShopFragment, navHostShopFragment);
    }
}
