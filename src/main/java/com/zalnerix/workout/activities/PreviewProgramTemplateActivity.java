/*
 * Shows a Compose screen. onCreate builds a PreviewProgramContent for this activity and gives it
 * to setContent as the composable block, with no intent data read beforehand.
 */
package com.zalnerix.workout.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import app.workout.exercise.PreviewProgramContent;

public final class PreviewProgramTemplateActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreviewProgramContent previewProgramContent = new PreviewProgramContent(this, 1);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(856066765, true, previewProgramContent));
    }
}
