/*
 * One observer class serves three data streams of the sign-up form, and the type given at
 * construction chooses the branch. Type 0 puts a selected country's dial code into the prefix
 * field. Type 1 handles the list of centres the user can register with. A null or empty list shows
 * a toast and hides the progress bar. Several centres are wired to a selector. A single centre is
 * chosen automatically and its field hidden. In the non-empty cases the observer also starts a
 * phone-code lookup from the bundled prefix.json for the device's country and swaps the progress
 * bar for the submit button. Every other type handles the email validation result. It restores the
 * submit button and then shows a generic toast or an email-in-use dialog, or else builds the full
 * RegisterData and CenterRegisterInfo from the form and navigates onward.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import ui.binding4.FragmentRegisterBinding;

import app.ui.DateUtils;

import app.ui.clicks.ActionClickListener;

import auth.FindCountryPhoneCodeCoroutineKt;
import auth.LoginValidationError;
import auth.SignUpViewModel;

import app.dialog.ObligationDialogData;
import app.dialog.ObligationDialogFragment;

import mappers.DiaryActionMapper;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

public final class SignUpObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 handles a country dial code, 1 the centre list, and any
     * other value the email validation result.
     */
    public final int type;
    public final SignUpFormFragment fragment;

    public SignUpObserver(SignUpFormFragment signUpFormFragment, int type) {
        this.type = type;
        this.fragment = signUpFormFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            switch (this.type) {
                case 0: {
                    CountryPhoneCode countryPhoneCode = (CountryPhoneCode) obj;
                    int initialState = SignUpFormFragment.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    // A null country leaves the prefix text as it is.
                    if (countryPhoneCode != null) {
                        FragmentRegisterBinding signUpFormBinding = this.fragment.binding;
                        if (signUpFormBinding != null) {
                            signUpFormBinding.textPrefix.setText(countryPhoneCode.getCodeDial());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                case 1: {
                    CentersToRegister centersToRegister = (CentersToRegister) obj;
                    int initialState = SignUpFormFragment.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    // A null or empty list is treated as a failure. The branch shows a toast and
                    // hides the progress bar, then returns without showing the submit button or
                    // starting the phone-code lookup.
                    if (centersToRegister == null || centersToRegister.isEmpty()) {
                        Toast.makeText(this.fragment.requireContext(), 2131952882, Toast.LENGTH_SHORT).show();
                        FragmentRegisterBinding signUpFormBinding2 = this.fragment.binding;
                        if (signUpFormBinding2 != null) {
                            signUpFormBinding2.progressBar.setVisibility(View.GONE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // With two or more centres, the selector's click listener is given the whole
                    // list and the fragment. selectedCenter is not set here.
                    if (centersToRegister.size() > 1) {
                        SignUpFormFragment signUpFormFragment = this.fragment;
                        FragmentRegisterBinding signUpFormBinding3 = signUpFormFragment.binding;
                        if (signUpFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        signUpFormBinding3.centerSelector.setOnClickListener(new ActionClickListener(centersToRegister, 18, signUpFormFragment));
                    } else {
                        FragmentRegisterBinding signUpFormBinding4 = this.fragment.binding;
                        if (signUpFormBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // With exactly one centre, the centre field is hidden and that centre is
                        // preselected. The centre check on submit therefore always passes.
                        signUpFormBinding4.centerLayout.setVisibility(View.GONE);
                        this.fragment.selectedCenter = centersToRegister.get(0);
                    }
                    SignUpViewModel signUpViewModel = this.fragment.getViewModel();
                    // Opening an asset can throw the checked IOException, which the catch below
                    // rethrows unchanged. The stream is passed to the coroutine as it is.
                    InputStream open = this.fragment.requireActivity().getAssets().open("prefix.json");
                    Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                    // The country code for the lookup comes from DateUtils, worked out from the
                    // fragment's context.
                    String countryCode = DateUtils.INSTANCE.getCountryCode(this.fragment.requireContext());
                    // The lookup runs asynchronously. This branch does not wait for it and goes
                    // straight on to swap the progress bar for the submit button.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(signUpViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FindCountryPhoneCodeCoroutineKt.findCountryPhoneCode(signUpViewModel, open, countryCode, continuation));
                    FragmentRegisterBinding signUpFormBinding5 = this.fragment.binding;
                    if (signUpFormBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signUpFormBinding5.progressBar.setVisibility(View.GONE);
                    FragmentRegisterBinding signUpFormBinding6 = this.fragment.binding;
                    if (signUpFormBinding6 != null) {
                        signUpFormBinding6.submitButton.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                default: {
                    LoginValidationError signUpResult = (LoginValidationError) obj;
                    int initialState = SignUpFormFragment.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    // The validation result must be non-null, and a null result throws here.
                    Intrinsics.checkNotNullParameter(signUpResult, "result");
                    FragmentRegisterBinding signUpFormBinding7 = this.fragment.binding;
                    if (signUpFormBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Whatever the outcome, the progress bar is hidden and the submit button shown
                    // again, so the user can submit the form again.
                    signUpFormBinding7.progressBar.setVisibility(View.GONE);
                    FragmentRegisterBinding signUpFormBinding8 = this.fragment.binding;
                    if (signUpFormBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signUpFormBinding8.submitButton.setVisibility(View.VISIBLE);
                    // The result is matched by enum ordinal: 0 continues to terms and conditions,
                    // 1 means the email is already in use, and anything else shows a generic error
                    // toast. Reordering LoginValidationError would change this mapping.
                    int ordinal = signUpResult.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Any ordinal other than 0 or 1 shows a toast with the same message
                            // resource as the empty centre list.
                            Toast.makeText(this.fragment.requireContext(), 2131952882, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        SignUpFormFragment signUpFormFragment2 = this.fragment;
                        int dialogState = ObligationDialogFragment.INITIAL_STATE;
                        String title = signUpFormFragment2.getString(2131953751);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String message = signUpFormFragment2.getString(2131952811);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        String buttonText = signUpFormFragment2.getString(2131951730);
                        // The dialog text comes from three string resources and its colour from
                        // the view model's settings repository. It is shown under the tag
                        // "EMAIL_IN_USED".
                        DiaryActionMapper.newObligationDialog(new ObligationDialogData(title, message, buttonText), signUpFormFragment2.getViewModel().settingsRepository.customAppRepository.primaryColorInt()).show(signUpFormFragment2.getParentFragmentManager(), "EMAIL_IN_USED");
                        return;
                    }
                    SignUpFormFragment signUpFormFragment3 = this.fragment;
                    CentersToRegisterItem centersToRegisterItem2 = signUpFormFragment3.selectedCenter;
                    // If the result is a success but no centre is selected, nothing happens: there
                    // is no navigation and no message.
                    if (centersToRegisterItem2 != null) {
                        NavController navController = signUpFormFragment3.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        DiaryActionMapper diaryActionMapper = RegisterDialogs.dialogFactory;
                        FragmentRegisterBinding signUpFormBinding9 = signUpFormFragment3.binding;
                        if (signUpFormBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String firstName = String.valueOf(signUpFormBinding9.nameField.getText());
                        FragmentRegisterBinding signUpFormBinding10 = signUpFormFragment3.binding;
                        if (signUpFormBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String email = String.valueOf(signUpFormBinding10.emailField.getText());
                        FragmentRegisterBinding signUpFormBinding11 = signUpFormFragment3.binding;
                        if (signUpFormBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String password = String.valueOf(signUpFormBinding11.passwordField.getText());
                        // The default locale's language is mapped to a numeric id. Examples: "de"
                        // gives 3. "en" gives 11 in country AU and 2 elsewhere. "es" gives 12 in
                        // MX, 13 in AR and 1 elsewhere. "pt" gives 7 in BR and 5 elsewhere. Any
                        // language not listed gives 1.
                        String language = Locale.getDefault().getLanguage();
                        int languageId;
                        if (language != null) {
                            // The switch compares hash codes first, then checks with equals, so
                            // another string with the same hash still gets 1. For example, "ca"
                            // hashes to 99 × 31 + 97 = 3166.
                            switch (language.hashCode()) {
                                case 3166:
                                    if (language.equals("ca")) {
                                        languageId = 6;
                                        break;
                                    }
                                    languageId = 1;
                                    break;
                                case 3201:
                                    if (language.equals("de")) {
                                        languageId = 3;
                                        break;
                                    }
                                    languageId = 1;
                                    break;
                                case 3241:
                                    if (language.equals("en")) {
                                        String country = Locale.getDefault().getCountry();
                                        Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                                        // Lower-casing with Locale.ROOT keeps the comparison with
                                        // "au" independent of the device's own case rules.
                                        String lowerCase = country.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                        languageId = Intrinsics.areEqual(lowerCase, "au") ? 11 : 2;
                                        break;
                                    }
                                    languageId = 1;
                                    break;
                                case 3246:
                                    if (language.equals("es")) {
                                        String country2 = Locale.getDefault().getCountry();
                                        Intrinsics.checkNotNullExpressionValue(country2, "getCountry(...)");
                                        String lowerCase2 = country2.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                                        if (!Intrinsics.areEqual(lowerCase2, "mx")) {
                                            if (!Intrinsics.areEqual(lowerCase2, "ar")) {
                                                languageId = 1;
                                                break;
                                            } else {
                                                languageId = 13;
                                                break;
                                            }
                                        } else {
                                            languageId = 12;
                                            break;
                                        }
                                    } else {
                                        languageId = 1;
                                        break;
                                    }
                                case 3248:
                                    if (language.equals("eu")) {
                                        languageId = 8;
                                        break;
                                    }
                                    languageId = 1;
                                    break;
                                case 3276:
                                    if (language.equals("fr")) {
                                        languageId = 4;
                                        break;
                                    }
                                    languageId = 1;
                                    break;
                                case 3301:
                                    if (language.equals("gl")) {
                                        languageId = 10;
                                        break;
                                    }
                                    languageId = 1;
                                    break;
                                case 3371:
                                    if (language.equals("it")) {
                                        languageId = 9;
                                        break;
                                    }
                                    languageId = 1;
                                    break;
                                case 3588:
                                    if (language.equals("pt")) {
                                        String country3 = Locale.getDefault().getCountry();
                                        Intrinsics.checkNotNullExpressionValue(country3, "getCountry(...)");
                                        String lowerCase3 = country3.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                                        if (!Intrinsics.areEqual(lowerCase3, "br")) {
                                            languageId = 5;
                                            break;
                                        } else {
                                            languageId = 7;
                                            break;
                                        }
                                    } else {
                                        languageId = 1;
                                        break;
                                    }
                                default:
                                    languageId = 1;
                                    break;
                            }
                        } else {
                            languageId = 1;
                        }
                        FragmentRegisterBinding signUpFormBinding12 = signUpFormFragment3.binding;
                        if (signUpFormBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String lastName = String.valueOf(signUpFormBinding12.surnameField.getText());
                        FragmentRegisterBinding signUpFormBinding13 = signUpFormFragment3.binding;
                        if (signUpFormBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String secondLastName = String.valueOf(signUpFormBinding13.secondSurnameField.getText());
                        FragmentRegisterBinding signUpFormBinding14 = signUpFormFragment3.binding;
                        if (signUpFormBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String documentNumber = String.valueOf(signUpFormBinding14.documentField.getText());
                        FragmentRegisterBinding signUpFormBinding15 = signUpFormFragment3.binding;
                        if (signUpFormBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The prefix text is the dial code written by the type 0 branch, or
                        // whatever the field held before.
                        String phoneCode = String.valueOf(signUpFormBinding15.textPrefix.getText());
                        FragmentRegisterBinding signUpFormBinding16 = signUpFormFragment3.binding;
                        if (signUpFormBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The phone is the prefix, a space, then the number. For example, "+34"
                        // and "600111222" give "+34 600111222".
                        String phone = String.format("%s %s", Arrays.copyOf(new Object[]{phoneCode, String.valueOf(signUpFormBinding16.phoneNumber.getText())}, 2));
                        // Birthday, gender, preference and terms are left empty and height 0, as
                        // their defaults.
                        RegisterData registerData = new RegisterData(null, email, null, 0, Integer.valueOf(languageId), firstName, lastName, secondLastName, documentNumber, phone, password, null, null);
                        int id = centersToRegisterItem2.getId();
                        String name = centersToRegisterItem2.getName();
                        String publicToken = centersToRegisterItem2.getPublicToken();
                        String publicLOPDUrl = centersToRegisterItem2.getPublicLOPDUrl();
                        RegionalConfigurationDataSettings regionalConfigurationDataSettings = centersToRegisterItem2.getRegionalConfiguration();
                        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
                        // The imperial flag is true whenever the centimetres text is anything
                        // other than exactly "cm", so "in" and "CM" both count as imperial.
                        boolean isImperial = !Intrinsics.areEqual(regionalConfigurationDataSettings.getCentimetersText(), "cm");
                        boolean isActiveBiometricsLOPD = centersToRegisterItem2.isActiveBiometricsLOPD();
                        String publicBiometricsLOPDUrl = centersToRegisterItem2.getPublicBiometricsLOPDUrl();
                        // The centre info copies the id, name, public token, privacy URLs and
                        // biometrics flag from the selected item, and adds the derived imperial
                        // flag.
                        CenterRegisterInfo centerToken = new CenterRegisterInfo(id, name, publicToken, publicLOPDUrl, isImperial, isActiveBiometricsLOPD, publicBiometricsLOPDUrl);
                        ActionToStepsSignUp actionToTermsConditions = new ActionToStepsSignUp(registerData, centerToken);
                        NavDestination currentDestination = navController.getCurrentDestination();
                        // The app navigates only when the current destination declares this
                        // action. A result that arrives after the form has been left therefore
                        // does nothing instead of throwing.
                        if (currentDestination != null && currentDestination.getAction(R.id.actionToTermsConditions) != null) {
                            navController.navigate(actionToTermsConditions);
                        }
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or unchecked, leaves onChanged as the same object, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from the assets) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so that callers can write throw.
        throw (T) thrown;
    }
}
