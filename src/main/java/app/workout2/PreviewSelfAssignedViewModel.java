/*
 * View model for previewing a self-assigned workout template. It exposes uiState, a read-only
 * StateFlow over mutableUiState, which is seeded with an initial WorkoutTemplateUiState.
 * Construction immediately starts emitDelayedLoadingJob in the view-model scope, and
 * reloadWorkouts launches ClearWorkoutUiStateCoroutine in the same scope, so both jobs are
 * cancelled with the view model. Other classes such as ResumeWorkoutLambda write mutableUiState
 * directly.
 */
package app.workout2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import repository.WorkoutRepository;
import app.home3.WorkoutResumeFetcher;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PreviewSelfAssignedViewModel extends ViewModel {

    public final SettingsRepository settings;
    public final String workoutTemplateId;
    public final WorkoutResumeFetcher workoutResumeRepository;
    public final WorkoutRepository workoutRepository;
    public final MutableStateFlow mutableUiState;
    /**
     * Read-only view for observers; all writes go through mutableUiState.
     */
    public final StateFlow uiState;
    public String selectedWorkoutId;

    public PreviewSelfAssignedViewModel(
            SettingsRepository settings,
            String workoutTemplateId,
            WorkoutResumeFetcher workoutResumeRepository,
            WorkoutRepository workoutRepository
    ) {
        super();
        // Each check throws at once, naming the parameter, if a dependency is null, so no
        // half-built view model exists.
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(workoutTemplateId, "workoutTemplateId");
        Intrinsics.checkNotNullParameter(workoutResumeRepository, "workoutResumeRepository");
        Intrinsics.checkNotNullParameter(workoutRepository, "workoutRepository");
        this.settings = settings;
        this.workoutTemplateId = workoutTemplateId;
        this.workoutResumeRepository = workoutResumeRepository;
        this.workoutRepository = workoutRepository;
        this.mutableUiState = StateFlowKt.MutableStateFlow(new WorkoutTemplateUiState(31, null, false, false, false, false));
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        // Launched last, after both flows exist, so the job can use uiState from its first step.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitDelayedLoadingJobKt.emitDelayedLoadingJob(this, (kotlin.coroutines.Continuation) continuation));
    }

    public final void reloadWorkouts() {
        // Every call starts a new independent job; repeated calls are not merged or cancelled
        // here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearWorkoutUiStateCoroutine(this, null));
    }
}
