package app.booking3;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutine.ServicesRepository;
import support.KotlinSupport;

/**
 * Exposes the services state read-only and starts loading as soon as it is built.
 */
public final class ServicesViewModel
extends ViewModel {
    public final MutableStateFlow servicesState;
    public final ReadOnlyStateFlow services;
    public final ServicesRepository servicesRepository;

    public ServicesViewModel(ServicesRepository servicesRepository) {
        KotlinSupport.checkNotNullParameter(servicesRepository, "servicesRepository");
        // Mask 15 sets every field to its default, so the screen starts not loading, with no list
        // and no error.
        MutableStateFlow mutableStateFlow = this.servicesState = StateFlowKt.MutableStateFlow(new ServicesUiState(false, null, false, 15));
        this.services = new ReadOnlyStateFlow(mutableStateFlow);
        this.servicesRepository = servicesRepository;
        // The fetch starts inside the constructor. A newly built instance already has a request
        // running.
        KotlinSupport.launch(ViewModelKt.getViewModelScope(this), null, null, new FetchBookedSlots(this, null), 3);
    }
}
