package app.sync2;

import Af.b0_2;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;

/**
 * Common base holding the settings repository for settings-related view models.
 */
public abstract class BaseSettingsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    public BaseSettingsViewModel(SettingsRepository settingsRepository) {
        // Reads the field before the null check on settingsRepository, so a null argument fails
        // here first.
        CustomAppConfig customAppRepository = settingsRepository.customAppRepository;
        b0_2.v(settingsRepository, "settingsRepository");
        b0_2.v(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
    }
}
