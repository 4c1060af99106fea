/*
 * Handles the two buttons of the login screen, picked by kind: 0 signs in with the entered user
 * name and password, and any other kind opens password recovery. Both branches also record an
 * analytics event through FirebaseAnalytics at the moment of the click.
 */
package app.signup;

import app.workout.ui.KotlinRuntime;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.DelayedDialog;
import auth.LoginAccountsCoroutine;
import auth.LoginViewModel2;
import ui.binding4.LoginBinding;

import mapping.DiaryActionMapper;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFragment owner;

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.owner = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = LoginFragment.DEFAULT_ID;
                KotlinRuntime.checkParameterNotNull(this.owner, "this$0");
                // The loading dialog is shown before the login coroutine starts, and this step is
                // skipped if the fragment has none.
                DelayedDialog ui = this.owner.loadingDialog;
                if (ui != null) {
                    ui.show();
                }
                LoginViewModel2 viewModel = this.owner.getViewModel();
                LoginBinding binding = this.owner.binding;
                // The binding must be initialised before any click, and so must navController for
                // the other branch.
                if (binding == null) {
                    KotlinRuntime.throwUninitialized("binding");
                    throw null;
                }
                String valueOf = String.valueOf(binding.userInput.getText());
                LoginBinding binding2 = this.owner.binding;
                if (binding2 == null) {
                    KotlinRuntime.throwUninitialized("binding");
                    throw null;
                }
                String valueOf2 = String.valueOf(binding2.passwordInput.getText());
                // Both texts are captured at click time and passed to LoginAccountsCoroutine,
                // which is launched in the view model's scope.
                KotlinRuntime.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoginAccountsCoroutine(viewModel, valueOf, valueOf2, null), 3);
                // The event is recorded on every click, whatever the outcome of the login.
                FirebaseAnalytics.getInstance(this.owner.requireContext()).a.c(null, "Evnt_Btn_Login_Member", null, false);
                return;
            default:
                int i2 = LoginFragment.DEFAULT_ID;
                KotlinRuntime.checkParameterNotNull(this.owner, "this$0");
                NavController navController = this.owner.navController;
                if (navController == null) {
                    KotlinRuntime.throwUninitialized("navController");
                    throw null;
                }
                DiaryActionMapper dialogFactory = RegisterDialogs.dialogFactory;
                Bundle bundle = new Bundle();
                NavDestination destination = navController.getCurrentDestination();
                // Navigation happens only if the current destination defines this action, so a
                // repeated click after leaving the screen does nothing instead of throwing.
                if (destination != null && destination.getAction(2131361892) != null) {
                    navController.navigate(2131361892, bundle);
                }
                FirebaseAnalytics.getInstance(this.owner.requireContext()).a.c(null, "Evnt_Btn_Recover_Password", null, false);
                return;
        }
    }
}
