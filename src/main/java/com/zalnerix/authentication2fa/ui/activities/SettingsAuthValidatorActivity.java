package com.zalnerix.authentication2fa.ui.activities;

import C9.BaseComponentActivity;

import D8.SettingsAuthValidatorContentLambda;

import android.os.Bundle;

import bh.LoadActivitiesAndSportsCoroutine;
import bh.LoadEventCoroutine;

import c.ComposeActivityHelper;

import androidx.compose.runtime.internal.ComposableLambda;
import d0.ComposableLambdaFactory;

import s3.AuthLazyInitializer;

import O5.ListUtils;

/**
 * Hosts the authenticator-validator settings screen, built the same way as the two-factor
 * configuration screen.
 */
public final class SettingsAuthValidatorActivity extends BaseComponentActivity {

    /**
     * SYNCHRONIZED lazy creation: the AuthLazyInitializer with selector 3 runs at most once, on
     * first access.
     */
    public final LoadEventCoroutine lazyDelegate =
            ListUtils.lazy(
                    LoadActivitiesAndSportsCoroutine.SYNCHRONIZED,
                    new AuthLazyInitializer(this, 3)
            );

    @Override
    public final void onCreate(Bundle bundle) {
        // Base setup has to come before the content is attached.
        super.onCreate(bundle);

        // Static read that makes sure the composable lambda support class is initialized
        Object defaultState = ComposableLambdaFactory.DEFAULT;
        // The numeric argument is a fixed key for this composable lambda and differs from the keys
        // of the other activities.
        ComposeActivityHelper
                .setContent(
                        this,
                        new ComposableLambda(
                                new SettingsAuthValidatorContentLambda(this, 1),
                                true,
                                892345525)
                );
    }
}
