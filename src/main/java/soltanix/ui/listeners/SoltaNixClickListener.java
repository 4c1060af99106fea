/*
 * Handles clicks for several views of SoltaNixFragment. The selector given at construction
 * decides, at click time, whether to run the fragment's optional header callback, open a fixed web
 * page in a custom tab, or launch the fitness permission request. The fragment reference is held
 * for the listener's whole life.
 */
package soltanix.ui.listeners;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zalnerix.profile.ui.fragments.SoltaNixFragment;

import app.customization.CustomAppConfig;


import kotlin.jvm.internal.Intrinsics;

import app.ui.ScreenComposables;

public final class SoltaNixClickListener implements View.OnClickListener {
    public final SoltaNixFragment fragment;
    // Picks which view's click this instance handles
    public final int selector;

    public SoltaNixClickListener(SoltaNixFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        SoltaNixFragment fragment = this.fragment;
        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The header callback is optional; when the fragment has none, the click does
                // nothing.
                Function0<Unit> function0 = fragment.getHeaderAdapter();
                if (function0 == null) {
                    return;
                } else {
                    function0.invoke();
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException if the click arrives while the
                // fragment is not attached.
                Context context = fragment.requireContext();
                // The tab is tinted with the primary color from the fragment's settings provider,
                // so it matches the app's theme.
                ScreenComposables.openCustomTab(fragment.getSettingsProvider().primaryColorInt(), context, "https://developers.google.com/terms/api-services-user-data-policy");
                return;
            // Every selector other than 0 and 1 ends here, so an unexpected value launches the
            // permission request rather than being ignored.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getFitPermissionLauncher().launch(app.ui.FitnessPermissions.permissionSet);
                return;
        }
    }
}
