package app.training.exercise;

import androidx.lifecycle.ViewModel;
import app.network.coroutines.HistoricalSessionsRepository;
import kotlin.jvm.internal.Intrinsics;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;

/**
 * Historical sessions view model; it only holds the repository, settings and a single-use event
 * channel.
 */
public final class HistoricalSessionsViewModel extends ViewModel {
   public final HistoricalSessionsRepository historicalSessionsRepository;
   public final SingleLiveEvent events;
   public final SettingsRepository settingsRepository;

   public HistoricalSessionsViewModel(HistoricalSessionsRepository historicalSessionsRepository, SettingsRepository settingsRepository) {
      super();
      // Both dependencies are null-checked first, so a null argument throws before any
      // field is set.
      Intrinsics.checkNotNullParameter(historicalSessionsRepository, "historicalSessionsRepository");
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      this.historicalSessionsRepository = historicalSessionsRepository;
      this.settingsRepository = settingsRepository;
      this.events = new SingleLiveEvent<>();
   }

   static {
      int stable = SingleLiveEvent.$stable;
   }
}
