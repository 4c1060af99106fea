package app.zalvevex;

import androidx.lifecycle.ViewModel;
import app.continuation3.HealthTestRepository;
import app.account.usecase.LoginRepository;
import repository.SettingsRepository;
import support.KotlinSupport;
import app.ui.SingleLiveEvent;

/**
 * Holds the repositories for the flexibility screen. The flexibility chart loader reads
 * settingsRepository from here to decide on unit conversion.
 */
public final class FlexibilityViewModel extends ViewModel {
    public final SingleLiveEvent event;
    public final HealthTestRepository healthTestRepository;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;

    public FlexibilityViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        KotlinSupport.checkNotNullParameter(loginRepository, "loginRepository");
        KotlinSupport.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinSupport.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        this.event = new SingleLiveEvent();
    }
}
