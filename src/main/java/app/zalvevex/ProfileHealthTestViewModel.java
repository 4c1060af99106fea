package app.zalvevex;

import androidx.lifecycle.ViewModel;
import app.continuation3.HealthTestRepository;
import app.account.usecase.LoginRepository;
import repository.SettingsRepository;
import support.KotlinSupport;
import app.ui.SingleLiveEvent;

/**
 * Holds the repositories for the profile health test screen. The event field is created here and
 * belongs to this view model.
 */
public final class ProfileHealthTestViewModel extends ViewModel {
    public final SingleLiveEvent event;
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;

    /**
     * Each repository is checked for null before it is stored, so a missing dependency fails at
     * construction and not later.
     */
    public ProfileHealthTestViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        KotlinSupport.checkNotNullParameter(loginRepository, "loginRepository");
        KotlinSupport.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        KotlinSupport.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        this.event = new SingleLiveEvent();
    }
}
