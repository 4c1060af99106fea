package com.zalnerix.health.ui.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import app.compose.lambda.MultiLambda;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class WeightHistoryActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Content is passed to setContent wrapped in a composable lambda, along with a fixed int key.
        MultiLambda content = new MultiLambda(29, this);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(135402100, true, content));
    }
}
