/*
 * Holds the services state as a StateFlow that starts with no list, no loading and no error, and
 * exposes a read-only view of it. On construction it launches a FetchBookedSlots job in
 * viewModelScope.
 */
package app.booking3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutine.ServicesRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ServicesViewModel
extends ViewModel {
    public final MutableStateFlow servicesState;
    public final StateFlow services;
    public final ServicesRepository servicesRepository;

    public ServicesViewModel(ServicesRepository servicesRepository) {
        Intrinsics.checkNotNullParameter(servicesRepository, "servicesRepository");
        MutableStateFlow mutableStateFlow = this.servicesState = StateFlowKt.MutableStateFlow(new ServicesUiState(false, null, false, 15));
        this.services = FlowKt.asStateFlow(mutableStateFlow);
        this.servicesRepository = servicesRepository;
        // Launched last so servicesState and servicesRepository are already assigned if the job
        // starts at once on the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchBookedSlots(this).invoke(continuation));
    }
}
