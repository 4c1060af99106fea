/*
 * Shows a Compose screen. onCreate creates one DalvoTixDetailsContent bound to this activity and
 * sets a composable whose body calls its renderDetails.
 */
package com.zalnerix.dalvotix.ui.activity;

import base.BaseComponentActivity;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dalvotix.ui.content.DalvoTixDetailsContent;

public final class DalvoTixDetailsActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DalvoTixDetailsContent dalvoTixDetailsContent = new DalvoTixDetailsContent(this);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(266132885, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    // This runs on each recomposition of the block and reuses the single content
                    // instance created in onCreate.
                    dalvoTixDetailsContent.renderDetails(composer, 0);
                    return Unit.INSTANCE;
                }));
    }
}
