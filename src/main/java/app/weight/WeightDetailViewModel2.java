/*
 * Loads a weight detail entry by id for a screen backed by three repositories. The constructor
 * seeds mutableState with a WeightProUiState built with mask 63 and wraps that flow in state for
 * observers. loadWeightDetail sets a new state and hands the remaining work to a
 * LoadActivitiesAndSportsCoroutine launched in the view model scope.
 */
package app.weight;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import account.SettingsRepository;
import app.continuation3.HealthTestRepository;
import measurements.MeasurementsProRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WeightDetailViewModel2 extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final MeasurementsProRepository measurementsProRepository;
    public final HealthTestRepository healthTestRepository;
    public final MutableStateFlow mutableState;
    public final Dh.S_2 state;

    public WeightDetailViewModel2(
            SettingsRepository settingsRepository,
            MeasurementsProRepository measurementsProRepository,
            HealthTestRepository healthTestRepository
    ) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(measurementsProRepository, "measurementsProRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.settingsRepository = settingsRepository;
        this.measurementsProRepository = measurementsProRepository;
        this.healthTestRepository = healthTestRepository;

        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(new WeightProUiState(false, null, null, null, false, false, 63));
        this.mutableState = MutableStateFlow;
        this.state = new Dh.S_2(MutableStateFlow);
    }

    public final void loadWeightDetail(String id) {
        Intrinsics.checkNotNullParameter(id, "id");


        // This state passes true as its first argument with mask 62, which differs from the
        // initial 63 only in its lowest bit. It is set before the launch, so observers get it
        // before the coroutine starts.
        WeightProUiState loadingState = new WeightProUiState(
                true,
                null,
                null,
                null,
                false,
                false,
                62
        );
        mutableState.setValue(loadingState);


        // The 3 makes launch$default use its default context and start mode, and the job is
        // cancelled along with the view model scope.
        BuildersKt.launch$default(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new LoadActivitiesAndSportsCoroutine(this, id, null),
                3,
                null
        );
    }
}
