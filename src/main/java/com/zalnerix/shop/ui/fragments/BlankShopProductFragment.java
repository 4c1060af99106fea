package com.zalnerix.shop.ui.fragments;

import Af.b0_2;

import T1.B_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import viewbindings.BlankShopProductBinding;

/**
 * Placeholder fragment that shows only the blank shop product layout.
 */
public final class BlankShopProductFragment extends B_2 {
    @Override
    public final View b0(LayoutInflater inflater, ViewGroup container) {
        // The inflater argument must not be null; the view is then inflated with K() instead.
        b0_2.v(inflater, "inflater");
        // A null parent means the layout's root layout params are not applied from a container.
        BlankShopProductBinding inflate = BlankShopProductBinding.inflate(K(), null);
        return (FrameLayout) inflate.root;
    }
}
