/*
 * Base view model that pulls the custom-app configuration out of the settings repository once, at
 * construction, and keeps it in a final field that subclasses such as BiometricLopdViewModel read.
 */
package login2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.customization.CustomAppConfig;

import app.account.usecase.SettingsRepository;

public abstract class BaseCustomAppViewModel extends ViewModel
{
  public final CustomAppConfig customAppRepository;

  public BaseCustomAppViewModel(SettingsRepository paramSettingsRepository)
  {
    CustomAppConfig localCustomAppConfig = paramSettingsRepository.customAppRepository;
    Intrinsics.checkNotNullParameter(paramSettingsRepository, "settingsRepository");
    Intrinsics.checkNotNullParameter(localCustomAppConfig, "customAppRepository");
    this.customAppRepository = localCustomAppConfig;
  }
}
