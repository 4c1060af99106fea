/*
 * State holder for the program screen. uiState carries an AssignProgramState, and editMode starts
 * from the isEditMode argument. loadInitialData publishes a state holding the current program with
 * its first flag set, then launches ProgramLoad in the view model scope. reloadData republishes
 * the cached program with that flag cleared and starts no load. program is not set here, so it can
 * be null on the first load.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import analytics.AnalyticsTracker;
import controller.HasPreviousTrainingController;
import androidx.lifecycle.ViewModelKt;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ZenvoDexViewModel extends WorkoutBaseViewModel {
    public final String idProgram;
    public final AnalyticsTracker programsRepository;
    public final HasPreviousTrainingController hasPreviousTraining;
    public final MutableStateFlow uiState;
    public final MutableStateFlow editMode;
    /**
     * Cached program that both the load and the reload states are built from.
     */
    public ZenvoDex program;

    public ZenvoDexViewModel(String idProgram, boolean isEditMode, AnalyticsTracker workoutProgramsRepository, HasPreviousTrainingController hasPreviousTrainingController, SettingsRepository settingsRepository) {
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(idProgram, "idProgram");
        Intrinsics.checkNotNullParameter(workoutProgramsRepository, "workoutProgramsRepository");
        Intrinsics.checkNotNullParameter(hasPreviousTrainingController, "hasPreviousTrainingController");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.idProgram = idProgram;
        this.programsRepository = workoutProgramsRepository;
        this.hasPreviousTraining = hasPreviousTrainingController;
        this.uiState = StateFlowKt.MutableStateFlow(new AssignProgramState(false, null, null, false, false, false, 63));
        // Kept as a flow so observers react when the edit flag changes.
        this.editMode = StateFlowKt.MutableStateFlow(Boolean.valueOf(isEditMode));
    }

    @Override
    public final void loadInitialData() {
        this.uiState.setValue(new AssignProgramState(true, this.program, null, false, false, false, 60));
        // The coroutine ignores its scope and passes this view model and the continuation to
        // ProgramLoad.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProgramLoadKt.ProgramLoad(this, continuation));
    }

    @Override
    public final void reloadData() {
        // Only republishes state with the current program; no new load is started.
        this.uiState.setValue(new AssignProgramState(false, this.program, null, false, false, false, 61));
    }
}
