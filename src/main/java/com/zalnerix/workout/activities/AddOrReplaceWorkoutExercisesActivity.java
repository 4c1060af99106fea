package com.zalnerix.workout.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import compose.ComposeActivityHelper;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import app.workout.exercise.AddOrReplaceWorkoutContent;

public final class AddOrReplaceWorkoutExercisesActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddOrReplaceWorkoutContent addOrReplaceWorkoutContent = new AddOrReplaceWorkoutContent(this, 1);
        Object obj = ComposableLambdaFactory.singletons;
        ComposeActivityHelper.setContent(this, new ComposableLambda(addOrReplaceWorkoutContent, true, 363942941));
    }
}
