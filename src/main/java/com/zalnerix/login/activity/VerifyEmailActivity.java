/*
 * Builds a screen from a layout whose root is a ConstraintLayout holding a fragment container, and
 * sets that root as content only after checking that the container is present.
 */
package com.zalnerix.login.activity;

import base.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

public final class VerifyEmailActivity extends BaseActivity {

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		View rootView = getLayoutInflater().inflate(2131558456, null, false);
		int containerId = 2131362550; // @id/starting_nav_host_id
		// A missing container fails at once with an exception naming its resource.
		if (((FragmentContainerView) ViewBindings.findChildViewById(rootView, containerId)) == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(containerId)));
		}
		setContentView((ConstraintLayout) rootView);
	}
}
