package com.zalnerix.workout.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import compose.ComposeActivityHelper;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import app.workout.exercise.PreviewProgramContent;

public final class PreviewProgramTemplateActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreviewProgramContent previewProgramContent = new PreviewProgramContent(this, 1);
        Object obj = ComposableLambdaFactory.singletons;
        ComposeActivityHelper.setContent(this, new ComposableLambda(previewProgramContent, true, 856066765));
    }
}
