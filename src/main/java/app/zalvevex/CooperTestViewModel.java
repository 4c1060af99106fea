package app.zalvevex;

import androidx.lifecycle.ViewModel;
import app.continuation3.HealthTestRepository;
import app.account.usecase.LoginRepository;
import repository.SettingsRepository;
import support.KotlinSupport;
import app.ui.SingleLiveEvent;

/**
 * View model for the Cooper test screen. It also provides the unit helpers that the Cooper chart
 * uses.
 */
public final class CooperTestViewModel extends ViewModel {
    public final SingleLiveEvent event;
    public final HealthTestRepository healthTestRepository;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;

    public CooperTestViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        KotlinSupport.checkNotNullParameter(loginRepository, "loginRepository");
        KotlinSupport.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinSupport.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        this.event = new SingleLiveEvent();
    }

    /**
     * The distance unit label comes from the regional configuration's alternative meters text.
     */
    public final String getDistanceUnit() {
        return this.settingsRepository.getRegionalConfiguration().getMetersTextAlternative();
    }

    /**
     * Miles are assumed whenever the centimeters text is anything other than exactly "cm",
     * including an empty or differently cased value.
     */
    public final boolean usesMiles() {
        return !KotlinSupport.areEqual(this.settingsRepository.getRegionalConfiguration().getCentimetersText(), "cm");
    }
}
