/*
 * Holds the state of the service detail screen and starts its loading. The constructor creates two
 * StateFlows, a detail state with no slots and an event with every field at its default. It
 * exposes read-only views of both, then launches InitServicesCoroutine. The coroutines in this
 * package write the event flow and the fields selectedIds, selectedSlot and currentIdService.
 */
package app.booking3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.CentersRepository;
import app.account.usecase.SettingsRepository;
import app.coroutine.ServicesRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.zalnerix.common.entities.uimodel.services.SlotInTime;
import com.zalnerix.common.entities.uimodel.services.SlotsAndProfessionals;

import java.util.HashSet;

public final class ServiceDetailViewModel
extends ViewModel {
    public final CentersRepository centersRepository;
    /**
     * Set by LoadDetailCoroutine when it is given a non-blank id. idService stays at the
     * constructor value and is what BookResultCoroutine puts into its holders.
     */
    public String currentIdService;
    public final StateFlow eventFlow;
    public final MutableStateFlow eventState;
    public final String idService;
    public HashSet selectedIds;
    public SlotInTime selectedSlot;
    public final ServicesRepository servicesRepository;
    public final SettingsRepository settingsRepository;
    public SlotsAndProfessionals slotsAndProfessionals;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;

    public ServiceDetailViewModel(String idService, SettingsRepository settingsRepository, ServicesRepository servicesRepository, CentersRepository centersRepository) {
        super();
        Intrinsics.checkNotNullParameter((Object)idService, "idService");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(servicesRepository, "servicesRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.idService = idService;
        this.settingsRepository = settingsRepository;
        this.servicesRepository = servicesRepository;
        this.centersRepository = centersRepository;
        this.selectedIds = new HashSet();
        // Mask 15 sets bit 2, so the initial state has null slots; that constructor fixes the
        // other fields.
        MutableStateFlow stateFlow = this.uiState = StateFlowKt.MutableStateFlow(new DetailServiceUiState(false, null, 15));
        this.uiStateFlow = FlowKt.asStateFlow(stateFlow);
        // Mask 2047 sets all eleven bits, so every argument is replaced by its default.
        MutableStateFlow eventStateFlow = this.eventState = StateFlowKt.MutableStateFlow(new DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, false, null, 2047));
        this.eventFlow = FlowKt.asStateFlow(eventStateFlow);
        // Kept last because viewModelScope dispatches on the main thread immediately, so the
        // launched work may run before the constructor returns. That work needs the flows and
        // selectedIds already set.
        loadServices(this);
    }

    public static void loadServices(ServiceDetailViewModel serviceDetailViewModel) {
        serviceDetailViewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope((ViewModel)serviceDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitServicesCoroutine(serviceDetailViewModel, null, null));
    }

    /**
     * Books the slot the screen has selected; the loading, result and error events follow on
     * eventState (see BookSlotFlow).
     */
    public final void bookSlot(SlotInTime slot) {
        // A null slot throws before any booking work is launched.
        Intrinsics.checkNotNullParameter(slot, "slot");
        BookSlotFlowKt.launchBookSlot(this, slot);
    }

    public final void clearEvents() {
        BuildersKt.launch(ViewModelKt.getViewModelScope((ViewModel)this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearEventsCoroutine(this, null));
    }
}
