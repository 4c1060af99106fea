package app.weight;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.SettingsRepository;
import app.healthsync.SendManualWeightUseCase;
import app.ui.SingleLiveEvent;

import com.zalnerix.common.entities.api.health.ManualRegisterWeightData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Keeps the settings and sending use case for manual weight entry and offers one-shot events
 * through singleEvent.
 */
public final class ManualRegisterWeightViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final SendManualWeightUseCase manualRegisterWeightRepository;
    public final Lazy featureEnabled;
    public final SingleLiveEvent<Boolean> singleEvent;

    public ManualRegisterWeightViewModel(
            SettingsRepository settingsRepository,
            SendManualWeightUseCase manualRegisterWeightRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(manualRegisterWeightRepository, "manualRegisterWeightRepository");
        this.settingsRepository = settingsRepository;
        this.manualRegisterWeightRepository = manualRegisterWeightRepository;
        // The flag is computed on first read and cached for the life of the view model: true for
        // imperial units, that is whenever the center's centimetre text is not "cm".
        this.featureEnabled = LazyKt.lazy(() -> !Intrinsics.areEqual(settingsRepository.getRegionalConfiguration().getCentimetersText(), "cm"));
        this.singleEvent = new SingleLiveEvent<>();
    }

    public final boolean isFeatureEnabled() {
        // Cast to Boolean, so the lazy lambda must yield a non-null Boolean or unboxing fails.
        return (Boolean) this.featureEnabled.getValue();
    }

    /**
     * Sends the entered values (weight and muscle mass in kg, height in cm, date as yyyy-MM-dd);
     * singleEvent then carries true when the weight was saved and false otherwise.
     */
    public final void submitManualWeight(double weight, float imc, float fatPercentage, double muscleMass, int height, String date) {
        ManualRegisterWeightData data = new ManualRegisterWeightData(date, weight, height, imc, fatPercentage, muscleMass);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SubmitManualWeightAction(this, data).invoke(continuation));
    }
}
