/*
 * Hosts the services screen as a Compose activity. onCreate hands ServicesContent, wrapped as a
 * composable lambda, to setContent. Three dependencies are declared as synchronized lazies, each
 * built by AuthLazyInitializer from this activity and a distinct integer, so each is created at
 * most once, on first access, even across threads.
 */
package com.zalnerix.services.ui.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import app.ui.services.ServicesContent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.di9.AuthLazyInitializer;

public final class ServicesActivity extends BaseComponentActivity {

    public static final int $stable = 0;
    /**
     * Nothing runs at construction. The initializer is invoked on the first getValue call, and
     * SYNCHRONIZED makes concurrent first calls share one instance.
     */
    public final Lazy firstDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AuthLazyInitializer(this, 15));
    public final Lazy secondDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AuthLazyInitializer(this, 16));
    public final Lazy thirdDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AuthLazyInitializer(this, 17));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null argument is the optional parent composition, left unset.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1335181436, true, new ServicesContent(this, 1)));
    }
}
