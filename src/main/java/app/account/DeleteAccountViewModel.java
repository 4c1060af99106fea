/*
 * Keeps what the delete-account step needs: the account deleter, logout and settings, plus
 * deleteEvent for its outcome. Nothing runs here; other code reads the public fields.
 */
package app.account;

import androidx.lifecycle.ViewModel;

import app.account.usecase.LogoutRepository;
import app.account.usecase.SettingsRepository;
import app.account3.AccountDeleter;
import app.ui.SingleLiveEvent;

public final class DeleteAccountViewModel extends ViewModel {
    public final AccountDeleter deleteAccountRepository;
    public final LogoutRepository logoutRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Raw SingleLiveEvent, so its value type is not checked here.
     */
    public final SingleLiveEvent deleteEvent;

    public DeleteAccountViewModel(AccountDeleter deleteAccountRepository, LogoutRepository logoutRepository,
            SettingsRepository settingsRepository) {
        this.deleteAccountRepository = deleteAccountRepository;
        this.logoutRepository = logoutRepository;
        this.settingsRepository = settingsRepository;
        deleteEvent = new SingleLiveEvent();
    }
}
