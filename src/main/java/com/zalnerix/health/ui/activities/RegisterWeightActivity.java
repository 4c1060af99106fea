/*
 * Shows the weight registration layout after checking that its fragment container is present. A
 * NotifyReceiver stays registered for the SIGN_OFF broadcast action from the end of onCreate until
 * onDestroy.
 */
package com.zalnerix.health.ui.activities;

import base.BaseActivity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.support.NotifyReceiver;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

public final class RegisterWeightActivity extends BaseActivity {
    public final NotifyReceiver signOffReceiver = new NotifyReceiver(13, this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558447, null, false);
        // The layout must contain its fragment container
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131362548) == null) {
            String resourceName = view.getResources().getResourceName(2131362548);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) view);
        // Registered as not exported, so broadcasts from other apps do not reach it. Registration
        // comes after the layout check, so a missing container throws before any receiver is
        // registered.
        ContextCompat.registerReceiver(this, this.signOffReceiver, new IntentFilter("com.Zaltalin.TgApp.SIGN_OFF"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final void onDestroy() {
        unregisterReceiver(this.signOffReceiver);
        super.onDestroy();
    }
}
