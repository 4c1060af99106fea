package com.zalnerix.icebreaker.activities;

import components.BaseComponentActivity;

import actions.ActivityRunnable;

import android.os.Bundle;

import activitycompose.ComposeActivityHelper;

import compose.ComposableContent;
import compose.LambdaSupport;

/**
 * Activity whose whole UI is set as Compose content in onCreate.
 */
public final class InitIcebreakerActivity extends BaseComponentActivity {

    public InitIcebreakerActivity() {
        super();
    }

    @java.lang.Override()
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRunnable content = new ActivityRunnable(this, 1);
        Object token = LambdaSupport.token;
        // Content must be set after super.onCreate so that the activity is fully initialised.
        ComposeActivityHelper.setContent(this, new ComposableContent(content, true, 2125577531));
    }
}
