/*
 * Backs the edit-series screen: it holds the settings, workout and edit-series repositories plus
 * five single-use event channels, and starts loads and saves of series as coroutines in the view
 * model scope. fetchSeries and saveSerie only launch the work. The repository calls and the choice
 * of channel to post on happen in EditSeriesLoadKt, which receives this view model.
 */
package app.training.exercise;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.network.coroutines.EditSeriesRepository;
import app.network.coroutines.WorkoutService;
import kotlin.jvm.internal.Intrinsics;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;

public final class EditSeriesViewModel extends ViewModel {
   public final EditSeriesRepository editSeriesRepository;
   public final SingleLiveEvent messageEvents;
   public final SingleLiveEvent saveEvents;
   public final SingleLiveEvent deleteEvents;
   /**
    * The only channel given a type here, carrying a Boolean; the other four are raw.
    */
   public final SingleLiveEvent<Boolean> navigationEvents;
   public final SingleLiveEvent seriesEvents;
   public final SettingsRepository settingsRepository;
   public final WorkoutService trainingRepository;
   public boolean modified;

   public EditSeriesViewModel(SettingsRepository settingsRepository, WorkoutService trainingRepository, EditSeriesRepository editSeriesRepository) {
      super();
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
      // All three dependencies are checked before any field is set, so a null argument throws at
      // construction.
      Intrinsics.checkNotNullParameter(editSeriesRepository, "editSeriesRepository");
      this.settingsRepository = settingsRepository;
      this.trainingRepository = trainingRepository;
      this.editSeriesRepository = editSeriesRepository;
      // Each channel is created once in the constructor, and the fields are final, so observers
      // attached at start keep receiving events.
      this.seriesEvents = new SingleLiveEvent<>();
      this.saveEvents = new SingleLiveEvent<>();
      this.deleteEvents = new SingleLiveEvent<>();
      this.navigationEvents = new SingleLiveEvent<>();
      this.messageEvents = new SingleLiveEvent<>();
   }

   // Fetches the series of one daily list in the view model scope; see EditSeriesLoadKt.fetchSeriesOf.
   public final void fetchSeries(int idWorkoutHeader, long idExerciseDetail) {
      // Each call launches its own coroutine with default start and nothing here cancels an
      // earlier one, so two quick calls run side by side; all are cancelled when the view model
      // scope is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EditSeriesLoadKt.fetchSeriesOf(this, idWorkoutHeader, idExerciseDetail, continuation));
   }

   // Saves one edited serie and reloads the series; see EditSeriesLoadKt.saveSerieOf.
   public final void saveSerie(int idWorkoutHeader, long idExerciseDetail, EditSerie editSerie) {
      // editSerie is captured by the launched lambda as passed; changes made to it before the
      // coroutine reads it are seen by the save.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EditSeriesLoadKt.saveSerieOf(this, idWorkoutHeader, idExerciseDetail, editSerie, continuation));
   }
}
