/*
 * Runs a password change for the member. clickPassword hands the old and new passwords to a
 * ChangePasswordResult and runs its suspend fetch in the view model's coroutine scope.
 */
package app.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.ChangePasswordRepository;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChangePasswordViewModel extends ViewModel {
    public final ChangePasswordRepository changePasswordRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent passwordEvent;

    /**
     * A fixed key string, set once in the constructor and never changed afterwards.
     */
    public final String resultKey;

    public ChangePasswordViewModel(ChangePasswordRepository changePasswordRepository,
            SettingsRepository settingsRepository) {
        this.changePasswordRepository = changePasswordRepository;
        this.settingsRepository = settingsRepository;
        passwordEvent = new SingleLiveEvent();
        resultKey = "resultado";
    }

    /**
     * Changes the member's password from passwordOld to passwordNew; the outcome arrives on
     * passwordEvent.
     */
    public final void clickPassword(String passwordOld, String passwordNew) {
        // Binds this view model and both passwords into one request object, so the coroutine below
        // needs no other state.
        ChangePasswordResult request = new ChangePasswordResult(this, passwordOld, passwordNew);
        // Runs in viewModelScope, which cancels the request if the view model is cleared before
        // fetch completes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> request.fetch(continuation));
    }
}
