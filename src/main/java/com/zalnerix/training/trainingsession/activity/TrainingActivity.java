/*
 * Sets an inflated layout as the activity content, and only does so when the layout contains its
 * nav_host_training_session container.
 */
package com.zalnerix.training.trainingsession.activity;

import base.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalnerix.training.R;

import androidx.viewbinding.ViewBindings;

public final class TrainingActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with a null root and attachToRoot false, so nothing is attached
        // until setContentView runs.
        View inflate = getLayoutInflater().inflate(2131558455, null, false);
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.nav_host_training_session)) != null) {
            setContentView((ConstraintLayout) inflate);
            return;
        }
        // getResourceName supplies the full name of the missing id, so the thrown message
        // identifies the absent view.
        String resourceName = inflate.getResources().getResourceName(R.id.nav_host_training_session);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
