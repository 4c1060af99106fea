/*
 * Abstract ViewModel that copies the customAppRepository field from the given SettingsRepository
 * once at construction and keeps only that value, not the repository.
 */
package app.chat;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;

public abstract class CustomAppViewModel extends ViewModel {
    public final CustomAppConfig customAppRepository;

    public CustomAppViewModel(SettingsRepository settingsRepository) {
        super();
        customAppRepository = settingsRepository.customAppRepository;
    }
}
