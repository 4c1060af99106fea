/*
 * Holds the screen state for one weight reading: a state flow of StateWeightDetail and an event
 * flow of StateEvent, each also exposed read-only, plus a plain list. The constructor builds these
 * and then calls load, which launches WeightDetailLoadContinuation on the view-model scope to fill
 * them in.
 */
package app.weight;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.SettingsRepository;
import app.continuation3.HealthTestRepository;
import app.healthsync.SendWeightUseCase;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

public final class WeightDetailViewModel extends ViewModel {
    public final WeightData weightData;

    public final String extra;

    public final SettingsRepository settingsRepository;

    public final HealthTestRepository healthTestRepository;

    public final SendWeightUseCase sendWeightUseCase;

    public final ArrayList items;

    public final MutableStateFlow mutableState;

    public final StateFlow state;

    public final MutableStateFlow mutableEvents;

    public final StateFlow events;

    /** What the load steps set: the events (loading...), the state (the detail) and its status items. */
    public final MutableStateFlow healthStatusFlow;

    public final MutableStateFlow healthDataFlow;

    public final ArrayList pendingRequests;

    public WeightDetailViewModel(WeightData weightData, String str, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository, SendWeightUseCase sendWeightUseCase) {
        // Only the three repositories are checked; weightData and extra may be null.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(sendWeightUseCase, "sendWeightMeasurementsRepository");
        this.weightData = weightData;
        this.extra = str;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        this.sendWeightUseCase = sendWeightUseCase;
        this.items = new ArrayList();
        // Starts with an all-null detail until the load coroutine sets one.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new StateWeightDetail(null, null, null));
        this.mutableState = stateFlow;
        // Read-only view of the same flow, so observers see each value written to mutableState.
        this.state = FlowKt.asStateFlow(stateFlow);
        MutableStateFlow eventFlow = StateFlowKt.MutableStateFlow(new StateEvent(false, false, false, false, false, 31));
        this.mutableEvents = eventFlow;
        this.events = FlowKt.asStateFlow(eventFlow);
        // These three fields are aliases, not copies: healthStatusFlow is mutableEvents,
        // healthDataFlow is mutableState and pendingRequests is items, so writing through either
        // name changes both.
        this.healthStatusFlow = eventFlow;
        this.healthDataFlow = stateFlow;
        this.pendingRequests = this.items;
        // Called last so the launched coroutine finds every field already assigned.
        load();
    }

    public final void load() {
        // Each call launches another coroutine; it is cancelled with the view-model scope when the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeightDetailLoadContinuation(this, null));
    }
}
