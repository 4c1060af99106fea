/*
 * Hosts the settings screens. onCreate inflates the activity layout, verifies it contains the
 * settingsNavHost fragment container, sets it as content and logs an analytics event.
 */
package com.zalnerix.settings.ui;

import base.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.settings.R;

import androidx.viewbinding.ViewBindings;

public final class SettingsActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent, so the root can be checked before setContentView.
        View inflate = getLayoutInflater().inflate(2131558452, (ViewGroup) null, false);
        // A layout without settingsNavHost fails fast with a NullPointerException naming the
        // missing id.
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.settingsNavHost)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.settingsNavHost)));
        }
        setContentView((ConstraintLayout) inflate);
        // Logged on every onCreate, including each re-creation of the activity.
        FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_Menu_Inferior_ajustes", null);
    }
}
