/*
 * Observer used by LaunchFragment. Depending on variant, it either routes a LoginDestination to a
 * navigation action or shows a String message and then navigates. Both branches read the
 * fragment's navController, which must be set before any value arrives, and navigate only when the
 * current destination owns the chosen action.
 */
package app.ui.launch;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.launch.ui.fragments.LaunchFragment;

import app.launch.model.LoginDestination;

/**
 * One class serves two observers, and variant decides how onChanged casts and handles each value.
 */
public final class LaunchActionObserver implements Observer {
    // 0 handles a launch destination, any other value a message
    public final int variant;
    public final LaunchFragment fragment;

    /**
     * The variant passed here must match what the observed source emits: a LoginDestination for 0,
     * a String for any other value. Otherwise, the cast in onChanged throws ClassCastException.
     */
    public LaunchActionObserver(LaunchFragment launchFragment, int i) {
        this.variant = i;
        this.fragment = launchFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0: {
                LoginDestination loginDestination = (LoginDestination) obj;
                int i = LaunchFragment.INITIAL_INDEX;
                // These checks throw on null before any side effect, so a null destination never
                // sends the broadcast or navigates.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(loginDestination, "action");
                // getActivity returns null when the fragment is not attached; in that case the
                // broadcast is skipped, but navigation below still runs.
                Context context = this.fragment.getActivity();
                if (context != null) {
                    // The broadcast goes out before the switch, so it is sent for every
                    // destination, including ordinals that lead to no navigation.
                    context.sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_HOME"));
                }
                // Each ordinal from 0 to 8 maps to its own navigation action id. For example,
                // ordinal 1 uses 2131361885, the same action the message branch uses.
                switch (loginDestination.ordinal()) {
                    case 0: {
                        // Reading navController before the fragment assigns it throws
                        // UninitializedPropertyAccessException; the throw null after that call is
                        // never reached.
                        NavController navController = this.fragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        // An empty Bundle is passed, so the target destination receives no
                        // arguments.
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        // navigate throws IllegalArgumentException for an action the current
                        // destination cannot use, so the guard turns that case into a silent
                        // no-op. A null current destination is skipped the same way.
                        if (currentDestination != null && currentDestination.getAction(2131361880) != null) {
                            navController.navigate(2131361880, bundle);
                        }
                        break;
                    }
                    // Same steps as case 0 with a different action id: read navController, check
                    // the action is reachable, then navigate.
                    case 1: {
                        NavController navController = this.fragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        if (currentDestination != null && currentDestination.getAction(2131361885) != null) {
                            navController.navigate(2131361885, bundle);
                        }
                        break;
                    }
                    // Each of cases 2 to 7 repeats the guarded navigation with its own action id
                    // and does nothing else.
                    case 2: {
                        NavController navController = this.fragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        if (currentDestination != null && currentDestination.getAction(2131361886) != null) {
                            navController.navigate(2131361886, bundle);
                        }
                        break;
                    }
                    case 3: {
                        NavController navController = this.fragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        if (currentDestination != null && currentDestination.getAction(2131361882) != null) {
                            navController.navigate(2131361882, bundle);
                        }
                        break;
                    }
                    case 4: {
                        NavController navController = this.fragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        if (currentDestination != null && currentDestination.getAction(2131361887) != null) {
                            navController.navigate(2131361887, bundle);
                        }
                        break;
                    }
                    case 5: {
                        NavController navController = this.fragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        if (currentDestination != null && currentDestination.getAction(2131361881) != null) {
                            navController.navigate(2131361881, bundle);
                        }
                        break;
                    }
                    case 6: {
                        NavController navController = this.fragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        if (currentDestination != null && currentDestination.getAction(2131361884) != null) {
                            navController.navigate(2131361884, bundle);
                        }
                        break;
                    }
                    case 7: {
                        NavController navController = this.fragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        if (currentDestination != null && currentDestination.getAction(2131361987) != null) {
                            navController.navigate(2131361987, bundle);
                        }
                        break;
                    }
                    // Case 8 is the only destination that also closes the host activity after
                    // trying to navigate.
                    case 8: {
                        NavController navController = this.fragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        if (currentDestination != null && currentDestination.getAction(2131361883) != null) {
                            navController.navigate(2131361883, bundle);
                        }
                        // finish runs whether or not the guarded navigate happened, so the
                        // activity closes even when the action was unavailable.
                        Activity activity = this.fragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                        break;
                    }
                    // Ordinals outside 0 to 8 cause no navigation; the broadcast above has already
                    // been sent.
                    default:
                        break;
                }
                return;
            }
            default: {
                // In this branch the observed value must be a String, or the cast throws.
                String str = (String) obj;
                int i2 = LaunchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "message");
                // A duration of 1 is Toast.LENGTH_LONG, and the message is shown before any
                // navigation is attempted.
                Toast.makeText(this.fragment.getActivity(), str, 1).show();
                // The toast is already queued when this read runs, so an unset navController
                // throws after the message appears.
                NavController navController = this.fragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // As in the destination cases, navigation happens only when the current destination
                // owns the action.
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(2131361885) != null) {
                    navController.navigate(2131361885, new Bundle());
                }
                return;
            }
        }
    }
}
