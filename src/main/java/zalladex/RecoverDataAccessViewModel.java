package zalladex;

import androidx.lifecycle.ViewModelKt;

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
        RecoverDataAccessState state = new RecoverDataAccessState(true, false, false, false, 14);
        _state.setValue(state);
        // Runs on the view-model scope, so the request is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RequestRecoveryCoroutine(this, email, null));
    }

    @Override
    public final void resetState() {
        // Same all-false state as at construction.
        RecoverDataAccessState state = new RecoverDataAccessState(false, false, false, false, 15);
        _state.setValue(state);
    }
}
