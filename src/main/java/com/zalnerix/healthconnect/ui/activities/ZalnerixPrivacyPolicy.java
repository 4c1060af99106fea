/*
 * Runs the base onCreate, then passes j_2.a this activity and a c_2 that wraps a
 * PrivacyPolicyContent built from this activity and 1, together with true and a fixed int.
 */
package com.zalnerix.healthconnect.ui.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import c.j_2;

import d0.c_2;
import d0.d_2;

import healthsync.PrivacyPolicyContent;

public final class ZalnerixPrivacyPolicy extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PrivacyPolicyContent content = new PrivacyPolicyContent(this, 1);
        Object composableMarker = d_2.a;
        j_2.a(this, new c_2(content, true, 1378469858));
    }
}
