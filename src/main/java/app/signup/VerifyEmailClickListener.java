package app.signup;

import app.workout.ui.KotlinRuntime;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.login.fragment.VerifyEmailFragment;

import activity.BackDispatcher;
import activity.HostActivity;

import auth.CentersViewModel;
import auth.CheckSettingsResult;

/**
 * One click listener for two buttons: kind 0 goes back, any other kind starts the settings check
 * in the view model.
 */
public final class VerifyEmailClickListener implements View.OnClickListener {
    public final int kind;
    public final VerifyEmailFragment fragment;

    public VerifyEmailClickListener(VerifyEmailFragment verifyEmailFragment, int i) {
        this.kind = i;
        this.fragment = verifyEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = VerifyEmailFragment.ZERO_VALUE;
                KotlinRuntime.checkParameterNotNull(this.fragment, "this$0");
                HostActivity host = this.fragment.getActivity();
                // With no host activity or no back dispatcher, the click does nothing at all.
                if (host == null) {
                    return;
                }
                BackDispatcher dispatcher = host.getBackDispatcher();
                if (dispatcher == null) {
                    return;
                }
                dispatcher.dispatchBack();
                return;
            default:
                int i2 = VerifyEmailFragment.ZERO_VALUE;
                KotlinRuntime.checkParameterNotNull(this.fragment, "this$0");
                CentersViewModel viewModel = this.fragment.getViewModel();
                // The coroutine runs in the view model scope, so it is cancelled with the view
                // model rather than with the view.
                KotlinRuntime.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CheckSettingsResult(viewModel, null), 3);
                return;
        }
    }
}
