/*
 * Supplies a fragment whose view is inflated from a fixed layout id with no parent and returned
 * cast to CoordinatorLayout.
 */
package com.zalnerix.shop.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

import fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class NavShopFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(2131558616, null, false);
        if (view != null) {
            return (CoordinatorLayout)view;
        }
        // A null inflation result throws NullPointerException with the message rootView instead of
        // returning null.
        throw new NullPointerException("rootView");
    }
}
