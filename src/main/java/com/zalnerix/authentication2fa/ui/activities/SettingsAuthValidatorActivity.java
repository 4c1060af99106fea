/*
 * Activity that sets a Jetpack Compose screen in onCreate from a content lambda built with this
 * activity, and holds a value that is created lazily from this activity on first read.
 */
package com.zalnerix.authentication2fa.ui.activities;

import base.BaseComponentActivity;

import app.torviren.ui.SettingsAuthValidatorContentLambda;

import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.di9.AuthLazyInitializer;


public final class SettingsAuthValidatorActivity extends BaseComponentActivity {

    public final Lazy lazyDelegate =
            LazyKt.lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    new AuthLazyInitializer(this, 3)
            );

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate runs first so the base activity is set up before the content is attached;
        // the null argument leaves the screen with no parent composition.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(892345525, true, new SettingsAuthValidatorContentLambda(this, 1)));
    }
}
