package app.booking3;

import support.KotlinSupport;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.CentersRepository;
import account.SettingsRepository;
import app.coroutine.ServicesRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.zalnerix.common.entities.uimodel.services.SlotInTime;
import com.zalnerix.common.entities.uimodel.services.SlotsAndProfessionals;

import java.util.HashSet;

/**
 * Holds the state and one-shot events for one service's detail screen, and starts loading as soon
 * as it is built.
 */
public final class ServiceDetailViewModel
extends ViewModel {
    public final CentersRepository centersRepository;
    public String currentIdService;
    public final ReadOnlyStateFlow eventFlow;
    public final MutableStateFlow eventState;
    public final String idService;
    public HashSet selectedIds;
    public SlotInTime selectedSlot;
    public final ServicesRepository servicesRepository;
    public final SettingsRepository settingsRepository;
    public SlotsAndProfessionals slotsAndProfessionals;
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow uiStateFlow;

    public ServiceDetailViewModel(String idService, SettingsRepository settingsRepository, ServicesRepository servicesRepository, CentersRepository centersRepository) {
        // All four arguments must be non-null; a null one throws before any field is set.
        KotlinSupport.checkNotNullParameter((Object)idService, "idService");
        KotlinSupport.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinSupport.checkNotNullParameter(servicesRepository, "servicesRepository");
        KotlinSupport.checkNotNullParameter(centersRepository, "centersRepository");
        this.idService = idService;
        this.settingsRepository = settingsRepository;
        this.servicesRepository = servicesRepository;
        this.centersRepository = centersRepository;
        super();
        // The selection starts empty and is replaced with a new set whenever the service id
        // changes.
        this.selectedIds = new HashSet();
        MutableStateFlow stateFlow = this.uiState = StateFlowKt.MutableStateFlow(new DetailServiceUiState(false, null, 15));
        this.uiStateFlow = new ReadOnlyStateFlow(stateFlow);
        // Mask 2047 starts with every event field at its default, so no dialog shows at first.
        MutableStateFlow eventStateFlow = this.eventState = StateFlowKt.MutableStateFlow(new DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, false, null, 2047));
        this.eventFlow = new ReadOnlyStateFlow(eventStateFlow);
        // Loading starts in the constructor with a null id, so the first load uses the service's
        // current id.
        loadServices(this);
    }

    public static void loadServices(ServiceDetailViewModel serviceDetailViewModel) {
        serviceDetailViewModel.getClass();
        KotlinSupport.launch(ViewModelKt.getViewModelScope((ViewModel)serviceDetailViewModel), null, null, new InitServicesCoroutine(serviceDetailViewModel, null, null), 3);
    }

    /**
     * Call this once the screen has used an event, so it is not shown again.
     */
    public final void clearEvents() {
        KotlinSupport.launch(ViewModelKt.getViewModelScope((ViewModel)this), null, null, new ClearEventsCoroutine(this, null), 3);
    }
}
