/*
 * Hosts a Compose screen. onCreate builds one DalvoTixContent bound to this activity and installs
 * a composable that renders it, and onRefresh rebuilds all of it by recreating the activity.
 */
package com.zalnerix.dalvotix.ui.activity;

import base.BaseComponentActivity;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.fragment.app.FragmentActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dalvotix.ui.content.DalvoTixContent;

public final class DalvoTixActivity extends FragmentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DalvoTixContent dalvoTixContent = new DalvoTixContent(this);
        // The key and the tracked flag identify this lambda to the Compose runtime. The lambda
        // captures the content object, so every recomposition draws from the same instance.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1828318059, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    dalvoTixContent.renderContent(composer, 0);
                    return Unit.INSTANCE;
                }));
    }

    /** Reloads the virtual classes section (the content's refresh button): the activity is recreated. */
    public final void onRefresh() {
        recreate();
    }
}
