package com.zalnerix.health.ui.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import app.compose.lambda.MultiLambda;

import c.j_2;

import d0.c_2;
import d0.d_2;

public final class WeightHistoryActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Content is passed to j_2.a wrapped in c_2, along with a fixed int key.
        MultiLambda content = new MultiLambda(29, this);
        // Read but unused here.
        Object composableMarker = d_2.a;
        j_2.a(this, new c_2(content, true, 135402100));
    }
}
