package app.workout2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;
import app.workout.detail.ExerciseData;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.account.usecase.SettingsRepository;
import support.KotlinSupport;

/**
 * Holds one program item and exposes its UI state read-only through uiState. Only this class
 * writes uiStateFlow.
 */
public final class ProgramDetailViewModel extends ViewModel {
   public final ProgramItemDetailsDto programItem;
   public final SettingsRepository settings;
   public final MutableStateFlow uiStateFlow;
   public final ReadOnlyStateFlow uiState;
   public ExerciseData programDetails;

   public ProgramDetailViewModel(ProgramItemDetailsDto data, SettingsRepository settings) {
      super();
      KotlinSupport.checkNotNullParameter(data, "data");
      KotlinSupport.checkNotNullParameter(settings, "settings");
      this.settings = settings;
      this.programItem = data;
      this.uiStateFlow = StateFlowKt.MutableStateFlow(new EventDetailUiState(false, null, 3));
      this.uiState = new ReadOnlyStateFlow(this.uiStateFlow);
      // Loading starts in the constructor, so the state is built once per view model instance.
      KotlinSupport.launch(ViewModelKt.getViewModelScope(this), null, null, new ProgramStateBuilder(this, null), 3);
   }

   /**
    * True for any text other than exactly "cm", including null.
    */
   public final boolean isNotCentimeters() {
      return !KotlinSupport.areEqual(this.settings.getRegionalConfiguration().getCentimetersText(), "cm");
   }
}
