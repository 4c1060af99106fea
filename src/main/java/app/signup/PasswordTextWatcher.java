/*
 * Validates the new-password and confirmation fields while the user types; kind 0 watches the
 * password and any other kind watches the confirmation. Only onTextChanged does any work. It shows
 * or clears field errors and toggles the fragment's submit button, while the submit click in
 * CreateNewPasswordClickListener applies the stricter checks.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalnerix.login.fragment.CreateNewPasswordFragment;

import ui.binding4.NewPasswordBinding;

public final class PasswordTextWatcher implements TextWatcher {
    public final int kind;
    public final CreateNewPasswordFragment fragment;

    public PasswordTextWatcher(CreateNewPasswordFragment createNewPasswordFragment, int i) {
        this.kind = i;
        this.fragment = createNewPasswordFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                // A length of 1 to 7 marks the field and disables submit; for example, abc
                // triggers the error.
                if (charSequence.length() > 0 && charSequence.length() < 8) {
                    NewPasswordBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.form.passwordLayout.setError(this.fragment.getString(2131953540));
                    this.fragment.setSubmitEnabled(false);
                    return;
                }
                NewPasswordBinding binding2 = this.fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Otherwise the error is cleared. An empty field leaves the submit state as it
                // was. Eight or more characters enable submit even without a digit or a letter,
                // since the full rule is applied only on submit.
                binding2.form.passwordLayout.setError(null);
                if (charSequence.length() > 0) {
                    this.fragment.setSubmitEnabled(true);
                    return;
                }
                return;
            default:
                NewPasswordBinding binding3 = this.fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any edit of the confirmation clears its mismatch error and re-enables submit;
                // whether the two fields match is checked on click.
                binding3.form.confirmLayout.setError(null);
                this.fragment.setSubmitEnabled(true);
                return;
        }
    }
}
