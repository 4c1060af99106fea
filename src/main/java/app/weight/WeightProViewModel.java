/*
 * Holds one WeightDataPro reading with the settings and measurement-sending sources it needs, and
 * exposes a WeightHealthDataState flow that starts with empty health data and status lists. The
 * constructor only builds that flow and launches no work.
 */
package app.weight;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import coroutines3.WeightMeasurementsDataSource;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WeightProViewModel extends ViewModel {
    public final WeightDataPro weightData;

    public final SettingsRepository settingsRepository;

    public final WeightMeasurementsDataSource sendMeasurementsRepository;

    public final MutableStateFlow mutableUiState;

    public final StateFlow uiState;

    /** What the load step (LoadChartDataAction) sets: the reading's details and statuses, as uiState shows them. */
    public final MutableStateFlow<WeightHealthDataState> weightDataFlow;

    public WeightProViewModel(WeightDataPro weightDataPro, SettingsRepository settingsRepository, WeightMeasurementsDataSource sendMeasurementsRepository) {
        // All three arguments are required; a null throws here.
        Intrinsics.checkNotNullParameter(weightDataPro, "weightData");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(sendMeasurementsRepository, "sendMeasurementsRepository");
        this.weightData = weightDataPro;
        this.settingsRepository = settingsRepository;
        this.sendMeasurementsRepository = sendMeasurementsRepository;
        // The same empty list serves as both initial lists.
        java.util.List empty = CollectionsKt.emptyList();
        MutableStateFlow uiStateFlow = StateFlowKt.MutableStateFlow(new WeightHealthDataState(empty, empty));
        this.mutableUiState = uiStateFlow;
        // Read-only view for observers.
        this.uiState = FlowKt.asStateFlow(uiStateFlow);
        // Alias of mutableUiState, not a copy, so a write through either name shows in uiState.
        this.weightDataFlow = uiStateFlow;
    }
}
