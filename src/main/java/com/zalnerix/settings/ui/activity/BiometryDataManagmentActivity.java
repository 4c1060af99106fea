/*
 * Shows a Compose screen: after the base activity setup, onCreate sets the content to a composable
 * lambda wrapping BiometryDataManagmentContent built from this activity.
 */
package com.zalnerix.settings.ui.activity;

import base.BaseComponentActivity;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import composables.BiometryDataManagmentContent;

public final class BiometryDataManagmentActivity extends BaseComponentActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        // Base setup runs first, before any content is set.
        super.onCreate(bundle);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(286469437, true, new BiometryDataManagmentContent(this, 1)));
    }
}
