/*
 * Reacts to the two buttons of the weighing screen's dialogs, where actionId tells which dialog it
 * serves. On accept, 0 navigates to another destination and 4 opens the app's page in system
 * settings. 1, 2, 3 and any other value call the fragment's retry. Cancel ignores actionId: every
 * branch finishes the host activity when one exists.
 */
package app.ui.screens3;

import Af.b0_2;

import H2.D_2;
import H2.u_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalnerix.health.ui.fragments.WeighFragment;
import app.dialog.DialogActionListener;

public final class WeighActionCallback implements DialogActionListener {
    public final int actionId;
    public final WeighFragment fragment;

    public WeighActionCallback(WeighFragment weighFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = weighFragment;
    }

    @Override
    public final void onAccept() {
        int actionId = this.actionId;
        WeighFragment weighFragment = this.fragment;
        switch (actionId) {
            case 0: {
                u_2 navController = weighFragment.navController;
                // A null navController ends the call in throw null after the d0 call rather than
                // skipping the navigation.
                if (navController == null) {
                    b0_2.d0("navController");
                    throw null;
                }
                // The destination receives an empty bundle, so it gets no arguments from here.
                Bundle bundle = new Bundle();
                D_2 destination = navController.e();
                // Navigation happens only when e() gives a non-null destination and its n lookup
                // of the id is non-null; otherwise accept does nothing.
                if (destination != null && destination.n(2131361953) != null) {
                    navController.i(2131361953, bundle);
                }
                return;
            }
            case 1: {
                int stable = WeighFragment.$stable;
                weighFragment.retry();
                return;
            }
            case 2: {
                int stable = WeighFragment.$stable;
                weighFragment.retry();
                return;
            }
            case 3: {
                int stable = WeighFragment.$stable;
                weighFragment.retry();
                return;
            }
            case 4: {
                // Opens the system settings page of this app.
                Context context = weighFragment.H();
                if (context != null) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addFlags(268435456);
                    Context packageContext = weighFragment.H();
                    // The package comes from a second H() call; if that returns null, the URI is
                    // built with a null package part.
                    intent.setData(Uri.fromParts("package", packageContext != null ? packageContext.getPackageName() : null, null));
                    context.startActivity(intent);
                }
                // The flag is set outside the context check, so it becomes true even when no
                // settings screen was started.
                weighFragment.openedSettings.set(true);
                return;
            }
            default: {
                int stable = WeighFragment.$stable;
                weighFragment.retry();
                return;
            }
        }
    }

    @Override
    public final void onCancel() {
        int actionId = this.actionId;
        WeighFragment weighFragment = this.fragment;
        // All six branches are identical, so cancel closes the activity whatever dialog was shown.
        switch (actionId) {
            case 0: {
                Activity activity = weighFragment.H();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 1: {
                Activity activity = weighFragment.H();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 2: {
                Activity activity = weighFragment.H();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 3: {
                Activity activity = weighFragment.H();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 4: {
                Activity activity = weighFragment.H();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default: {
                Activity activity = weighFragment.H();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
