/*
 * Supplies a placeholder view. onCreateView inflates the BlankShopProductBinding layout using
 * getViewContext() and a null parent, then returns its FrameLayout root.
 */
package com.zalnerix.training.calendar.fragment;

import kotlin.jvm.internal.Intrinsics;

import fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import bindings.BlankShopProductBinding;

public final class RegisterActivityLogsBlankFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // This throws on a null inflater, although neither inflater nor container is used
        // afterwards.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return (FrameLayout) BlankShopProductBinding.inflate(getViewContext(), null).root;
    }
}
