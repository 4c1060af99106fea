package com.zalnerix.workout.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import compose.ComposeActivityHelper;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import workoutcontent.PreviewWorkoutContent;

public final class PreviewWorkoutTemplateActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreviewWorkoutContent previewWorkoutContent = new PreviewWorkoutContent(this, 1);
        Object obj = ComposableLambdaFactory.singletons;
        ComposeActivityHelper.setContent(this, new ComposableLambda(previewWorkoutContent, true, -2075181925));
    }
}
