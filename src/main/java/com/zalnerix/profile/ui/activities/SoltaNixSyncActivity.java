/*
 * An activity whose whole interface is Compose content. After the base setup, it wraps a
 * FitSyncContent built with this activity in a composable lambda and passes it to setContent with
 * no parent composition.
 */
package com.zalnerix.profile.ui.activities;

import base.BaseActivity;

import profile.fitsync.FitSyncContent;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SoltaNixSyncActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FitSyncContent content = new FitSyncContent(this, 1);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1539557491, true, content));
    }
}
