package com.zalnerix.settings.ui;

import kotlin.jvm.internal.Intrinsics;

import fragment.BaseFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;

import app.ui.screens3.ScreenLambda;

/**
 * A settings screen rendered entirely in Compose inside a ComposeView.
 */
public final class BiometryDataManagementFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The third argument is passed as a defaults mask, so only the context is supplied here.
        ComposeView composeView = new ComposeView(context, null, 6);
        // Touches the composable factory before the content lambda is built.
        Object token = ComposableLambdaFactory.token;
        // Selector 10 picks this screen's content. The final number is the lambda's fixed key.
        composeView.setContent(new ComposableLambda(new ScreenLambda(10, this), true, -1051794230));
        return composeView;
    }
}
