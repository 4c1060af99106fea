package onboarding;

import Af.b0_2;

import androidx.lifecycle.ViewModel;

import account.SettingsRepository;

/**
 * Gives settings screens access to the settings repository.
 */
public final class SettingsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    public SettingsViewModel(SettingsRepository settingsRepository) {
        b0_2.v(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
    }
}
