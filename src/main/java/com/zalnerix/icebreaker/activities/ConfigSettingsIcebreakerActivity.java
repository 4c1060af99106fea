package com.zalnerix.icebreaker.activities;

import components.BaseComponentActivity;

import android.os.Bundle;

import compose.ComposableContent;
import compose.LambdaSupport;

import app.ui.screens3.ScreenLambda;

import activitycompose.ComposeActivityHelper;

/**
 * Activity that hosts a Compose screen and keeps no state of its own.
 */
public final class ConfigSettingsIcebreakerActivity extends BaseComponentActivity {

    public ConfigSettingsIcebreakerActivity() {
        super();
    }

    @java.lang.Override()
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first argument 3 selects which screen variant ScreenLambda builds for this activity.
        ScreenLambda content = new ScreenLambda(3, this);
        Object token = LambdaSupport.token;
        // The integer passed to ComposableContent is a fixed key that identifies this lambda to
        // the Compose runtime.
        ComposeActivityHelper.setContent(this, new ComposableContent(content, true, -832781157));
    }
}
