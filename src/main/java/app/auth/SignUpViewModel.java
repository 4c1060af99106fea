/*
 * Holds the sign-up form data, the country code list and the chosen country code, and publishes
 * them as one SignUpState through uiState, which is read through uiStateFlow. The setter jobs
 * change signUpData or selectedCountryCode and then call updateState$default. That method rebuilds
 * the state from those fields and recomputes isSignUpValid, so a field must be written before the
 * call. Error, loading and success flags live only in the published state and are set by each
 * rebuild's arguments.
 */
package app.auth;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.account.usecase.CentersRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import app.ui.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import partner.PartnerRepository;
import device.UniqueIdDeviceRepository;
import kotlin.text.StringsKt;

import java.util.List;

public final class SignUpViewModel extends ViewModel {
    /**
     * Null until a selection is made; updateState$default passes it into the state as it is.
     */
    public CountryPhoneCode selectedCountryCode;
    public final PartnerRepository partnerRepository;
    public final CenterRegisterInfo center;
    public final CentersRepository centersRepository;
    public List<CountryPhoneCode> countryCodeList;
    public final String hash;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Replaced as a whole by the setter jobs rather than edited in place.
     */
    public SignUpUiData signUpData;
    public final DateUtils stateHelper;
    public final MutableStateFlow<SignUpState> uiState;
    public final StateFlow<SignUpState> uiStateFlow;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    public final String corporateEmail;

    public SignUpViewModel(String corporateEmail, CenterRegisterInfo center, String hash, PartnerRepository partnerRepository, LoginRepository loginRepository, CentersRepository centersRepository, SettingsRepository settingsRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        Intrinsics.checkNotNullParameter(corporateEmail, "corporateEmail");
        Intrinsics.checkNotNullParameter(center, "center");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(partnerRepository, "partnerRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.corporateEmail = corporateEmail;
        this.center = center;
        this.hash = hash;
        this.partnerRepository = partnerRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.settingsRepository = settingsRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        // Assigned before isSignUpValid is called below, because that method dereferences it.
        this.signUpData = new SignUpUiData();
        this.countryCodeList = CollectionsKt.emptyList();
        this.stateHelper = DateUtils.INSTANCE;
        // The initial state holds its own empty SignUpUiData, a null country code, and a Pair of
        // false and null for the error display.
        MutableStateFlow<SignUpState> mutableStateFlow = StateFlowKt.MutableStateFlow(new SignUpState(new SignUpUiData(), false, false, false, false, null, this.countryCodeList, isSignUpValid(), new Pair<>(Boolean.FALSE, null), false));
        this.uiState = mutableStateFlow;
        this.uiStateFlow = FlowKt.asStateFlow(mutableStateFlow);
    }

    /**
     * Each set mask bit replaces its argument with false or null, from bit 1 for showError up to
     * bit 64 for errorGeneric. Example: mask 123, which is 127 without bit 4, with loading true
     * yields loading true and every other flag false.
     */
    public static void updateState$default(SignUpViewModel signUpViewModel, boolean showError, String errorMessage, boolean loading, boolean signUpSuccess, boolean errorEmailTaken, boolean errorTooManyRequests, boolean errorGeneric, int mask) {
        boolean showErrorValue = (mask & 1) != 0 ? false : showError;
        String errorMessageValue = (mask & 2) != 0 ? null : errorMessage;
        boolean loadingValue = (mask & 4) != 0 ? false : loading;
        boolean signUpSuccessValue = (mask & 8) != 0 ? false : signUpSuccess;
        boolean errorEmailTakenValue = (mask & 16) != 0 ? false : errorEmailTaken;
        boolean errorTooManyRequestsValue = (mask & 32) != 0 ? false : errorTooManyRequests;
        boolean errorGenericValue = (mask & 64) != 0 ? false : errorGeneric;
        MutableStateFlow<SignUpState> mutableStateFlow = signUpViewModel.uiState;
        SignUpState value = mutableStateFlow.getValue();
        SignUpUiData signUpUiData = signUpViewModel.signUpData;
        List<CountryPhoneCode> list = signUpViewModel.countryCodeList;
        CountryPhoneCode countryPhoneCode = signUpViewModel.selectedCountryCode;
        // Computed from the signUpData present at this call, so the published validity matches
        // whatever the caller assigned just before.
        boolean isSignUpValid = signUpViewModel.isSignUpValid();
        // showError and errorMessage travel together as one Pair in the state.
        Pair<Boolean, String> chartDataHolder = new Pair<>(Boolean.valueOf(showErrorValue), errorMessageValue);
        // Throws a NullPointerException if the flow's current value were null; the value itself is
        // not otherwise used.
        value.getClass();
        Intrinsics.checkNotNullParameter(signUpUiData, "signUpData");
        Intrinsics.checkNotNullParameter(list, "countryCodeList");
        // The SignUpState constructor takes the flags in a different order from this method's
        // parameters: success, generic, too-many-requests and email-taken, with loading last.
        mutableStateFlow.setValue(new SignUpState(signUpUiData, signUpSuccessValue, errorGenericValue, errorTooManyRequestsValue, errorEmailTakenValue, countryPhoneCode, list, isSignUpValid, chartDataHolder, loadingValue));
    }

    public final boolean isSignUpValid() {
        // Returns false when any text entry is blank, birthdate is null, sex is -1, or phone is
        // longer than 9 characters. For example, a 10-character phone fails even when everything
        // else is filled in.
        if (StringsKt.isBlank(this.signUpData.name) || StringsKt.isBlank(this.signUpData.lastName) || this.signUpData.birthdate == null || this.signUpData.sex == -1 || StringsKt.isBlank(this.signUpData.email) || StringsKt.isBlank(this.signUpData.password) || StringsKt.isBlank(this.signUpData.repeatPassword) || StringsKt.isBlank(this.signUpData.phone) || this.signUpData.phone.length() > 9) {
            return false;
        }
        return true;
    }
}
