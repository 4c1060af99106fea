/*
 * View model for QR authentication. It keeps the QR data source and the IxtaRix control
 * repository, publishes QrUiState through a read-only StateFlow, and starts the LoadState
 * coroutine in the view-model scope as soon as it is built.
 */
package app.qr.viewmodels;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.account.usecase.SettingsRepository;
import app.coroutines.IxtaRixControlRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

public final class QrAuthViewModel extends CustomAppBaseViewModel {
    public final QrData qrRepository;
    public final IxtaRixControlRepository ixtaRixControlRepository;

    /**
     * Mask 7 resets all three flags, so the first state has loading, successRequest and showError
     * all false, whatever arguments are passed.
     */
    public final MutableStateFlow<QrUiState> mutableUiState = StateFlowKt.MutableStateFlow(new QrUiState(false, false, false, 7));
    public final StateFlow<QrUiState> uiState;

    public QrAuthViewModel(QrData qrData, SettingsRepository settingsRepository, IxtaRixControlRepository ixtaRixControlRepository) {
        super(settingsRepository.customAppRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(ixtaRixControlRepository, "ixtaRixControlRepository");

        qrRepository = qrData;
        this.ixtaRixControlRepository = ixtaRixControlRepository;

        uiState = FlowKt.asStateFlow(mutableUiState);
        // Launching last means LoadState, which may begin running at once, finds qrRepository, the
        // control repository and uiState already assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadState(this, null));
    }
}
