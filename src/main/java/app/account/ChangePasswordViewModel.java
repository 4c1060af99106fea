package app.account;

import androidx.lifecycle.ViewModel;

import app.account.usecase.ChangePasswordRepository;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;

/**
 * Holds the password-change dependencies and a one-shot event carrying the result.
 */
public final class ChangePasswordViewModel extends ViewModel {
    public final ChangePasswordRepository changePasswordRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent passwordEvent;

    /**
     * Fixed key under which the result is passed on.
     */
    public final String resultKey;

    public ChangePasswordViewModel(ChangePasswordRepository changePasswordRepository,
            SettingsRepository settingsRepository) {
        this.changePasswordRepository = changePasswordRepository;
        this.settingsRepository = settingsRepository;
        passwordEvent = new SingleLiveEvent();
        resultKey = "resultado";
    }
}
