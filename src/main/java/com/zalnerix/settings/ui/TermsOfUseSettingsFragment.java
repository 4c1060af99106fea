/*
 * Shows the terms-of-use text page with a toolbar, in the same steps as PrivacyPolicyFragment.
 * onCreateView inflates a CheckRow page into binding. onViewCreated, which needs that binding,
 * attaches a ToolbarClickHandler with argument 29 to the back button and sets the title and
 * description from string resources; the description uses the same resource as the privacy page.
 */
package com.zalnerix.settings.ui;

import kotlin.jvm.internal.Intrinsics;

import app.toolbar.ToolbarClickHandler;

import fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalnerix.common.ui.ToolbarComponent;

import ui.binding3.CheckRow;

public final class TermsOfUseSettingsFragment extends BaseFragment {

    public static final int $stable = 0;
    public CheckRow binding;

    /**
     * Inflates through the fragment's own getLayoutInflater rather than the argument, ignores the
     * ViewGroup and expects a CoordinatorLayout root.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        CheckRow inflate = CheckRow.inflatePage(getLayoutInflater());
        this.binding = inflate;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate.root;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
        return coordinatorLayout;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null binding here means onCreateView has not run. The uninitialized-property exception
        // is then thrown, so the throw null below is never reached.
        CheckRow checkRow = this.binding;
        if (checkRow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ToolbarComponent) checkRow.toolbar).getToolbarBinding().backButton.setOnClickListener(new ToolbarClickHandler(29, this));
        ((TextView) checkRow.title).setText(getString(2131951781));
        ((TextView) checkRow.description).setText(getString(2131953012));
    }
}
