/*
 * View model for a program's detail screen. It keeps the program DTO and the settings, and it
 * publishes EventDetailUiState through uiStateFlow and its read-only uiState. On construction it
 * launches buildProgramState in the view-model scope. programDetails is left for other code, such
 * as ShowLoadingLambda, to read when it emits a loaded state.
 */
package app.workout2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;
import app.workout.detail.WorkoutEventUiModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ProgramDetailViewModel extends ViewModel {
   public final ProgramItemDetailsDto programItem;
   public final SettingsRepository settings;
   public final MutableStateFlow uiStateFlow;
   public final StateFlow uiState;
   public WorkoutEventUiModel programDetails;

   public ProgramDetailViewModel(ProgramItemDetailsDto data, SettingsRepository settings) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(settings, "settings");
      this.settings = settings;
      this.programItem = data;
      this.uiStateFlow = StateFlowKt.MutableStateFlow(new EventDetailUiState(false, null, 3));
      // Observers get this read-only view; writers such as ShowLoadingLambda use uiStateFlow.
      this.uiState = FlowKt.asStateFlow(this.uiStateFlow);
      // Started after both flows are assigned, so buildProgramState can publish from its first
      // step.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProgramStateBuilderKt.buildProgramState(this, (kotlin.coroutines.Continuation) continuation));
   }

   /**
    * True for any unit text other than exactly "cm", including null; e.g. "in" returns true and
    * "cm" returns false.
    */
   public final boolean isNotCentimeters() {
      return !Intrinsics.areEqual(this.settings.getRegionalConfiguration().getCentimetersText(), "cm");
   }
}
