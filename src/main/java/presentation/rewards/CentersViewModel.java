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
    this.config = new Config(new Session(paramCentersRepository));
  }

  /**
   * Written for app/navigation3/SwitchingLambda kind 1 (a centre picked with its token), which reads
   * config.session.current(): the first commit names it and holds no file for it. The session's
   * current() is the id of the centre the user is in now.
   */
  public final Config config;

  public static final class Config {
    public final Session session;

    public Config(Session session) {
      this.session = session;
    }
  }

  public static final class Session {
    private final CentersRepository centersRepository;

    public Session(CentersRepository centersRepository) {
      this.centersRepository = centersRepository;
    }

    public String current() {
      return this.centersRepository.getCenterId();
    }
  }
}
