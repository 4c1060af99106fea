package com.zalnerix.profile.ui.activities;

import base.BaseActivity;

import profile.fitsync.FitSyncContent;

import android.os.Bundle;

import activitycompose.ComposeActivityHelper;

import composable.ComposableLambdaFactory;
import composable.ContentLambda;

public final class SoltaNixSyncActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Content rendered by the Compose setter below. The second argument 1 is passed as it
        // stands.
        FitSyncContent content = new FitSyncContent(this, 1);
        Object marker = ComposableLambdaFactory.MARKER;
        // Installs the Compose content as the activity's view. The int key identifies this
        // composable group.
        ComposeActivityHelper.setContent(this, new ContentLambda(content, true, 1539557491));
    }
}
