package app.zalvevex;

import java.util.Map;

import androidx.lifecycle.ViewModel;
import app.continuation3.HealthTestRepository;
import kotlin.collections.EmptyMap;
import app.account.usecase.LoginRepository;
import repository.SettingsRepository;
import support.KotlinSupport;
import app.ui.SingleLiveEvent;

/**
 * View model for measurements. It exposes settingsRepository to the measurements chart loader,
 * which uses it for unit conversion.
 */
public final class MeasurementsViewModel extends ViewModel {
    public final SingleLiveEvent event;
    public final HealthTestRepository healthTestRepository;
    public final LoginRepository loginRepository;
    public Map measurements;
    public final SettingsRepository settingsRepository;

    public MeasurementsViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        KotlinSupport.checkNotNullParameter(loginRepository, "loginRepository");
        KotlinSupport.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinSupport.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        this.event = new SingleLiveEvent();
        // measurements starts as an empty map, never null, so readers can iterate it before any
        // data loads.
        this.measurements = EmptyMap.INSTANCE;
    }
}
