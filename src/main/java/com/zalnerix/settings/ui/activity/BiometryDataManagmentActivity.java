package com.zalnerix.settings.ui.activity;

import base.BaseComponentActivity;

import android.os.Bundle;

import c.j_2;

import d0.d_2;

import composables.BiometryDataManagmentContent;

/**
 * Screen whose whole UI is set from onCreate through the composable content passed below; it
 * inflates no layout resource.
 */
public final class BiometryDataManagmentActivity extends BaseComponentActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Object sharedValue = d_2.a;
        // The content is built after super.onCreate so the base activity is set up before anything
        // is attached.
        j_2.a(this, new d0.c_2(new BiometryDataManagmentContent(this, 1), true, 286469437));
    }
}
