/*
 * Shows a Compose-rendered screen and keeps its navigation controller. onCreateView builds a
 * ComposeView whose content is a ScreenLambda bound to this fragment, and onViewCreated then
 * stores the controller found from that view.
 */
package com.zalnerix.login.fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import fragment.BaseFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.screens3.ScreenLambda;

import androidx.navigation.Navigation;

public final class TermsConditionsFragment extends BaseFragment {
	/**
	 * Stays null until onViewCreated stores the controller.
	 */
	public NavController contentBinding;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		Context context = inflater.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
		ComposeView view = new ComposeView(context);
		ScreenLambda screen = new ScreenLambda(7, this);

		// The number is the composable group key and true marks the lambda as tracked; the
		// ComposeView composes this content once it is attached to a window.
		view.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1622141632, true, screen));

		return view;
	}

	@Override
	public final void onViewCreated(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		this.contentBinding = Navigation.findNavController(view);
	}
}
