package com.zalnerix.workout.activities;

import base.BaseComponentActivity;

import utils.ListUtils;

import android.content.Intent;
import android.os.Bundle;

import lang.LazyValue;

import compose.ComposeActivityHelper;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import app.ui.screens3.ScreenLambda;

import workoutcontent.ProgramsInitializer;

public final class ProgramsActivity extends BaseComponentActivity {
    /**
     * Created lazily on first access; no lock mode is passed here, unlike the SYNCHRONIZED wallet
     * delegate.
     */
    public final LazyValue viewModel$delegate = ListUtils.lazy(new ProgramsInitializer(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenLambda programsContent = new ScreenLambda(14, this);
        Object obj = ComposableLambdaFactory.singletons;
        ComposeActivityHelper.setContent(this, new ComposableLambda(programsContent, true, -876724453));
        // Sent after the content is set, on every onCreate, including recreation; receivers of
        // this action are asked to close the routine activity.
        sendBroadcast(new Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"));
    }
}
