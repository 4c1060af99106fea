/*
 * Base for settings-backed view models: it stores the SettingsRepository and the CustomAppConfig
 * taken from it.
 */
package auth;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;

public abstract class BaseSettingsViewModel extends ViewModel {
   public final CustomAppConfig customAppRepository;
   public final SettingsRepository settingsRepository;

   public BaseSettingsViewModel(SettingsRepository settingsRepository) {
      super();
      this.settingsRepository = settingsRepository;
      // Read a single time during construction; a null repository throws a NullPointerException
      // here.
      this.customAppRepository = settingsRepository.getCustomAppRepository();
   }
}
