package com.zalnerix.workout.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import compose.ComposeActivityHelper;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import app.workout.exercise.MyTrainingContent;

public final class MyTrainingActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyTrainingContent myTrainingContent = new MyTrainingContent(this, 1);
        Object obj = ComposableLambdaFactory.singletons;
        ComposeActivityHelper.setContent(this, new ComposableLambda(myTrainingContent, true, 1511988973));
    }
}
