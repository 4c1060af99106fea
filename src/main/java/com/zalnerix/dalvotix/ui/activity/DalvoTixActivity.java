package com.zalnerix.dalvotix.ui.activity;

import base.BaseComponentActivity;

import android.os.Bundle;

import compose.ComposeActivityHelper;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import dalvotix.ui.content.DalvoTixContent;

public final class DalvoTixActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DalvoTixContent dalvoTixContent = new DalvoTixContent(this, 1);
        Object obj = ComposableLambdaFactory.singletons;
        ComposeActivityHelper.setContent(this, new ComposableLambda(dalvoTixContent, true, 1828318059));
    }
}
