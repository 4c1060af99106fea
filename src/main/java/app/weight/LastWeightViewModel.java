/*
 * Holds the settings and current weight repositories and exposes the last weight UI state. Writers
 * go through mutableState, and state is a read-only view of the same flow, so observers see every
 * value set there.
 */
package app.weight;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.home3.CurrentWeightFetcher;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LastWeightViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final CurrentWeightFetcher currentWeightRepository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public LastWeightViewModel(SettingsRepository settingsRepository, CurrentWeightFetcher currentWeightRepository) {
        this.settingsRepository = settingsRepository;
        this.currentWeightRepository = currentWeightRepository;
        // Mask 3 starts the flow as not loading with no data.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new LastWeightUiState(false, null, 3));
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
    }

}
