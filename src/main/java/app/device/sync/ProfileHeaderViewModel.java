/*
 * Supplies the profile header: the user's full name held in Compose state, and the state of QR
 * reads. The constructor reads personal data from SettingsRepository and replaces an empty
 * placeholder identity with the real name. onQrCodeRead publishes a new QrReadUiState and then
 * hands the scanned text to checkQrCode. That runs in a viewModelScope coroutine, which is
 * cancelled when the view model is cleared.
 */
package app.device.sync;

import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.qr.viewmodels.QrReadUiState;

import app.account.usecase.CentersRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import tvi.webrtc.OutlinedCode;

public final class ProfileHeaderViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final LoginRepository loginRepository;
    public final CentersRepository centersRepository;
    public final MutableState mutableState;
    /**
     * This is the same object as mutableState, typed as read-only State so that observers see
     * every value the view model writes.
     */
    public final State state;
    /**
     * This class never assigns photoUri, and the identity it builds always has a null photo.
     */
    public Uri photoUri;
    /** The outcome of the last code the profile's QR reader scanned. */
    public final MutableStateFlow<QrReadUiState> qrRead = StateFlowKt.MutableStateFlow(new QrReadUiState());

    public ProfileHeaderViewModel(SettingsRepository settingsRepository, LoginRepository loginRepository, CentersRepository centersRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        // This placeholder with an empty name holds only until the constructor's last line. Under
        // the structural policy, writing a value equal to the current one is not treated as a
        // change.
        MutableState initialState = SnapshotStateKt.mutableStateOf(new ProfileIdentity("", null), SnapshotStateKt.structuralEqualityPolicy());
        this.mutableState = initialState;
        this.state = initialState;
        // getPersonalData is called once for each name part. The name, a space and the last name
        // are passed to OutlinedCode.join, and the result becomes profileName.
        initialState.setValue(new ProfileIdentity(OutlinedCode.join(settingsRepository.getPersonalData().getName(), " ", settingsRepository.getPersonalData().getLastName()), null));
    }

    /** A code the profile's QR reader scanned: checked as an access-control code (ProfileQrCheck). */
    public final void onQrCodeRead(String contents) {
        Intrinsics.checkNotNullParameter(contents, "contents");
        // The new QrReadUiState is published before the coroutine is launched, so the UI already
        // sees it while checkQrCode is running.
        this.qrRead.setValue(new QrReadUiState(false, true, false));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProfileQrCheckKt.checkQrCode(this, contents, continuation));
    }
}
