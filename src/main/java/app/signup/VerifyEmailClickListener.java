/*
 * Handles the two buttons of the email verification screen by kind: 0 goes back through the host
 * activity's back dispatcher, and any other kind starts a settings check in the view model.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.login.fragment.VerifyEmailFragment;

import androidx.fragment.app.FragmentActivity;

import auth.CentersViewModel;
import auth.CheckSettingsResult;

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
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity host = this.fragment.getActivity();
                // With no host activity, the click does nothing at all.
                if (host == null) {
                    return;
                }
                // The back press goes through the dispatcher, so any registered callbacks receive
                // it before the default handling.
                host.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i2 = VerifyEmailFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                CentersViewModel viewModel = this.fragment.getViewModel();
                // Each click launches a separate coroutine in the view model's scope, and each
                // coroutine runs a new CheckSettingsResult for that view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CheckSettingsResult(viewModel).invoke(continuation));
                return;
        }
    }
}
