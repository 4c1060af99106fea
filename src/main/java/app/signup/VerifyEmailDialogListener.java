/*
 * Supplies the actions of the result screens shown by VerifyEmailObserver, selected by kind. Kind
 * 0 retries: it shows the loading dialog and launches FetchSettings in the view model's scope. Any
 * other kind leaves the flow by navigating and then finishing the activity.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.login.fragment.VerifyEmailFragment;

import app.dialog.ResultActionListener;
import app.ui.DelayedDialog;

import auth.CentersViewModel;
import auth.FetchSettings;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class VerifyEmailDialogListener implements ResultActionListener {
    public final int kind;
    public final VerifyEmailFragment fragment;

    public VerifyEmailDialogListener(VerifyEmailFragment verifyEmailFragment, int i) {
        this.kind = i;
        this.fragment = verifyEmailFragment;
    }

    @Override
    public final void onAction() {
        switch (this.kind) {
            case 0:
                // The loading dialog is optional. VerifyEmailObserver dismisses it when its next
                // result arrives.
                DelayedDialog ui = this.fragment.pagerAdapter;
                if (ui != null) {
                    ui.show();
                }
                CentersViewModel viewModel = this.fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchSettings(viewModel).invoke(continuation));
                return;
            default:
                NavController navController = this.fragment.viewRef;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavDestination destination = navController.getCurrentDestination();
                // Unlike the action checks elsewhere, this compares the current destination's id
                // with one fixed id and then navigates to a target id with no arguments.
                // Navigation therefore happens only from that one destination.
                if (destination != null && 2131363314 == destination.getId()) {
                    navController.navigate(2131362626, null);
                }
                // The activity is finished on every call of this branch, even when no navigation
                // took place.
                Activity activity = this.fragment.getActivity();
                if (activity == null) {
                    return;
                }
                activity.finish();
                return;
        }
    }
}
