package app.weight;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.healthsync.SendManualWeightUseCase;
import app.ui.SingleLiveEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ActivityLambda;

/**
 * Keeps the settings and sending use case for manual weight entry and offers one-shot events
 * through singleEvent.
 */
public final class ManualRegisterWeightViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final SendManualWeightUseCase manualRegisterWeightRepository;
    public final Lazy featureEnabled;
    public final SingleLiveEvent singleEvent;

    public ManualRegisterWeightViewModel(
            SettingsRepository settingsRepository,
            SendManualWeightUseCase manualRegisterWeightRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(manualRegisterWeightRepository, "manualRegisterWeightRepository");
        this.settingsRepository = settingsRepository;
        this.manualRegisterWeightRepository = manualRegisterWeightRepository;
        // The flag is computed on first read and cached for the life of the view model.
        this.featureEnabled = LazyKt.lazy(new ActivityLambda(17, this));
        this.singleEvent = new SingleLiveEvent();
    }

    public final boolean isFeatureEnabled() {
        // Cast to Boolean, so the lazy lambda must yield a non-null Boolean or unboxing fails.
        return (Boolean) this.featureEnabled.getValue();
    }
}
