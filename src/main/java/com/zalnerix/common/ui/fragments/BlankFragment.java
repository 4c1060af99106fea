/*
 * A fragment whose view is the root of BlankShopProductBinding, inflated from the fragment's own
 * layout inflater with no parent, so the system attaches it to the container.
 */
package com.zalnerix.common.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

import fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import bindings.BlankShopProductBinding;

public final class BlankFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The `inflater` argument is only null-checked; the layout is inflated through
        // getLayoutInflater(), and the `container` argument is not used.
        return (FrameLayout) BlankShopProductBinding.inflate(getLayoutInflater(), null).root;
    }
}
