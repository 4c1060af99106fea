/*
 * Shows a Compose screen. onCreate constructs a PreviewWorkoutContent bound to this activity and
 * hands it to setContent as the composable block, without reading the intent first.
 */
package com.zalnerix.workout.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import workoutcontent.PreviewWorkoutContent;

public final class PreviewWorkoutTemplateActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreviewWorkoutContent previewWorkoutContent = new PreviewWorkoutContent(this, 1);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-2075181925, true, previewWorkoutContent));
    }
}
