/*
 * View model behind the form that adds a guest to a booking. The entered name, surname, email and
 * guest tab live in plain fields; the UI state is rebuilt from those fields on each update,
 * together with two flags and an optional message passed in by the caller.
 */
package app.booking;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.account.usecase.SettingsRepository;
import app.booking.data.RemoteDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class GuestFormViewModel extends CustomAppViewModel {
    public final RemoteDataSource guestToBookingRepository;

    /**
     * Starts as an empty new-guest form with both flags false and no message.
     */
    public final MutableStateFlow uiState;
    /**
     * Read-only view of uiState for observers.
     */
    public final StateFlow uiStateFlow;

    /**
     * These fields reach uiState only when the state is next rebuilt.
     */
    public GuestTab guestType;
    public String name;
    public String surname;
    public String email;

    public GuestFormViewModel(SettingsRepository settingsRepository, RemoteDataSource guestToBookingRepository) {
        super(settingsRepository, settingsRepository.customAppRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(guestToBookingRepository, "guestToBookingRepository");

        this.guestToBookingRepository = guestToBookingRepository;
        GuestTab guestTab = GuestTab.NEW_GUEST;
        AddGuestToBookActivityState initialState = new AddGuestToBookActivityState("", "", "", guestTab, false, null, false);
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(initialState);

        this.uiState = mutableStateFlow;
        this.uiStateFlow = FlowKt.asStateFlow(mutableStateFlow);
        this.guestType = guestTab;
        this.name = "";
        this.surname = "";
        this.email = "";
    }

    /**
     * Mask bit 1 resets z to false, bit 2 resets z2 to false, bit 4 sets str to null. Example:
     * mask 3 keeps only the caller's str.
     */
    public static void updateUiState$default(
            GuestFormViewModel guestFormViewModel,
            boolean z,
            boolean z2,
            String str,
            int mask) {

        if ((mask & 1) != 0) {
            z = false;
        }
        if ((mask & 2) != 0) {
            z2 = false;
        }
        if ((mask & 4) != 0) {
            str = null;
        }

        MutableStateFlow mutableStateFlow = guestFormViewModel.uiState;

        String str2 = guestFormViewModel.name;

        String str3 = guestFormViewModel.surname;

        GuestTab guestTab = guestFormViewModel.guestType;

        String str4 = guestFormViewModel.email;
        // The flags change position: z2 sits before the message and z comes last, matching the
        // initial state's layout.
        mutableStateFlow.setValue(new AddGuestToBookActivityState(str2, str3, str4, guestTab, z2, str, z));
    }
}
