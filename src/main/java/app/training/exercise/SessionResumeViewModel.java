package app.training.exercise;

import com.zalnerix.common.entities.api.training.sessions.SessionResume;

import androidx.lifecycle.ViewModel;
import app.prefs2.InfoMessagePrefs;
import app.network.coroutines.WorkoutService;
import kotlin.jvm.internal.Intrinsics;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;

/**
 * Holds the session summary and the dependencies the resume screen uses; sessionResume starts null
 * and is assigned after construction.
 */
public final class SessionResumeViewModel extends ViewModel {
   public final InfoMessagePrefs controlShowPercentPreferences;
   public SessionResume sessionResume;
   public final SettingsRepository settingsRepository;
   public final WorkoutService trainingRepository;
   public final SingleLiveEvent events;

   public SessionResumeViewModel(InfoMessagePrefs controlShowPercentPreferences, SettingsRepository settingsRepository, WorkoutService trainingRepository) {
      super();
      // The null checks run before any field is set, so a missing dependency fails here and no half-built
      // view model exists.
      Intrinsics.checkNotNullParameter(controlShowPercentPreferences, "controlShowPercentPreferences");
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
      this.controlShowPercentPreferences = controlShowPercentPreferences;
      this.settingsRepository = settingsRepository;
      this.trainingRepository = trainingRepository;
      // Single-use events are delivered once, so a screen re-subscribing after rotation does not
      // replay an old event.
      this.events = new SingleLiveEvent<>();
   }
}
