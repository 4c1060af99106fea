/*
 * Shows a layout whose root must be a CoordinatorLayout and which must contain a
 * FragmentContainerView with a given id. If either condition fails, onCreate throws before any
 * content is set.
 */
package com.zalnerix.health.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;

public final class ManualRegisterWeightActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent and attachToRoot set to false, so the view is attached only
        // by setContentView below.
        View view = getLayoutInflater().inflate(2131558441, null, false);
        // The layout must contain its fragment container
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131362547) == null) {
            String resourceName = view.getResources().getResourceName(2131362547);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((CoordinatorLayout) view);
    }
}
