/*
 * Shows an inflated layout as the activity content, and refuses to start when that layout lacks
 * its nav_host_self_training container.
 */
package com.zalnerix.training.obsalin.activity;

import base.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalnerix.training.R;

import androidx.viewbinding.ViewBindings;

public final class ObsaLinActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and attachToRoot false, so it joins the window only
        // through setContentView.
        View inflate = getLayoutInflater().inflate(2131558451, null, false);
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.nav_host_self_training)) != null) {
            setContentView((ConstraintLayout) inflate);
            return;
        }
        // The full resource name makes the exception state which required child the inflated
        // layout is missing.
        String resourceName = inflate.getResources().getResourceName(R.id.nav_host_self_training);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
