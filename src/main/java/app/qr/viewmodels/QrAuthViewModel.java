package app.qr.viewmodels;

import app.workout.ui.KotlinHelpers;

import app.account.usecase.SettingsRepository;
import app.coroutines.IxtaRixControlRepository;

import flow.MutableStateCell;
import flow.ReadOnlyStateCell;
import flow.StateFlowFactory;

import androidx.lifecycle.ViewModelKt;

/**
 * Owns the QR screen state and starts loading it as soon as the view model is constructed.
 */
public final class QrAuthViewModel extends CustomAppBaseViewModel {
    public final QrData qrRepository;
    public final IxtaRixControlRepository ixtaRixControlRepository;

    /**
     * Mask 7 replaces all three flags with false, so the screen starts idle, not requested and
     * without error.
     */
    public final MutableStateCell<QrUiState> mutableUiState = StateFlowFactory.create(new QrUiState(false, false, false, 7));
    public final ReadOnlyStateCell uiState;

    public QrAuthViewModel(QrData qrData, SettingsRepository settingsRepository, IxtaRixControlRepository ixtaRixControlRepository) {
        super(settingsRepository.customAppRepository);
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(ixtaRixControlRepository, "ixtaRixControlRepository");

        qrRepository = qrData;
        this.ixtaRixControlRepository = ixtaRixControlRepository;

        // Exposes the same cell read-only, so only this class can publish new states.
        uiState = new ReadOnlyStateCell(mutableUiState);
        // Runs in the view-model scope, so the load is cancelled when the view model is cleared.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadState(this, null), 3);
    }
}
