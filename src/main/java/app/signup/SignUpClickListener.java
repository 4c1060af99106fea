/*
 * Handles two clicks on the sign-up form, chosen by the action index. Action 0 opens a country
 * phone-code picker and gives it a selection callback built around the fragment. Any other value
 * validates the form. The email must match a pattern, the password must follow a length and
 * character rule unless a boolean resource turns that check off, a centre must be selected, and
 * the second surname must use a limited character set when it is filled in or required. Each check
 * sets or clears the error on its own layout. Only when every check passes does the listener hide
 * the submit button, show the progress bar and start email validation in the view model's
 * coroutine scope, using the selected centre's public token. The outcome of that validation is not
 * handled here.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import auth.SignUpViewModel;
import auth.ValidateEmailCoroutineKt;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import app.dispatch2.SwitchDispatchLambda;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import registration.CountryPhoneCodeFragment;

import ui.binding4.FragmentRegisterBinding;

import java.util.regex.Pattern;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * 0 opens the country code selector; any other value runs validation and, if everything
     * passes, submission.
     */
    public final int action;
    public final SignUpFormFragment fragment;

    public SignUpClickListener(SignUpFormFragment signUpFormFragment, int action) {
        this.action = action;
        this.fragment = signUpFormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SignUpFormFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int initialState = SignUpFormFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The picker calls this callback, which wraps the fragment, when the user picks a
                // country.
                SwitchDispatchLambda onCountrySelected = new SwitchDispatchLambda(27, fragment);
                CountryPhoneCodeFragment countryPhoneCodeFragment = new CountryPhoneCodeFragment();
                countryPhoneCodeFragment.onCountrySelected = onCountrySelected;
                // Shown on the parent fragment manager under the tag "COUNTRY_CODE_SELECTOR".
                countryPhoneCodeFragment.show(fragment.getParentFragmentManager(), "COUNTRY_CODE_SELECTOR");
                break;
            }
            default: {
                int initialState = SignUpFormFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentRegisterBinding signUpFormBinding = fragment.binding;
                if (signUpFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String.valueOf turns a null text into the four-letter string "null". That string
                // fails the email pattern below, so missing text is reported as an invalid email.
                String email = String.valueOf(signUpFormBinding.emailField.getText());
                FragmentRegisterBinding signUpFormBinding2 = fragment.binding;
                if (signUpFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String secondLastNameText = String.valueOf(signUpFormBinding2.secondSurnameField.getText());
                MatchResult emailMatch = new Regex("[a-zA-Z0-9+._%-]+@[a-zA-Z0-9-.]+[.][a-zA-Z0-9-.]{2,}").matchEntire(email);
                String match = emailMatch != null ? emailMatch.getValue() : null;
                // The second surname counts as valid unless the check further down finds a bad
                // value.
                int secondLastNameValid = 1;
                // The validity flags are ints, where nonzero means valid. An email counts as valid
                // only when the whole text matched.
                int emailValid = (match == null || match.length() == 0) ? 0 : 1;
                if (emailValid != 0) {
                    FragmentRegisterBinding signUpFormBinding3 = fragment.binding;
                    if (signUpFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signUpFormBinding3.emailLayout.setError(null);
                } else {
                    FragmentRegisterBinding signUpFormBinding4 = fragment.binding;
                    if (signUpFormBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signUpFormBinding4.emailLayout.setError(fragment.getString(2131952775));
                }
                int passwordValid;
                // When this boolean resource reads "true", the password check is skipped, the
                // password counts as valid and its error is left as it was.
                if (!Boolean.parseBoolean(fragment.getString(2131952321))) {
                    FragmentRegisterBinding signUpFormBinding5 = fragment.binding;
                    if (signUpFormBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String passwordText = String.valueOf(signUpFormBinding5.passwordField.getText());
                    // The password must be 8 to 15 characters long in total, with at least one
                    // digit and at least one ASCII letter. "abc12345" passes. "abcdefgh" fails
                    // with no digit, "a1" fails as too short, and any 16-character text fails as
                    // too long.
                    if (!Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(passwordText).matches()) {
                        FragmentRegisterBinding signUpFormBinding6 = fragment.binding;
                        if (signUpFormBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        signUpFormBinding6.passwordLayout.setError(fragment.getString(2131952877));
                        passwordValid = 0;
                    } else {
                        FragmentRegisterBinding signUpFormBinding7 = fragment.binding;
                        if (signUpFormBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        signUpFormBinding7.passwordLayout.setError(null);
                        passwordValid = 1;
                    }
                } else {
                    passwordValid = 1;
                }
                FragmentRegisterBinding signUpFormBinding8 = fragment.binding;
                if (signUpFormBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A missing centre shows an error but gets no flag of its own. The final condition
                // checks selectedCenter directly instead.
                signUpFormBinding8.centerLayout.setError(fragment.selectedCenter == null ? fragment.getString(2131953125) : null);
                FragmentRegisterBinding signUpFormBinding9 = fragment.binding;
                if (signUpFormBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The second surname is checked when it has text, or when a boolean resource marks
                // it as required. If it is empty and optional, its error is only cleared. If it is
                // required and empty, the pattern needs at least one character, so nothing matches
                // and the error is shown.
                if (String.valueOf(signUpFormBinding9.secondSurnameField.getText()).length() <= 0 && !Boolean.parseBoolean(fragment.getString(2131952134))) {
                    FragmentRegisterBinding signUpFormBinding10 = fragment.binding;
                    if (signUpFormBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signUpFormBinding10.secondSurnameLayout.setError(null);
                } else {
                    // The ^ and $ anchors make find behave as a whole-text match on letters A to
                    // Z, digits, hyphens and whitespace. "Smith-Jones" passes, but "García" fails
                    // because í is outside A-Za-z.
                    MatchResult secondLastNameMatch = new Regex("^[A-Za-z0-9\\-\\s]+$").find(secondLastNameText, 0);
                    String match2 = secondLastNameMatch != null ? secondLastNameMatch.getValue() : null;
                    if (match2 == null || match2.length() == 0) {
                        FragmentRegisterBinding signUpFormBinding11 = fragment.binding;
                        if (signUpFormBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        signUpFormBinding11.secondSurnameLayout.setError(fragment.getString(2131952984));
                        secondLastNameValid = 0;
                    } else {
                        FragmentRegisterBinding signUpFormBinding12 = fragment.binding;
                        if (signUpFormBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        signUpFormBinding12.secondSurnameLayout.setError(null);
                    }
                }
                // Submission needs every check to pass. On any failure the only visible result is
                // the error labels set above.
                if (emailValid != 0 && passwordValid != 0 && secondLastNameValid != 0 && fragment.selectedCenter != null) {
                    FragmentRegisterBinding signUpFormBinding13 = fragment.binding;
                    if (signUpFormBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hiding the submit button and showing the progress bar stops a second
                    // submission while the request runs. Nothing in this listener restores them.
                    signUpFormBinding13.submitButton.setVisibility(View.GONE);
                    FragmentRegisterBinding signUpFormBinding14 = fragment.binding;
                    if (signUpFormBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signUpFormBinding14.progressBar.setVisibility(View.VISIBLE);
                    SignUpViewModel signUpViewModel = fragment.getViewModel();
                    CentersToRegisterItem centersToRegisterItem = fragment.selectedCenter;
                    Intrinsics.checkNotNull(centersToRegisterItem);
                    String centerToken = centersToRegisterItem.getPublicToken();
                    Intrinsics.checkNotNullParameter(centerToken, "centerToken");
                    // The email captured above is the same text that was validated. Because the
                    // coroutine runs in the view model's scope, it is cancelled when the view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(signUpViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ValidateEmailCoroutineKt.validateEmail(signUpViewModel, email, centerToken, continuation));
                    break;
                }
                break;
            }
        }
    }
}
