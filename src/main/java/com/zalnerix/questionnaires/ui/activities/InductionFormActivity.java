/*
 * An activity that inflates its layout by resource id, confirms that the layout contains
 * fragmentContainerInductionForm and then shows the root as its content view.
 */
package com.zalnerix.questionnaires.ui.activities;

import base.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalnerix.questionnaires.R;

import androidx.viewbinding.ViewBindings;

public final class InductionFormActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558438, null, false);
        int i = R.id.fragmentContainerInductionForm;
        FragmentContainerView fragmentContainerInductionForm = (FragmentContainerView) ViewBindings.findChildViewById(root, i);
        // If the inflated layout lacks the container, this fails before setContentView with the
        // resource name of the missing id.
        if (fragmentContainerInductionForm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        setContentView((ConstraintLayout) root);
    }
}
