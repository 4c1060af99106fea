/*
 * Shows a Compose screen inside a fragment. onCreateView builds a ComposeView on the inflater's
 * context and sets its content to a composable lambda that wraps ScreenLambda with this fragment.
 */
package com.zalnerix.settings.ui;

import kotlin.jvm.internal.Intrinsics;

import fragment.BaseFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.screens3.ScreenLambda;

public final class BiometryDataManagementFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // No XML layout is inflated and the parent ViewGroup is not used. The inflater serves only
        // to supply the context.
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Only the context is supplied; the other constructor arguments keep their defaults.
        ComposeView composeView = new ComposeView(context);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1051794230, true, new ScreenLambda(10, this)));
        return composeView;
    }
}
