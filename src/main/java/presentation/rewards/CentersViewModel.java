package presentation.rewards;

import Af.b0_2;

import androidx.lifecycle.ViewModel;

import app.account.usecase.CentersRepository;
import repository.SettingsRepository;

/**
 * Only the settings repository is kept; the centers repository is null-checked and not stored.
 */
public final class CentersViewModel extends ViewModel
{
  public final SettingsRepository settingsRepository;

  public CentersViewModel(SettingsRepository paramSettingsRepository, CentersRepository paramCentersRepository)
  {
    b0_2.v(paramSettingsRepository, "settingsRepository");
    b0_2.v(paramCentersRepository, "centersRepository");
    this.settingsRepository = paramSettingsRepository;
  }
}
