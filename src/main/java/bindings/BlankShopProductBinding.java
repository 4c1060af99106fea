package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the blank screens (calendar details, register logs, shop product...): an empty frame,
 * shown while the screen's navigation host moves on to its first real destination.
 */
public final class BlankShopProductBinding implements ViewBinding {
    public final View root;

    public BlankShopProductBinding(View root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static BlankShopProductBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BlankShopProductBinding(frame);
    }
}
