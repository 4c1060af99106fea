package com.zalnerix.dalvotix.ui.activity;

import base.BaseComponentActivity;

import android.os.Bundle;

import compose.ComposeActivityHelper;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import dalvotix.ui.content.DalvoTixDetailsContent;

public final class DalvoTixDetailsActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DalvoTixDetailsContent dalvoTixDetailsContent = new DalvoTixDetailsContent(this, 1);
        Object obj = ComposableLambdaFactory.singletons;
        ComposeActivityHelper.setContent(this, new ComposableLambda(dalvoTixDetailsContent, true, 266132885));
    }
}
