/*
 * Shows a static view: onCreateView inflates a binding into the given parent and returns its root
 * FrameLayout, with no state, listeners or navigation attached.
 */
package com.zalnerix.login.fragment;

import kotlin.jvm.internal.Intrinsics;

import fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import bindings.BlankShopProductBinding;

public final class MainStepsBlankFragment extends BaseFragment {
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");

		BlankShopProductBinding blankShopProductBinding = BlankShopProductBinding.inflate(getLayoutInflater(), viewGroup);

		return (FrameLayout) blankShopProductBinding.root;
	}
}
