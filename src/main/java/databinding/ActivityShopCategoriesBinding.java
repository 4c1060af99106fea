/*
 * Binds a layout whose root is itself the navigation host, a single FragmentContainerView. For
 * that reason bind needs no child lookup and stores the same view as both the root and the host
 * field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.shop.R;

/**
 * View binding of activity_shop_categories.xml, CategoriesShopActivity's content: the host of the categories' graph (nav_shop_categories, set by the activity with its arguments).
 */
public final class ActivityShopCategoriesBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView navHostShopFragment;

    private ActivityShopCategoriesBinding(FragmentContainerView rootView, FragmentContainerView navHostShopFragment) {
        this.rootView = rootView;
        this.navHostShopFragment = navHostShopFragment;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static ActivityShopCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShopCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must not be null; otherwise the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.activity_shop_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShopCategoriesBinding bind(View rootView) {
        // The explicit check reports the null as rootView before the cast below runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root and the host are the same view, so a root of any other type throws
        // ClassCastException at this cast.
        FragmentContainerView navHostShopFragment = (FragmentContainerView) rootView;
        return new ActivityShopCategoriesBinding(navHostShopFragment, navHostShopFragment);
    }
}
