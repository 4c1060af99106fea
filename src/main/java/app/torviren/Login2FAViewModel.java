/*
 * Holds the account awaiting its second factor, the repositories the step uses, and the six digit
 * slots the user fills. The digit coroutines mutate digits and then set a new state on
 * mutableUiState, which observers read through uiState. The constructor seeds an empty state and
 * immediately launches EmitDigitsCoroutine to publish the six empty slots.
 */
package app.torviren;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.account.usecase.SettingsRepository;

import auth.TorviRenRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import device.UniqueIdDeviceRepository;

import com.zalnerix.common.entities.api.login.Account;

import java.util.ArrayList;

public final class Login2FAViewModel extends ViewModel {
    public final Account temporalAccount;

    public final SettingsRepository settingsRepository;

    public final TorviRenRepository torviRenRepository;

    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    /**
     * Not final: InitDigitsCoroutine replaces the whole list, while FillDigitsCoroutine and
     * SetDigitCoroutine write single slots by index.
     */
    public ArrayList digits;
    public final MutableStateFlow mutableUiState;

    public final StateFlow uiState;


    public Login2FAViewModel(Account temporalAccount, SettingsRepository settingsRepository, TorviRenRepository torviRenRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {

        Intrinsics.checkNotNullParameter(temporalAccount, "temporalAccount");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(torviRenRepository, "auth2FARepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.temporalAccount = temporalAccount;
        this.settingsRepository = settingsRepository;
        this.torviRenRepository = torviRenRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;

        // Start with six empty digit slots.
        ArrayList arrayList = new ArrayList(6);
        for (int i = 0; i < 6; i++) {
            arrayList.add("");
        }

        digits = new ArrayList(arrayList);

        // Mask 15 resets all four arguments, so the null list becomes an empty ArrayList. The
        // first state has no digits until EmitDigitsCoroutine publishes the six slots.
        MutableStateFlow createStateFlow = StateFlowKt.MutableStateFlow(new Login2FAUiState(15, null, false, false, false));

        mutableUiState = createStateFlow;
        uiState = FlowKt.asStateFlow(createStateFlow);
        // Launched in viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitDigitsCoroutine(this, null));
    }
}
