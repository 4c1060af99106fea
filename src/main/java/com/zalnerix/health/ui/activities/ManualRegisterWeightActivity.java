package com.zalnerix.health.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.support.n_2;

import messages.MessageComposables;

public final class ManualRegisterWeightActivity extends n_2 {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent and not attached; setContentView attaches it later.
        View view = getLayoutInflater().inflate(2131558441, null, false);
        // The layout must contain its fragment container
        if ((FragmentContainerView) MessageComposables.findChildViewById(2131362547, view) == null) {
            String resourceName = view.getResources().getResourceName(2131362547);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the inflated root to be a CoordinatorLayout.
        setContentView((CoordinatorLayout) view);
    }
}
