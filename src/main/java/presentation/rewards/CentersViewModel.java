package presentation.rewards;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.account.usecase.CentersRepository;
import app.account.usecase.SettingsRepository;

/**
 * Only the settings repository is kept; the centers repository is null-checked and not stored.
 */
public final class CentersViewModel extends ViewModel
{
  public final SettingsRepository settingsRepository;

  public CentersViewModel(SettingsRepository paramSettingsRepository, CentersRepository paramCentersRepository)
  {
    Intrinsics.checkNotNullParameter(paramSettingsRepository, "settingsRepository");
    Intrinsics.checkNotNullParameter(paramCentersRepository, "centersRepository");
    this.settingsRepository = paramSettingsRepository;
  }
}
