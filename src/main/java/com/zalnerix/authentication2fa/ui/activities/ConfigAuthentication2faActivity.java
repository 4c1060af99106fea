package com.zalnerix.authentication2fa.ui.activities;

import C9.BaseComponentActivity;

import android.os.Bundle;

import bh.LoadActivitiesAndSportsCoroutine;
import bh.LoadEventCoroutine;

import c.ComposeActivityHelper;

import androidx.compose.runtime.internal.ComposableLambda;
import d0.ComposableLambdaFactory;

import D8.ConfigTorvirenContentLambda;

import s3.AuthLazyInitializer;

import O5.ListUtils;

/**
 * Hosts the two-factor configuration screen by handing a composable to setContent in onCreate.
 */
public final class ConfigAuthentication2faActivity extends BaseComponentActivity {

    /**
     * Created through ListUtils.lazy in SYNCHRONIZED mode, so the initializer runs at most once
     * even if first read from several threads.
     */
    public final LoadEventCoroutine lazyDelegate =
            ListUtils.lazy(
                    LoadActivitiesAndSportsCoroutine.SYNCHRONIZED,
                    new AuthLazyInitializer(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before setContent so the base activity is set up first.
        super.onCreate(savedInstanceState);

        // Static read that makes sure the composable lambda support class is initialized
        Object defaultState = ComposableLambdaFactory.DEFAULT;
        // The numeric argument is a fixed key for this composable lambda; keep it distinct from
        // the keys used by other screens.
        ComposeActivityHelper
                .setContent(
                        this,
                        new ComposableLambda(
                                new ConfigTorvirenContentLambda(this, 1),
                                true,
                                1126350877));
    }
}
