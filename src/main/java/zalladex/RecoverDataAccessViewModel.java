package zalladex;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.auth.LoginResultJobKt;
import app.ui.DateUtils;

import app.account.usecase.ResetPasswordUseCase;
import app.account.usecase.SettingsRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RecoverDataAccessViewModel extends RecoverDataAccessBaseViewModel {
    public final ResetPasswordUseCase resetDataAccessRepository;
    public final MutableStateFlow<RecoverDataAccessState> _state;
    public final StateFlow<RecoverDataAccessState> uiState;
    /**
     * The reset password screen's (ResetPasswordFragment) form: the e-mail typed, whether its request
     * runs, its answer (sent or not), and its step (0 the e-mail to send, 1 sent).
     */
    public String email = "";
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> result = new MutableLiveData<>();
    public final MutableLiveData<Integer> state = new MutableLiveData<>(0);

    public RecoverDataAccessViewModel(SettingsRepository settingsRepository,
            ResetPasswordUseCase resetDataAccessRepository) {
        super(settingsRepository.customAppRepository);
        this.resetDataAccessRepository = resetDataAccessRepository;
        // Mask 15 clears every flag, so the screen starts idle with no error or result shown.
        _state = StateFlowKt.MutableStateFlow(new RecoverDataAccessState(false, false, false, false, 15));
        // Read-only view of the same flow; only this class can set the state.
        uiState = FlowKt.asStateFlow(_state);
    }

    @Override
    public final void requestRecovery(String email) {
        // Mask 14 clears all but loading, so any earlier success or error flag is dropped before
        // the request runs.
        _state.setValue(new RecoverDataAccessState(true, false, false, false, 14));
        // Runs on the view-model scope, so the request is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RequestRecoveryCoroutine(this, email, null));
    }

    public final void onEmailChange(String email) {
        this.email = email;
    }

    /**
     * The reset use case under the name the forgotten password's step uses (app.auth.LoginResultJob).
     */
    public final ResetPasswordUseCase getResetRepository() {
        return this.resetDataAccessRepository;
    }

    /**
     * Sends the reset for the typed e-mail (app.auth.LoginResultJob); false, with nothing sent, when
     * the address is not an e-mail, while a request runs or once the reset was sent.
     */
    public final boolean reportEmail() {
        String address = this.email.trim();
        if (!DateUtils.INSTANCE.isValidEmail(address) || Boolean.TRUE.equals(loading.getValue()) || !Integer.valueOf(0).equals(state.getValue())) {
            return false;
        }
        this.email = address;
        loading.setValue(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoginResultJobKt.loginResultJob(this, continuation));
        return true;
    }

    @Override
    public final void resetState() {
        // Same all-false state as at construction.
        _state.setValue(new RecoverDataAccessState(false, false, false, false, 15));
    }
}
