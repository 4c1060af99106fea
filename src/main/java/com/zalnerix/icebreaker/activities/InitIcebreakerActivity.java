/*
 * Activity whose onCreate first runs the base setup. It then sets its Compose content to an
 * ActivityRunnable holding this activity and 1, wrapped as a tracked composable lambda with a
 * fixed key and no parent composition.
 */
package com.zalnerix.icebreaker.activities;

import base.BaseComponentActivity;

import actions.ActivityRunnable;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class InitIcebreakerActivity extends BaseComponentActivity {

    public InitIcebreakerActivity() {
        super();
    }

    @java.lang.Override()
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRunnable content = new ActivityRunnable(this, 1);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(2125577531, true, content));
    }
}
