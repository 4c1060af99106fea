/*
 * Drives the post-login flow. From the returned accounts and the stored session it decides whether
 * to resume a session, ask for a second factor, let the user choose an account, or return to a
 * login screen. Outcomes are posted to SingleLiveEvent fields. Session work runs in a
 * LoginSessionCoroutine launched in the ViewModel scope, which is cancelled when the ViewModel is
 * cleared. selectAccount persists the chosen account and its center before that coroutine starts.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.SingleLiveEvent;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;

import java.util.List;

import app.account.usecase.CentersRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.LogoutRepository;
import app.account.usecase.SettingsRepository;
import navigation.LoginDestination;
import device.UniqueIdDeviceRepository;

public final class LoginAccountViewModel extends androidx.lifecycle.ViewModel {
    public final java.lang.String idTgCustom;
    public final android.content.Context context;
    public final app.account.usecase.LoginRepository loginRepository;
    public final app.account.usecase.CentersRepository centersRepository;
    public final app.account.usecase.SettingsRepository settingsRepository;
    public final app.account.usecase.LogoutRepository logoutRepository;
    public final device.UniqueIdDeviceRepository uniqueIdDeviceRepository;
    /**
     * loginNavigation carries LoginDestination values, and twoFactorNavigation carries the Account
     * that needs a second factor.
     */
    public final app.ui.SingleLiveEvent loginNavigation;
    public final app.ui.SingleLiveEvent centersEvent;
    public final app.ui.SingleLiveEvent tokenEvent;
    public final app.ui.SingleLiveEvent twoFactorNavigation;
    
    public LoginAccountViewModel(java.lang.String idTgCustom, android.content.Context context,
            app.account.usecase.LoginRepository loginRepository, app.account.usecase.CentersRepository centersRepository,
            app.account.usecase.SettingsRepository settingsRepository, app.account.usecase.LogoutRepository logoutRepository,
            device.UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        super();
        this.idTgCustom = idTgCustom;
        this.context = context;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.settingsRepository = settingsRepository;
        this.logoutRepository = logoutRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        this.loginNavigation = new SingleLiveEvent();
        this.centersEvent = new SingleLiveEvent();
        this.tokenEvent = new SingleLiveEvent();
        this.twoFactorNavigation = new SingleLiveEvent();
    }
    
    /**
     * Resolves an account list in priority order. An empty list goes to login and a single account
     * is used directly. Several accounts use the first one flagged as default, and several without
     * a default are saved for the selector screen. Every element must be an Account. setValue is
     * called directly, so this must run on the main thread.
     */
    public static final void handleAccounts(LoginAccountViewModel viewModel, java.util.List list) {
        try {
            if (list.isEmpty()) {
                viewModel.navigateToLogin();
                return;
            }
            MutableLiveData twoFactor = viewModel.twoFactorNavigation;
            if (list.size() == 1) {
                Account account = (Account) list.get(0);
                // An account with two-factor enabled is not selected here; it is posted to
                // twoFactorNavigation instead, so the second step comes first.
                if (account.isEnabled2FA()) {
                    twoFactor.setValue(account);
                } else {
                    viewModel.selectAccount(account);
                }
                return;
            }
            boolean hasDefaultAccount = false;
            if (!list.isEmpty()) {
                for (Object item : list) {
                    if (((Account) item).isDefaultAccount()) {
                        hasDefaultAccount = true;
                        break;
                    }
                }
            }
            if (hasDefaultAccount) {
                Account defaultAccount = null;
                // When several accounts are flagged as default, the first in list order wins.
                for (Object item : list) {
                    if (((Account) item).isDefaultAccount()) {
                        defaultAccount = (Account) item;
                        break;
                    }
                }
                if (defaultAccount != null) {
                    if (defaultAccount.isEnabled2FA()) {
                        twoFactor.setValue(defaultAccount);
                    } else {
                        viewModel.selectAccount(defaultAccount);
                    }
                } else {
                    viewModel.navigateToLogin();
                }
                return;
            }
            // Several accounts without a default one: let the user pick.
            if (list.size() > 1) {
                viewModel.loginRepository.saveAccounts(list);
                viewModel.loginNavigation.setValue(LoginDestination.SELECTOR_ACCOUNT);
            }
        } catch (IndexOutOfBoundsException e) {
            viewModel.navigateToLogin();
        }
    }
    
    public final void validateSession() {
        // Either an empty stored access token or the center id "-1" counts as having no session.
        if (loginRepository.loginPreferences.getAccessToken().length() == 0
                || Intrinsics.areEqual(centersRepository.getCenterId(), "-1")) {
            navigateToLogin();
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoginSessionCoroutine(this, null));
        }
    }
    
    public final void selectAccount(com.zalnerix.common.entities.api.login.Account account) {
        // Both saves run synchronously before the launch, so the coroutine only starts after the
        // account and its center are stored.
        loginRepository.saveLoginData(account);
        // Address and public token are left null and the two other flags false, their defaults.
        CentersData data = new CentersData(account.getCenterId(), account.getCenterName(), null, null, false,
                account.getCenterRequired2FA(), false);
        centersRepository.saveCenter(data);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoginSessionCoroutine(this, null));
    }
    
    public final void navigateToLogin() {
        // Only an exact match of idTgCustom with "3011" selects the alternate login destination.
        // Any other value, including null, gets LOGIN.
        boolean customLogin = Intrinsics.areEqual(idTgCustom, "3011");
        MutableLiveData navigation = loginNavigation;
        if (customLogin) {
            navigation.setValue(LoginDestination.ACCIONA_LOGIN);
        } else {
            navigation.setValue(LoginDestination.LOGIN);
        }
    }
}
