package com.zalnerix.workout.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import compose.ComposeActivityHelper;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import app.workout.exercise.CloneSeriesContent;

public final class CloneSeriesActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CloneSeriesContent cloneSeriesContent = new CloneSeriesContent(this, 1);
        Object obj = ComposableLambdaFactory.singletons;
        ComposeActivityHelper.setContent(this, new ComposableLambda(cloneSeriesContent, true, -2147464867));
    }
}
