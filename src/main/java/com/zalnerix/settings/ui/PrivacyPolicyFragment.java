/*
 * Shows a text page with a toolbar. onCreateView inflates a CheckRow page and keeps it in binding.
 * onViewCreated, which must come after it, wires the toolbar's back button to a
 * ToolbarClickHandler and fills the title and description from string resources.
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

public final class PrivacyPolicyFragment extends BaseFragment {

    public static final int $stable = 0;
    public CheckRow binding;

    /**
     * The page is inflated with the fragment's own getLayoutInflater, not the inflater passed in,
     * and its root is expected to be a CoordinatorLayout. The ViewGroup argument is unused.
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
        // A null binding means onCreateView has not run. In that case
        // throwUninitializedPropertyAccessException throws, so the throw null below is never
        // reached.
        CheckRow checkRow = this.binding;
        if (checkRow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ToolbarComponent) checkRow.toolbar).getToolbarBinding().backButton.setOnClickListener(new ToolbarClickHandler(28, this));
        ((TextView) checkRow.title).setText(getString(2131951750));
        ((TextView) checkRow.description).setText(getString(2131953012));
    }
}
