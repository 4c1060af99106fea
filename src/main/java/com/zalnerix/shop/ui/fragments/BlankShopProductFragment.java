/*
 * Supplies a fragment whose view is BlankShopProductBinding, inflated with the fragment's view
 * context and no parent and returned as its FrameLayout root.
 */
package com.zalnerix.shop.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

import fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import bindings.BlankShopProductBinding;

public final class BlankShopProductFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Throws NullPointerException for a null inflater, even though the inflation itself uses
        // getViewContext().
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BlankShopProductBinding inflate = BlankShopProductBinding.inflate(getViewContext(), null);
        return (FrameLayout) inflate.root;
    }
}
