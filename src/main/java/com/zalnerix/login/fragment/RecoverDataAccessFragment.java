/*
 * Hosts a Compose screen in a ComposeView created from the inflater's context, whose content is a
 * ContentRenderer bound to this fragment.
 */
package com.zalnerix.login.fragment;

import kotlin.jvm.internal.Intrinsics;

import fragment.BaseFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.signup.ContentRenderer;

public final class RecoverDataAccessFragment extends BaseFragment {
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		Context context = inflater.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
		ComposeView composeView = new ComposeView(context);
		ContentRenderer content = new ContentRenderer(this, 1);
		// The number is the composable group key, and true asks Compose to track the lambda so
		// that recomposition picks up changes.
		composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(677844640, true, content));
		return composeView;
	}
}
