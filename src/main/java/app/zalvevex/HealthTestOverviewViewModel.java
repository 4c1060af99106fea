package app.zalvevex;

import androidx.lifecycle.ViewModel;
import app.continuation3.HealthTestRepository;
import app.account.usecase.LoginRepository;
import repository.SettingsRepository;
import support.KotlinSupport;
import app.ui.SingleLiveEvent;

/**
 * Holds the repositories for the health test overview screen. Each dependency is null-checked when
 * the view model is constructed.
 */
public final class HealthTestOverviewViewModel extends ViewModel {
    public final SingleLiveEvent event;
    public final HealthTestRepository healthTestRepository;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;

    public HealthTestOverviewViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        KotlinSupport.checkNotNullParameter(loginRepository, "loginRepository");
        KotlinSupport.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        KotlinSupport.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        this.event = new SingleLiveEvent();
    }
}
