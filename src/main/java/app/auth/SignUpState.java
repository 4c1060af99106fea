package app.auth;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import java.util.List;

import kotlin.Pair;

/**
 * Written for app.auth.SignUpViewModel: the first commit names it and holds no file for it.
 * One snapshot of the sign-up screen, in the order the view model builds it; error holds
 * (show the error, its message).
 */
public final class SignUpState {
    public final SignUpUiData signUpData;
    public final boolean signUpSuccess;
    public final boolean errorGeneric;
    public final boolean errorTooManyRequests;
    public final boolean errorEmailTaken;
    public final CountryPhoneCode selectedCountryCode;
    public final List<CountryPhoneCode> countryCodeList;
    public final boolean isSignUpValid;
    public final Pair<Boolean, String> error;
    public final boolean loading;

    public SignUpState(SignUpUiData signUpData, boolean signUpSuccess, boolean errorGeneric, boolean errorTooManyRequests, boolean errorEmailTaken, CountryPhoneCode selectedCountryCode, List<CountryPhoneCode> countryCodeList, boolean isSignUpValid, Pair<Boolean, String> error, boolean loading) {
        this.signUpData = signUpData;
        this.signUpSuccess = signUpSuccess;
        this.errorGeneric = errorGeneric;
        this.errorTooManyRequests = errorTooManyRequests;
        this.errorEmailTaken = errorEmailTaken;
        this.selectedCountryCode = selectedCountryCode;
        this.countryCodeList = countryCodeList;
        this.isSignUpValid = isSignUpValid;
        this.error = error;
        this.loading = loading;
    }
}
