/*
 * Activity that shows a Jetpack Compose screen: onCreate passes setContent a composable lambda
 * wrapping a content object built from this activity. It also keeps a lazily built value that is
 * created on first read and that onCreate never reads.
 */
package com.zalnerix.authentication2fa.ui.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.torviren.ui.ConfigTorvirenContentLambda;

import app.di9.AuthLazyInitializer;


public final class ConfigAuthentication2faActivity extends BaseComponentActivity {

    /**
     * Created through LazyKt.lazy in SYNCHRONIZED mode, so the initializer runs at most once
     * even if first read from several threads.
     */
    public final Lazy lazyDelegate =
            LazyKt.lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    new AuthLazyInitializer(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null parent composition makes this a new root composition, and true marks the lambda
        // as tracked for recomposition.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1126350877, true, new ConfigTorvirenContentLambda(this, 1)));
    }
}
