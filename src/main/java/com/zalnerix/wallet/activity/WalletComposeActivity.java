package com.zalnerix.wallet.activity;

import base.BaseComponentActivity;

import android.os.Bundle;

import lang.LoadActivitiesAndSportsCoroutine;
import lang.LoadEventCoroutine;

import compose.ComposeActivityHelper;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import app.wallet.ui.WalletComposeLambda;

import initializers.AuthLazyInitializer;

import utils.ListUtils;

public final class WalletComposeActivity extends BaseComponentActivity {
    /**
     * Wrapped with SYNCHRONIZED, so the view model is built once, on first access, even when
     * several threads reach it.
     */
    public final LoadEventCoroutine viewModel$delegate;

    public WalletComposeActivity() {
        this.viewModel$delegate = ListUtils.lazy(LoadActivitiesAndSportsCoroutine.SYNCHRONIZED, new AuthLazyInitializer(this, 21));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WalletComposeLambda walletComposeContent = new WalletComposeLambda(this, 1);
        Object obj = ComposableLambdaFactory.singletons;
        ComposeActivityHelper.setContent(this, new ComposableLambda(walletComposeContent, true, 994495719));
    }
}
