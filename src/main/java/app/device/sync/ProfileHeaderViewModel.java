package app.device.sync;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.account.usecase.CentersRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import tvi.webrtc.a_2;

/**
 * Holds the header state. The name is read once at construction, so a later change to personal
 * data is not shown until a new instance is built.
 */
public final class ProfileHeaderViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final LoginRepository loginRepository;
    public final CentersRepository centersRepository;
    public final MutableState mutableState;
    public final State state;
    public Uri photoUri;

    public ProfileHeaderViewModel(SettingsRepository settingsRepository, LoginRepository loginRepository, CentersRepository centersRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        // The initial empty name is replaced at once below, so observers see it only if they
        // subscribe in between.
        MutableState initialState = SnapshotStateKt.mutableStateOf(new ProfileIdentity("", null), SnapshotStateKt.structuralEqualityPolicy());
        this.mutableState = initialState;
        this.state = initialState;
        // The full name is the first name, a space and the last name. The photo stays null here
        // even though photoUri exists.
        initialState.setValue(new ProfileIdentity(a_2.m(settingsRepository.getPersonalData().getName(), " ", settingsRepository.getPersonalData().getLastName()), null));
    }
}
