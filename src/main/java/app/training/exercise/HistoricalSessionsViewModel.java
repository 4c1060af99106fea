package app.training.exercise;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.network.coroutines.HistoricalSessionsRepository;
import kotlin.jvm.internal.Intrinsics;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;

/**
 * Historical sessions view model; it holds the repository, settings, a single-use event channel
 * and the last history loaded.
 */
public final class HistoricalSessionsViewModel extends ViewModel {
   public final HistoricalSessionsRepository historicalSessionsRepository;
   public final SingleLiveEvent events;
   public final SettingsRepository settingsRepository;
   // Last history loaded by loadHistoricalSessions, for the screen's list (FragmentResultObserver case 6); null
   // until a load succeeds and when it failed.
   public final MutableLiveData<HistoricalSessionsList> sessions = new MutableLiveData<>();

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

   /**
    * Loads the exercise's past sessions in the view model scope; see
    * HistoricalSessionsLoadKt.loadHistoricalSessionsOf.
    */
   public final void loadHistoricalSessions(int idWorkoutHeader, int idExercise) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HistoricalSessionsLoadKt.loadHistoricalSessionsOf(this, idWorkoutHeader, idExercise, continuation));
   }

   static {
      int stable = SingleLiveEvent.$stable;
   }
}
