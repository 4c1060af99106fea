/*
 * Activity that, after the base onCreate, sets its Compose content to a ScreenLambda built from 3
 * and this activity. The content is wrapped in a tracked composable lambda under a fixed key, with
 * no parent composition.
 */
package com.zalnerix.icebreaker.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.screens3.ScreenLambda;

import androidx.activity.compose.ComponentActivityKt;

public final class ConfigSettingsIcebreakerActivity extends BaseComponentActivity {

    public ConfigSettingsIcebreakerActivity() {
        super();
    }

    @java.lang.Override()
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenLambda content = new ScreenLambda(3, this);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-832781157, true, content));
    }
}
