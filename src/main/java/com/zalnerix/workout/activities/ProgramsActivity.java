/*
 * Shows a Compose screen built from a ScreenLambda for this activity. Once the content is set, it
 * broadcasts a fixed action string so that any receiver registered for that action is notified.
 */
package com.zalnerix.workout.activities;

import base.BaseComponentActivity;

import kotlin.LazyKt;

import android.content.Intent;
import android.os.Bundle;

import kotlin.Lazy;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import app.ui.screens3.ScreenLambda;

import workoutcontent.ProgramsInitializer;

public final class ProgramsActivity extends BaseComponentActivity {
    /**
     * This uses default lazy mode, so ProgramsInitializer runs only when the value is first read.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ProgramsInitializer(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenLambda programsContent = new ScreenLambda(14, this);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-876724453, true, programsContent));
        // The broadcast is sent on every onCreate, including when the activity is recreated, and
        // only after setContent has returned.
        sendBroadcast(new Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"));
    }
}
