package auth;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

import app.account.usecase.CentersRepository;
import app.account.usecase.PasswordChangeStore;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;

/**
 * Holds the repositories for a password change and two one-shot events. The events are created
 * once per view model, so observers reattached after a configuration change keep the same
 * instances.
 */
public final class ChangePasswordViewModel extends ViewModel {
    public final PasswordChangeStore changePasswordRepository;
    public final CentersRepository centersRepository;
    public final SingleLiveEvent errorEvent;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent successEvent;
    /**
     * Whether the new password was accepted, posted once per request.
     */
    public final SingleLiveEvent loginResult;
    /**
     * The screen to go to once the new password is in (a LoginScreenDestination), set by the
     * result dialog's accept (ActionDispatcher kind 5).
     */
    public final SingleLiveEvent destination = new SingleLiveEvent();

    public ChangePasswordViewModel(PasswordChangeStore changePasswordRepository, CentersRepository centersRepository, SettingsRepository settingsRepository) {
        // Parameters are null-checked before any field is assigned, so a null repository fails
        // here and not later inside an event handler.
        Intrinsics.checkNotNullParameter(changePasswordRepository, "changePasswordRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.changePasswordRepository = changePasswordRepository;
        this.centersRepository = centersRepository;
        this.settingsRepository = settingsRepository;
        this.errorEvent = new SingleLiveEvent();
        this.successEvent = new SingleLiveEvent();
        this.loginResult = new SingleLiveEvent();
    }
}
