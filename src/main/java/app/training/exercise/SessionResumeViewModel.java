package app.training.exercise;

import com.zalnerix.common.entities.api.training.sessions.SessionResume;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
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
   // Sessions of the last loaded resume, in server order; posted after sessionResume is set.
   public final MutableLiveData<List<Object>> sessions = new MutableLiveData<>();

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

   /**
    * Loads the session resume in the view model scope; see SessionResumeLoadKt.loadSessionResume.
    */
   public final void loadSessions() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SessionResumeLoadKt.loadSessionResume(this, continuation));
   }
}
