/*
 * Handles the two buttons of the create-new-password screen, choosing by kind: 0 acts as back
 * navigation, and any other kind validates the form and submits it. Submission first checks the
 * password against a pattern, then checks that the confirmation matches. Only after both pass does
 * it show the fragment's loading dialog and start the password-change coroutine in the view
 * model's scope. Each failed check puts an error on its field and disables the submit button
 * through the fragment; PasswordTextWatcher re-enables the button as the user types.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.login.fragment.CreateNewPasswordFragment;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import app.ui.DelayedDialog;
import auth.ChangePasswordViewModel;
import auth.ReportLoginResult;
import ui.binding4.NewPasswordBinding;

import java.util.regex.Pattern;

public final class CreateNewPasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateNewPasswordFragment fragment;

    public CreateNewPasswordClickListener(CreateNewPasswordFragment createNewPasswordFragment, int i) {
        this.kind = i;
        this.fragment = createNewPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = CreateNewPasswordFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity host = this.fragment.getActivity();
                // Without a host activity or its back dispatcher, the click is ignored.
                if (host == null) {
                    return;
                }
                OnBackPressedDispatcher dispatcher = host.getOnBackPressedDispatcher();
                if (dispatcher == null) {
                    return;
                }
                dispatcher.onBackPressed();
                return;
            default:
                int i2 = CreateNewPasswordFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NewPasswordBinding binding = this.fragment.binding;
                // Every read of binding re-checks that it was set. Reaching this listener before
                // the view is bound throws UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String password = String.valueOf(binding.form.passwordInput.getText());
                // The pattern needs at least one digit, at least one ASCII letter, and 8 to 15
                // characters in total, of any kind except line breaks. For example, abc12345
                // passes, abcdefgh fails for lack of a digit, abc1234 is too short, and a
                // 16-character mix is too long.
                Pattern compile = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$");
                if (!compile.matcher(password).matches()) {
                    NewPasswordBinding binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.form.passwordLayout.setError(this.fragment.getString(2131953540));
                    this.fragment.setSubmitEnabled(false);
                    return;
                }
                NewPasswordBinding binding3 = this.fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String enteredPassword = String.valueOf(binding3.form.passwordInput.getText());
                NewPasswordBinding binding4 = this.fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The confirmation is compared only after the pattern check passes. A password
                // that fails the pattern is reported on the password field even when the two
                // fields also differ.
                if (Intrinsics.areEqual(enteredPassword, String.valueOf(binding4.form.confirmInput.getText()))) {
                    NewPasswordBinding binding5 = this.fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.form.confirmLayout.setError(null);
                    // The loading dialog is optional; submission continues without it.
                    DelayedDialog ui = this.fragment.pagerAdapter;
                    if (ui != null) {
                        ui.show();
                    }
                    ChangePasswordViewModel viewModel = this.fragment.getViewModel();
                    NewPasswordBinding binding6 = this.fragment.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String newPassword = String.valueOf(binding6.form.passwordInput.getText());
                    // The password is read once more from the field and handed to
                    // ReportLoginResult. That coroutine is launched in the view model's scope
                    // rather than tied to this click.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportLoginResult(viewModel, newPassword, null));
                    return;
                } else {
                    NewPasswordBinding binding7 = this.fragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A mismatch marks only the confirmation field and leaves the password field's
                    // error as it was.
                    binding7.form.confirmLayout.setError(this.fragment.getString(2131953266));
                    this.fragment.setSubmitEnabled(false);
                    return;
                }
        }
    }
}
