package auth;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;

import device.UniqueIdDeviceRepository;
import app.account.usecase.CentersRepository;
import app.account.usecase.LoginRepository;
import repository.SettingsRepository;
import app.ui.SingleLiveEvent;
import util.KtHelpers;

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

    public final void saveAccount(Account account) {
        KtHelpers.checkNotNullParameter(account, "account");
        // Login data is stored before the center and before the coroutine starts, so the launched
        // work already sees the saved account.
        this.loginRepository.saveLoginData(account);
        // The center is saved from the account's own fields, so the stored center always matches
        // the account just saved. Only id, name and the 2FA flag come from the account; 92 is the
        // mask of arguments left to their defaults.
        this.centersRepository.saveCenter(new CentersData(account.getCenterId(), account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false, 92, null));
        // Runs in the view model scope, so the update is cancelled when the view model is cleared.
        // The value 3 marks the context and start arguments as defaulted.
        KtHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new UpdateEventDetailsCoroutine(this, null), 3);
    }

    public LoginViewModel2(Context context, LoginRepository loginRepository, SettingsRepository settingsRepository, CentersRepository centersRepository,
            UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        KtHelpers.checkNotNullParameter(context, "context");
        KtHelpers.checkNotNullParameter(loginRepository, "loginRepository");
        KtHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        KtHelpers.checkNotNullParameter(centersRepository, "centersRepository");
        KtHelpers.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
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
