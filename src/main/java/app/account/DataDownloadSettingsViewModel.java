/*
 * Backs the data-download settings screen. clickRequest starts a coroutine that sends the request
 * through dataDownloadSettingsRepositoryImpl, and the screen observes downloadEvent. Equality,
 * hashing and toString depend only on the two repositories. Two instances built with equal
 * repositories therefore compare equal, whatever their events hold.
 */
package app.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import app.account.usecase.DataDownloadStore;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DataDownloadSettingsViewModel extends ViewModel {
    public final DataDownloadStore dataDownloadSettingsRepositoryImpl;
    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent downloadEvent;

    public DataDownloadSettingsViewModel(DataDownloadStore dataDownloadSettingsRepositoryImpl,
            SettingsRepository settingsRepository) {
        this.dataDownloadSettingsRepositoryImpl = dataDownloadSettingsRepositoryImpl;
        this.settingsRepository = settingsRepository;
        downloadEvent = new SingleLiveEvent();
    }

    /**
     * Sends the data-download request; the answer arrives on downloadEvent.
     */
    public final void clickRequest() {
        // DataDownloadRequestKt builds the coroutine body from this view model. The launch in
        // viewModelScope ties it to the view model's lifetime.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, DataDownloadRequestKt.DataDownloadRequest(this));
    }

    /**
     * Compares only the two repositories. Objects.equals lets a null field match another null
     * field.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataDownloadSettingsViewModel)) {
            return false;
        }
        DataDownloadSettingsViewModel viewModel = (DataDownloadSettingsViewModel) other;
        if (!Objects.equals(dataDownloadSettingsRepositoryImpl, viewModel.dataDownloadSettingsRepositoryImpl)) {
            return false;
        }
        if (!Objects.equals(settingsRepository, viewModel.settingsRepository)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two hashes as 31 * a + b. For example, hashes 2 and 5 give 67. Unlike equals,
     * this calls hashCode directly, so both fields must be non-null here.
     */
    @Override
    public final int hashCode() {
        int result = dataDownloadSettingsRepositoryImpl.hashCode() * 31;
        return settingsRepository.hashCode() + result;
    }

    /**
     * Prints both repositories by their own toString. downloadEvent is left out.
     */
    @Override
    public final String toString() {
        return "DataDownloadSettingsViewModel(dataDownloadSettingsRepositoryImpl=" + dataDownloadSettingsRepositoryImpl
                + ", settingsRepository=" + settingsRepository + ")";
    }
}
