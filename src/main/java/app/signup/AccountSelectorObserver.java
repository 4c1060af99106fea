/*
 * Reacts to observed updates for the account selector screen, with one class standing in for three
 * observers picked by the kind passed at construction. Kind 0 shows the fragment's lazily created
 * DelayedDialog when a Signal arrives. Kind 1 opens an access-check dialog for the chosen Account.
 * Any other kind turns a LoginScreenDestination into a navigation step or a toast, then dismisses
 * that same dialog. All three branches work through the constructor's fragment, and they call
 * requireContext and getParentFragmentManager on it, so they rely on it being attached.
 */
package app.signup;

import app.workout.ui.KotlinRuntime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.login.fragment.AccountSelectorFragment;

import access.ValidateAccessDialog;
import app.dispatch2.SwitchDispatchLambda;
import app.ui.DelayedDialog;

import mapping.DiaryActionMapper;
import destinations.LoginScreenDestination;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import events.Signal;

public final class AccountSelectorObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for Signal updates, 1 for Account updates, and any other
     * value for destination updates. The value type must match the branch, since each branch casts
     * obj without checking it.
     */
    public final int kind;
    public final AccountSelectorFragment fragment;

    public AccountSelectorObserver(AccountSelectorFragment accountSelectorFragment, int i) {
        this.kind = i;
        this.fragment = accountSelectorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The Signal's content is never read; its arrival alone shows the dialog, and the
                // destination branch dismisses it later.
                Signal signal = (Signal) obj;
                int i = AccountSelectorFragment.DEFAULT_INDEX;
                KotlinRuntime.checkParameterNotNull(this.fragment, "this$0");
                KotlinRuntime.checkParameterNotNull(signal, "it");
                ((DelayedDialog) this.fragment.lazyAdapter.getValue()).show();
                return;
            case 1:
                Account accountSelected = (Account) obj;
                int i2 = AccountSelectorFragment.DEFAULT_INDEX;
                KotlinRuntime.checkParameterNotNull(this.fragment, "this$0");
                KotlinRuntime.checkParameterNotNull(accountSelected, "accountSelected");
                int dialogState = ValidateAccessDialog.DEFAULT_STATE;
                // The dialog comes from DiaryActionMapper with a SwitchDispatchLambda wrapping the
                // fragment. It is shown on the parent fragment manager under the tag
                // VALIDATE_ACCESS_DIALOG, so it sits alongside this fragment rather than inside
                // it.
                DiaryActionMapper.createDialog(accountSelected, new SwitchDispatchLambda(25, this.fragment)).show(this.fragment.getParentFragmentManager(), "VALIDATE_ACCESS_DIALOG");
                return;
            default:
                LoginScreenDestination loginScreenDestination = (LoginScreenDestination) obj;
                int i3 = AccountSelectorFragment.DEFAULT_INDEX;
                // A null destination maps to -1, which falls to the toast branch. Ordinals 0 and
                // 1, and any ordinal above 7, do the same.
                KotlinRuntime.checkParameterNotNull(this.fragment, "this$0");
                // destinations are matched by their declaration order
                switch (loginScreenDestination == null ? -1 : loginScreenDestination.ordinal()) {
                    // Each navigating case takes the NavController from getBinding. It navigates
                    // along one fixed action id with an empty Bundle, but only when the current
                    // destination defines that action. The check matters because
                    // NavController.navigate throws when the id cannot be resolved from the
                    // current destination, for example when an earlier update has already
                    // navigated away.
                    case 2: {
                        NavController navController = this.fragment.getBinding();
                        Bundle bundle = new Bundle();
                        KotlinRuntime.checkParameterNotNull(navController, "<this>");
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && destination.getAction(2131361932) != null) {
                            navController.navigate(2131361932, bundle);
                        }
                        break;
                    }
                    case 3: {
                        NavController navController = this.fragment.getBinding();
                        Bundle bundle = new Bundle();
                        KotlinRuntime.checkParameterNotNull(navController, "<this>");
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && destination.getAction(2131361934) != null) {
                            navController.navigate(2131361934, bundle);
                        }
                        break;
                    }
                    case 4: {
                        NavController navController = this.fragment.getBinding();
                        Bundle bundle = new Bundle();
                        KotlinRuntime.checkParameterNotNull(navController, "<this>");
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && destination.getAction(2131361957) != null) {
                            navController.navigate(2131361957, bundle);
                        }
                        break;
                    }
                    case 5: {
                        NavController navController = this.fragment.getBinding();
                        Bundle bundle = new Bundle();
                        KotlinRuntime.checkParameterNotNull(navController, "<this>");
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && destination.getAction(2131361933) != null) {
                            navController.navigate(2131361933, bundle);
                        }
                        break;
                    }
                    case 6: {
                        NavController navController = this.fragment.getBinding();
                        Bundle bundle = new Bundle();
                        KotlinRuntime.checkParameterNotNull(navController, "<this>");
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && destination.getAction(2131361987) != null) {
                            navController.navigate(2131361987, bundle);
                        }
                        break;
                    }
                    // Ordinal 7 finishes the hosting activity after the navigation attempt,
                    // whether or not the action existed. With no activity attached, the finish is
                    // skipped.
                    case 7: {
                        NavController navController = this.fragment.getBinding();
                        Bundle bundle = new Bundle();
                        KotlinRuntime.checkParameterNotNull(navController, "<this>");
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && destination.getAction(2131361935) != null) {
                            navController.navigate(2131361935, bundle);
                        }
                        Activity activity = this.fragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                        break;
                    }
                    // Any unmatched destination shows a short toast; a duration of 0 is
                    // Toast.LENGTH_SHORT. Every path through this branch, toast or navigation,
                    // then dismisses the DelayedDialog that kind 0 showed.
                    default:
                        Toast.makeText(this.fragment.requireContext(), 2131952882, 0).show();
                        break;
                }
                ((DelayedDialog) this.fragment.lazyAdapter.getValue()).dismiss();
                return;
        }
    }
}
