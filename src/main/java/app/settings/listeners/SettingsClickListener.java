package app.settings.listeners;

import account.MainSettingsViewModel;
import account.SignOutCoroutine;

import Af.b0_2;

import H2.D_2;
import H2.u_2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.V_2;

import b.A_2;
import b.n_2;

import app.ui.ScreenComposables;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.settings.R;
import com.zalnerix.settings.ui.MainSettingsFragment;

import messages.MessageComposables;

import databinding.FragmentMainSettingsBinding;

// One listener class for all clicks on the main settings screen; the action index picks the handler.
public final class SettingsClickListener implements View.OnClickListener {

    public final int action;
    public final MainSettingsFragment fragment;

    /**
     * The action index is fixed at construction, so one instance is needed per clickable option.
     * Index 18 is not matched by any case, so it falls to the default branch that opens the
     * messages screen.
     */
    public SettingsClickListener(MainSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        String url;
        // Every index that reaches navController treats a null controller as fatal: the handler
        // throws, with the variable name passed to b0_2.d0 first, rather than ignoring the click.
        switch (action) {
            case 0: {
                n_2 acty = fragment.getActivity();
                if (acty != null) {
                    A_2 handler = acty.c();
                    if (handler != null) {
                        handler.c();
                    }
                }
                break;
            }
            case 1: {
                u_2 navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    D_2 navDestination = navController.e();
                    // It navigates only when the current destination resolves this id. A second
                    // tap after the screen has already changed, or a tap from a graph without the
                    // target, is silently dropped.
                    if (navDestination != null && navDestination.n(R.id.workoutPhysicalConditioningFragment) != null) {
                        navController.i(R.id.workoutPhysicalConditioningFragment, arguments);
                    }
                } else {
                    b0_2.d0("navController");
                    throw null;
                }
                break;
            }
            case 2: {
                u_2 navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    D_2 navDestination = navController.e();
                    if (navDestination != null && navDestination.n(R.id.workoutSettingsFragment) != null) {
                        navController.i(R.id.workoutSettingsFragment, arguments);
                    }
                } else {
                    b0_2.d0("navController");
                    throw null;
                }
                break;
            }
            case 3: {
                Context requireContext = fragment.requireContext();
                // Unlike index 11, this lookup is not guarded, so any failure while reading the
                // center settings propagates out of the click.
                String publicFAQUrl = fragment.getViewModel().centerRepository.getCenter().getCenterSetting().getPublicFAQUrl();
                ScreenComposables.openCustomTab(fragment.getViewModel().centerRepository.customTabSettings.getValue(), requireContext, publicFAQUrl);
                break;
            }
            case 4: {
                FragmentMainSettingsBinding binding = fragment.binding;
                if (binding == null) {
                    b0_2.d0("binding");
                    throw null;
                }
                // The progress bar stays visible until SettingsObserver's default branch hides it
                // when the sign-out result arrives.
                binding.progressBar.setVisibility(View.VISIBLE);
                // The analytics event is logged before sign-out starts, so it is recorded even if
                // sign-out later fails.
                FirebaseAnalytics.getInstance(fragment.requireContext()).a.c(null, "cerrar_sesion", null, false);
                MainSettingsViewModel viewModel = fragment.getViewModel();
                // The coroutine is launched in the view model's scope, so it is tied to the view
                // model's lifetime rather than the fragment view's. Its result comes back through
                // SettingsObserver.
                b0_2.N(V_2.f(viewModel), null, null, new SignOutCoroutine(viewModel, null), 3);
                break;
            }
            case 5: {
                u_2 navController = fragment.navController;
                if (navController != null) {
                    D_2 navDestination = navController.e();
                    // This is the only destination that gets an argument. "isSettings" = true
                    // tells the profile screen it was opened from settings.
                    if (navDestination != null && navDestination.n(R.id.nav_Profile) != null) {
                        Bundle arguments = new Bundle();
                        arguments.putBoolean("isSettings", true);
                        navController.i(R.id.nav_Profile, arguments);
                    }
                } else {
                    b0_2.d0("navController");
                    throw null;
                }
                break;
            }
            case 6: {
                u_2 navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    D_2 navDestination = navController.e();
                    if (navDestination != null && navDestination.n(R.id.partnerFragment) != null) {
                        navController.i(R.id.partnerFragment, arguments);
                    }
                } else {
                    b0_2.d0("navController");
                    throw null;
                }
                break;
            }
            case 7: {
                u_2 navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    D_2 navDestination = navController.e();
                    if (navDestination != null && navDestination.n(R.id.ActiveSubscriptionFragment) != null) {
                        navController.i(R.id.ActiveSubscriptionFragment, arguments);
                    }
                } else {
                    b0_2.d0("navController");
                    throw null;
                }
                break;
            }
            case 8: {
                u_2 navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    D_2 navDestination = navController.e();
                    if (navDestination != null && navDestination.n(R.id.notificationWorkoutForm) != null) {
                        navController.i(R.id.notificationWorkoutForm, arguments);
                    }
                } else {
                    b0_2.d0("navController");
                    throw null;
                }
                break;
            }
            case 9: {
                u_2 navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    D_2 navDestination = navController.e();
                    if (navDestination != null && navDestination.n(R.id.privacyNoticesFragment) != null) {
                        navController.i(R.id.privacyNoticesFragment, arguments);
                    }
                } else {
                    b0_2.d0("navController");
                    throw null;
                }
                break;
            }
            case 10: {
                // The event is logged before the navController check, so it is sent even when
                // navigation throws or is skipped.
                FirebaseAnalytics.getInstance(fragment.requireContext()).a.c(null, "Evnt_Btn_UserScreen_CancelAccount", null, false);
                u_2 navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    D_2 navDestination = navController.e();
                    if (navDestination != null && navDestination.n(R.id.cancelAccountFragment) != null) {
                        navController.i(R.id.cancelAccountFragment, arguments);
                    }
                } else {
                    b0_2.d0("navController");
                    throw null;
                }
                break;
            }
            case 11: {
                FirebaseAnalytics.getInstance(fragment.requireContext()).a.c(null, "Evnt_Btn_UserScreen_PrivacyPolicy", null, false);
                Context requireContext = fragment.requireContext();
                MainSettingsViewModel viewModel = fragment.getViewModel();
                // Any exception while reading the privacy URL leaves url null, and openCustomTab
                // still receives it.
                try {
                    url = viewModel.centerRepository.getCenter().getCenterSetting().getPublicLOPDUrl();
                } catch (Exception e) {
                    url = null;
                }
                ScreenComposables.openCustomTab(fragment.getViewModel().centerRepository.customTabSettings.getValue(), requireContext, url);
                break;
            }
            case 12: {
                u_2 navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    D_2 navDestination = navController.e();
                    if (navDestination != null && navDestination.n(R.id.personalInformationFragment) != null) {
                        navController.i(R.id.personalInformationFragment, arguments);
                    }
                } else {
                    b0_2.d0("navController");
                    throw null;
                }
                break;
            }
            case 13: {
                FirebaseAnalytics.getInstance(fragment.requireContext()).a.c(null, "Evnt_Btn_UserScreen_DownloadMyData", null, false);
                u_2 navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    D_2 navDestination = navController.e();
                    if (navDestination != null && navDestination.n(R.id.downloadDataFragment) != null) {
                        navController.i(R.id.downloadDataFragment, arguments);
                    }
                } else {
                    b0_2.d0("navController");
                    throw null;
                }
                break;
            }
            case 14: {
                u_2 navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    D_2 navDestination = navController.e();
                    if (navDestination != null && navDestination.n(R.id.interestNoticesFragment) != null) {
                        navController.i(R.id.interestNoticesFragment, arguments);
                    }
                } else {
                    b0_2.d0("navController");
                    throw null;
                }
                break;
            }
            case 15: {
                u_2 navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    D_2 navDestination = navController.e();
                    if (navDestination != null && navDestination.n(R.id.creditCardsFragment2) != null) {
                        navController.i(R.id.creditCardsFragment2, arguments);
                    }
                } else {
                    b0_2.d0("navController");
                    throw null;
                }
                break;
            }
            case 16: {
                u_2 navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    D_2 navDestination = navController.e();
                    if (navDestination != null && navDestination.n(R.id.notificationNoticesSettingsFragment) != null) {
                        navController.i(R.id.notificationNoticesSettingsFragment, arguments);
                    }
                } else {
                    b0_2.d0("navController");
                    throw null;
                }
                break;
            }
            case 17: {
                FirebaseAnalytics.getInstance(fragment.requireContext()).a.c(null, "Evnt_Btn_UserScreen_ChangeMyData", null, false);
                u_2 navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    D_2 navDestination = navController.e();
                    if (navDestination != null && navDestination.n(R.id.changeDataEntireClientFragment) != null) {
                        navController.i(R.id.changeDataEntireClientFragment, arguments);
                    }
                } else {
                    b0_2.d0("navController");
                    throw null;
                }
                break;
            }
            default: {
                // This branch is reached by index 18, the listener SettingsObserver attaches to
                // the messages option, and by any other unmatched index.
                MessageComposables.open(this.fragment.requireContext());
                break;
            }
        }
    }

}
