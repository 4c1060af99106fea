/*
 * Hosts a Compose screen whose block is a WalletComposeLambda given this activity. That block
 * reaches the view model through getViewModel.
 */
package com.zalnerix.wallet.activity;

import base.BaseComponentActivity;

import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.wallet.ui.WalletComposeLambda;

import app.di9.AuthLazyInitializer;

public final class WalletComposeActivity extends BaseComponentActivity {
    public final Lazy viewModel$delegate;

    public WalletComposeActivity() {
        // The delegate is created with the activity but evaluated only on first access.
        // SYNCHRONIZED mode runs the initializer at most once, even when several threads read it
        // together.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AuthLazyInitializer(this, 21));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WalletComposeLambda walletComposeContent = new WalletComposeLambda(this, 1);
        // The content object is itself the composable block, so no wrapper lambda is built around
        // it.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(994495719, true, walletComposeContent));
    }

    /** The view model's lazy holder, as WalletComposeLambda reads it (activity.viewModel). */
    public final Lazy getViewModel() {
        return viewModel$delegate;
    }
}
