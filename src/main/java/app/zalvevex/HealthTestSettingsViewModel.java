package app.zalvevex;

import androidx.lifecycle.ViewModel;
import app.continuation3.HealthTestRepository;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SingleLiveEvent;

/**
 * Holds the repositories for the health test settings screen, plus an event stream that this view
 * model owns.
 */
public final class HealthTestSettingsViewModel extends ViewModel {
    public final SingleLiveEvent event;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;

    public HealthTestSettingsViewModel(SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        this.event = new SingleLiveEvent();
    }
}
