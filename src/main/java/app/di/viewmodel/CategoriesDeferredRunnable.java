/*
 * Delayed UI work posted to the main looper for a shop categories fragment, with the action chosen
 * by mode. Mode 0 plays the loading-frame animation; any other mode first asks the adapter to
 * refresh and reapplies a saved layout state to the list's layout manager, then plays the same
 * animation. Every path that reads the fragment's binding throws
 * UninitializedPropertyAccessException when it is null.
 */
package app.di.viewmodel;

import android.os.Parcelable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import animations.FrameLoadingListener;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import recycler.LayoutManager;
import recycler.ShopAdapter;

import kotlin.jvm.internal.Intrinsics;

import shopbinding.CategoriesShopBinding;

public final class CategoriesDeferredRunnable implements Runnable {
    public final int mode;
    public final CategoriesShopFragment fragment;

    public CategoriesDeferredRunnable(CategoriesShopFragment categoriesShopFragment, int i) {
        this.mode = i;
        this.fragment = categoriesShopFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CategoriesShopBinding categoriesShopBinding = this.fragment.binding;
                if (categoriesShopBinding == null) {
                    // The intrinsic call throws, so the throw null that follows never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (categoriesShopBinding.recyclerView != null) {
                    FrameLayout frameLayout = categoriesShopBinding.frameLoading;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "frameLoading");
                    // The animation is loaded fresh on each run from the frame's context, and a
                    // new listener is given the frame.
                    Animation loadAnimation = AnimationUtils.loadAnimation(frameLayout.getContext(), 2130771983);
                    loadAnimation.setAnimationListener(new FrameLoadingListener(frameLayout, null));
                    frameLayout.startAnimation(loadAnimation);
                    return;
                } else {
                    return;
                }
            default:
                CategoriesShopFragment categoriesShopFragment = this.fragment;
                ShopAdapter shopAdapter = categoriesShopFragment.adapter;
                // With no adapter the refresh is skipped, but the layout restore and the animation
                // still run.
                if (shopAdapter != null) {
                    shopAdapter.refresh();
                }
                // Restoring happens only when a saved state exists; it follows the refresh request
                // and comes before the animation starts.
                Parcelable parcelable = categoriesShopFragment.layoutState;
                if (parcelable != null) {
                    CategoriesShopBinding binding2 = categoriesShopFragment.binding;
                    if (binding2 != null) {
                        LayoutManager layoutManager = binding2.recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.onRestoreInstanceState(parcelable);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The binding is read again here, so a null binding throws even when no layout
                // state was saved.
                CategoriesShopBinding categoriesShopBinding2 = categoriesShopFragment.binding;
                if (categoriesShopBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (categoriesShopBinding2.recyclerView != null) {
                    FrameLayout frameLayout2 = categoriesShopBinding2.frameLoading;
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "frameLoading");
                    Animation loadAnimation2 = AnimationUtils.loadAnimation(frameLayout2.getContext(), 2130771983);
                    loadAnimation2.setAnimationListener(new FrameLoadingListener(frameLayout2, null));
                    frameLayout2.startAnimation(loadAnimation2);
                }
                return;
        }
    }

}
