/*
 * Handles taps on the main settings screen. Each instance holds the fragment and an action index,
 * and onClick switches on that index. Index 0 acts like the back button, and most indices navigate
 * through the fragment's NavController to another settings screen. Indices 3 and 11 open web pages
 * in a custom tab, with URLs taken from the view model's center repository, and index 4 starts
 * sign-out. Any index without its own case opens the messages screen. Several handlers log a
 * Firebase Analytics event first, and the fragment's binding and navController must be set before
 * a tap reaches the handlers that read them.
 */
package app.settings.listeners;

import account.MainSettingsViewModel;
import account.SignOutCoroutine;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import app.ui.ScreenComposables;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.settings.R;
import com.zalnerix.settings.ui.MainSettingsFragment;

import messages.MessageComposables;

import databinding.FragmentMainSettingsBinding;

// One listener class for all clicks on the main settings screen; the action index picks the handler.
public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Picks the handler in onClick; 18, and any other value without a case, falls to the default
     * that opens messages.
     */
    public final int action;
    /**
     * Every handler reads the navController, binding, view model and context of this screen at
     * click time, not at construction.
     */
    public final MainSettingsFragment fragment;

    public SettingsClickListener(MainSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Only index 11 assigns this.
        String url;
        // Every index that reaches navController treats a null controller as fatal: the handler
        // throws UninitializedPropertyAccessException naming the field, rather than ignoring the click.
        switch (action) {
            // Index 0 does not use navController, so it works even before the controller is set.
            case 0: {
                FragmentActivity acty = fragment.getActivity();
                if (acty != null) {
                    // Going through the activity's OnBackPressedDispatcher runs any registered
                    // back callbacks, the same as the system back button; with no activity
                    // attached the tap does nothing.
                    OnBackPressedDispatcher handler = acty.getOnBackPressedDispatcher();
                    if (handler != null) {
                        handler.onBackPressed();
                    }
                }
                break;
            }
            // Each navigating case reads fragment.navController afresh, so a controller set after
            // this listener was built is the one used.
            case 1: {
                NavController navController = fragment.navController;
                if (navController != null) {
                    // Bundles in these cases stay empty; only index 5 passes an argument.
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    // Navigation happens only when the current destination defines this id as an
                    // action, so a tap after the screen has already moved on, or one with no
                    // current destination, is ignored instead of reaching navigate, which throws
                    // IllegalArgumentException for an id it cannot resolve.
                    if (navDestination != null && navDestination.getAction(R.id.workoutPhysicalConditioningFragment) != null) {
                        navController.navigate(R.id.workoutPhysicalConditioningFragment, arguments);
                    }
                } else {
                    // throw null is never reached; it only lets Java see that this branch cannot
                    // fall through to break.
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            case 2: {
                NavController navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    // The same id is looked up as an action on the current destination and then
                    // passed to navigate, which resolves it to that action's target.
                    if (navDestination != null && navDestination.getAction(R.id.workoutSettingsFragment) != null) {
                        navController.navigate(R.id.workoutSettingsFragment, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            // Index 3 opens the public FAQ page from the center settings; unlike the navigating
            // cases it leaves the fragment in place and does not touch navController.
            case 3: {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                Context requireContext = fragment.requireContext();
                // Unlike index 11, no exception around this read is caught, so a failure anywhere
                // in the chain propagates out of onClick.
                String publicFAQUrl = fragment.getViewModel().centerRepository.getCenter().getCenterSetting().getPublicFAQUrl();
                // customTabSettings is read as its current value with getValue, so the tab uses
                // whatever settings were last set.
                ScreenComposables.openCustomTab(fragment.getViewModel().centerRepository.customTabSettings.getValue(), requireContext, publicFAQUrl);
                break;
            }
            case 4: {
                // Checked before the spinner is shown, so an unset binding stops sign-out from
                // starting at all.
                FragmentMainSettingsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The spinner shown here stays up until SettingsObserver's sign-out branch hides
                // it when the result arrives.
                binding.progressBar.setVisibility(View.VISIBLE);
                // Logged before sign-out starts, so the event counts taps, not successful
                // sign-outs.
                FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("cerrar_sesion", null);
                // The same view model instance supplies both the scope and the coroutine's
                // receiver.
                MainSettingsViewModel viewModel = fragment.getViewModel();
                // Launched in viewModelScope, so the sign-out keeps running if the fragment's view
                // goes away and is cancelled only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignOutCoroutine(viewModel, null));
                break;
            }
            case 5: {
                NavController navController = fragment.navController;
                if (navController != null) {
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getAction(R.id.nav_Profile) != null) {
                        Bundle arguments = new Bundle();
                        // isSettings=true is the only argument any handler passes; the profile
                        // destination receives it in its arguments Bundle.
                        arguments.putBoolean("isSettings", true);
                        navController.navigate(R.id.nav_Profile, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            case 6: {
                // Indices 1, 2, 6 to 9, 12, 14, 15, 16, 19 and 20 differ only in the destination
                // id; 10, 13 and 17 add an analytics event in front of the same pattern.
                NavController navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getAction(R.id.partnerFragment) != null) {
                        navController.navigate(R.id.partnerFragment, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            case 7: {
                NavController navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getAction(R.id.ActiveSubscriptionFragment) != null) {
                        navController.navigate(R.id.ActiveSubscriptionFragment, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            case 8: {
                NavController navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getAction(R.id.notificationWorkoutForm) != null) {
                        navController.navigate(R.id.notificationWorkoutForm, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            case 9: {
                NavController navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getAction(R.id.privacyNoticesFragment) != null) {
                        navController.navigate(R.id.privacyNoticesFragment, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            case 10: {
                // The analytics event is logged before the navController check, so it is recorded
                // even when the tap then throws or navigation is skipped.
                FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("Evnt_Btn_UserScreen_CancelAccount", null);
                NavController navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getAction(R.id.cancelAccountFragment) != null) {
                        navController.navigate(R.id.cancelAccountFragment, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            case 11: {
                // Logged before the URL is read, so the event is recorded even if no page can be
                // opened.
                FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("Evnt_Btn_UserScreen_PrivacyPolicy", null);
                Context requireContext = fragment.requireContext();
                MainSettingsViewModel viewModel = fragment.getViewModel();
                // Any exception while reading this URL leaves url null, and openCustomTab is still
                // called with it.
                try {
                    // Read from the view model captured above, while the custom-tab settings below
                    // come from a second getViewModel call.
                    url = viewModel.centerRepository.getCenter().getCenterSetting().getPublicLOPDUrl();
                } catch (Exception e) {
                    url = null;
                }
                ScreenComposables.openCustomTab(fragment.getViewModel().centerRepository.customTabSettings.getValue(), requireContext, url);
                break;
            }
            case 12: {
                NavController navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getAction(R.id.personalInformationFragment) != null) {
                        navController.navigate(R.id.personalInformationFragment, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            case 13: {
                // As with 10, 11 and 17, the event is logged whether or not navigation follows.
                FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("Evnt_Btn_UserScreen_DownloadMyData", null);
                NavController navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getAction(R.id.downloadDataFragment) != null) {
                        navController.navigate(R.id.downloadDataFragment, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            case 14: {
                NavController navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getAction(R.id.interestNoticesFragment) != null) {
                        navController.navigate(R.id.interestNoticesFragment, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            case 15: {
                NavController navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getAction(R.id.creditCardsFragment2) != null) {
                        navController.navigate(R.id.creditCardsFragment2, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            case 16: {
                NavController navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getAction(R.id.notificationNoticesSettingsFragment) != null) {
                        navController.navigate(R.id.notificationNoticesSettingsFragment, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            case 17: {
                FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("Evnt_Btn_UserScreen_ChangeMyData", null);
                NavController navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getAction(R.id.changeDataEntireClientFragment) != null) {
                        navController.navigate(R.id.changeDataEntireClientFragment, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            case 19: {
                // The language's row (ChangeLanguageFragment).
                NavController navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getAction(R.id.changeLanguageFragment) != null) {
                        navController.navigate(R.id.changeLanguageFragment, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            case 20: {
                // The terms of use's row (TermsOfUseSettingsFragment).
                NavController navController = fragment.navController;
                if (navController != null) {
                    Bundle arguments = new Bundle();
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getAction(R.id.termsOfUseFragment) != null) {
                        navController.navigate(R.id.termsOfUseFragment, arguments);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                break;
            }
            // Reached by index 18, which SettingsObserver assigns to the messages row, and by any
            // index with no case, including negative ones; MessageComposables.open receives only a
            // context.
            default: {
                MessageComposables.open(this.fragment.requireContext());
                break;
            }
        }
    }

}
