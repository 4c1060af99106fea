/*
 * Shows a Compose screen by passing a MyTrainingContent made for this activity straight to
 * setContent as its composable block. No intent extras or state are read first.
 */
package com.zalnerix.workout.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import app.workout.exercise.MyTrainingContent;

public final class MyTrainingActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyTrainingContent myTrainingContent = new MyTrainingContent(this, 1);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1511988973, true, myTrainingContent));
    }
}
