/*
 * Abstract ViewModel that keeps the given SettingsRepository and also copies its
 * customAppRepository field once at construction, so subclasses can read either directly.
 */
package app.chat;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;

public abstract class SettingsAwareViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CustomAppConfig customAppRepository;

    public SettingsAwareViewModel(SettingsRepository settingsRepository) {
        super();
        this.settingsRepository = settingsRepository;
        customAppRepository = settingsRepository.customAppRepository;
    }
}
