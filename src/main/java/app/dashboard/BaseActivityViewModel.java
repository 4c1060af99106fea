package app.dashboard;

import androidx.lifecycle.b0_2;

import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;

public abstract class BaseActivityViewModel extends b0_2 {
    public final CustomAppConfig customAppRepository;
    public final SettingsRepository settingsRepository;

    /**
     * The config comes from the settings repository, so both references always stay paired.
     */
    public BaseActivityViewModel(SettingsRepository settingsRepository) {
        // It is read before the null checks, so a null settingsRepository fails here with a
        // NullPointerException.
        CustomAppConfig customAppRepository = settingsRepository.customAppRepository;
        Af.b0_2.v(settingsRepository, "settingsRepository");
        Af.b0_2.v(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

    public abstract void refresh();
}
