package auth;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;

import device.UniqueIdDeviceRepository;
import app.account.usecase.CentersRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import app.auth.LoginState;
import app.signup.SignUpHandler;
import com.zalnerix.common.entities.api.MemberPermissionDataSettings;
import com.zalnerix.common.entities.api.MemberPreferencesTermsDataSettings;
import app.ui.SingleLiveEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

/**
 * Exposes separate one-shot events for errors, login, two-factor and navigation, so each outcome
 * is delivered once to its own observer.
 */
public final class LoginViewModel2 extends ViewModel {
    public final Context context;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent loginEvent;
    public final SingleLiveEvent twoFactorEvent;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final CentersRepository centersRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    public final SingleLiveEvent navigationEvent;
    /**
     * The accounts of the last login that returned several, for the account selector.
     */
    public final MutableLiveData accountsList = new MutableLiveData();
    /**
     * What a refused login leaves for the corporate login screen (app.auth.AccountListJob).
     */
    public final MutableLiveData<LoginState> state = new MutableLiveData<>();

    /**
     * The error messages under the name the settings step uses (app.auth.SettingsLoadJob).
     */
    public final SingleLiveEvent getErrorMessage() {
        return this.errorEvent;
    }

    /**
     * Where the login goes once the member's settings are kept (app.auth.SettingsLoadJob): a
     * temporary password first, then the terms while not accepted (or the centre's biometric consent
     * while unanswered), the two-factor setup the centre asks for, the onboarding, home.
     */
    public final void resolveNextScreen() {
        MemberPermissionDataSettings permission = this.settingsRepository.getMemberPermission();
        MemberPreferencesTermsDataSettings terms = this.settingsRepository.getMemberPreferences().getTerms();
        LoginScreenDestination destination;
        if (permission.isTemporalPassword()) {
            destination = LoginScreenDestination.CHANGE_PASSWORD;
        } else if (!terms.isAcceptedLOPD() || (this.settingsRepository.getCenterSettingAndPermission().getCenterSetting().isActiveBiometricLOPD()
                && !terms.isAnsweredBiometrics())) {
            destination = LoginScreenDestination.TERMS_CONDITION;
        } else if (!permission.isEnabledTOTP2FA() && this.centersRepository.isRequire2FA()) {
            destination = LoginScreenDestination.CONFIG_2FA;
        } else if (!permission.isAnsweredOnBoarding() && permission.isActiveOnBoarding()) {
            destination = LoginScreenDestination.INDUCTION;
        } else {
            destination = LoginScreenDestination.HOME;
        }
        this.navigationEvent.setValue(destination);
    }

    /**
     * Routes the accounts a login returned: none is a server error, one with 2FA goes through the
     * two-factor event, one without is saved at once, several open the account selector.
     */
    public final void accountSelectionUi(List<Account> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        if (accounts.isEmpty()) {
            this.errorEvent.setValue(this.context.getString(R.string.errores_server_error_interno));
        } else if (accounts.size() == 1) {
            Account account = accounts.get(0);
            if (account.isEnabled2FA()) {
                this.twoFactorEvent.setValue(account);
            } else {
                saveAccount(account);
            }
        } else {
            // The list is set before navigating, so the selector finds the accounts already there.
            this.accountsList.setValue(accounts);
            // The selector's view model (auth.LoginViewModel) reads them from the repository.
            this.loginRepository.saveAccounts((List) accounts);
            this.navigationEvent.setValue(LoginScreenDestination.SELECTOR_ACCOUNT);
        }
    }

    /**
     * Logs in with the typed credentials. from is the custom app the login comes from; the login
     * request itself is the same for every app.
     */
    public final void newLoginInfo(String username, String password, String from) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, LoginWithCredentialsCoroutineKt.LoginWithCredentialsCoroutine(this, username, password));
    }

    /**
     * Logs in with a center's token instead of credentials.
     */
    public final void newLoginInfo(String centerToken) {
        Intrinsics.checkNotNullParameter(centerToken, "centerToken");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, LoginWithCredentialsCoroutineKt.LoginWithTokenCoroutine(this, centerToken));
    }

    /**
     * Every app offers the standard sign-up form from the login screen; the Facebook and
     * per-center sign-ups are reached from their own entry points.
     */
    public final SignUpHandler prepareSignUpHandler(String from) {
        return SignUpHandler.Phone.INSTANCE;
    }

    /**
     * Facebook data can't be had here, so the sign-up opens empty, as the standard one does.
     */
    public final void loadRegisterWithFacebookData() {
        loadSignUp();
    }

    public final void loadSignUp() {
        this.navigationEvent.setValue(LoginScreenDestination.DESTINATION_SIGN_UP);
    }

    public final void saveAccount(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Login data is stored before the center and before the coroutine starts, so the launched
        // work already sees the saved account.
        this.loginRepository.saveLoginData(account);
        // The center is saved from the account's own fields, so the stored center always matches
        // the account just saved. Only id, name and the 2FA flag come from the account.
        this.centersRepository.saveCenter(new CentersData(account.getCenterId(), account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        // Runs in the view model scope, so the update is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, UpdateEventDetailsCoroutineKt.UpdateEventDetailsCoroutine(this));
    }

    public LoginViewModel2(Context context, LoginRepository loginRepository, SettingsRepository settingsRepository, CentersRepository centersRepository,
            UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.context = context;
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.centersRepository = centersRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        this.errorEvent = new SingleLiveEvent();
        this.loginEvent = new SingleLiveEvent();
        this.twoFactorEvent = new SingleLiveEvent();
        this.navigationEvent = new SingleLiveEvent();
    }
}
