package app.weight;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

import collectionsupport.DefaultValues;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import coroutines3.SendMeasurementsRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Pro weight view model; the UI state starts with both lists empty until they are filled in.
 */
public final class WeightProViewModel extends ViewModel {
    public final WeightDataPro weightData;

    public final SettingsRepository settingsRepository;

    public final SendMeasurementsRepository sendMeasurementsRepository;

    public final MutableStateFlow mutableUiState;

    public final ReadOnlyStateFlow uiState;

    public WeightProViewModel(WeightDataPro weightDataPro, SettingsRepository settingsRepository, SendMeasurementsRepository sendMeasurementsRepository) {
        Intrinsics.checkNotNullParameter(weightDataPro, "weightData");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(sendMeasurementsRepository, "sendMeasurementsRepository");
        this.weightData = weightDataPro;
        this.settingsRepository = settingsRepository;
        this.sendMeasurementsRepository = sendMeasurementsRepository;
        DefaultValues empty = DefaultValues.DEFAULT;
        // One shared empty default serves both lists.
        MutableStateFlow uiStateFlow = StateFlowKt.MutableStateFlow(new WeightHealthDataState(empty, empty));
        this.mutableUiState = uiStateFlow;
        this.uiState = new ReadOnlyStateFlow(uiStateFlow);
    }
}
