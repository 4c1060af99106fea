/*
 * Holds the repositories the auth-code screen needs and exposes its UI state as a read-only
 * StateFlow backed by a mutable flow. Coroutines such as EmitAuthCodeStateCoroutine write to
 * mutableAuthCodeState, while observers read authCodeState.
 */
package app.torviren;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;

import auth.TorviRenRepository;

import kotlin.jvm.internal.Intrinsics;

import device.UniqueIdDeviceRepository;

public final class AuthCodeViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final TorviRenRepository torviRenRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;

    public final MutableStateFlow<AuthCodeUiState> mutableAuthCodeState;
    public final StateFlow<AuthCodeUiState> authCodeState;

    public AuthCodeViewModel(SettingsRepository settingsRepository, TorviRenRepository torviRenRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(torviRenRepository, "auth2FARepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.torviRenRepository = torviRenRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        // Mask 31 sets bits 1, 2 and 4, so the initial state has all flags false whatever
        // arguments are passed.
        MutableStateFlow createStateFlow = StateFlowKt.MutableStateFlow(new AuthCodeUiState(false, false, false, 31));
        mutableAuthCodeState = createStateFlow;
        // asStateFlow wraps the same flow read-only, so every value set on mutableAuthCodeState is
        // seen here.
        authCodeState = FlowKt.asStateFlow(createStateFlow);
    }
}
