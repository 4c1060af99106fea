/*
 * View model for a workout detail screen. It converts the given workout DTO to UI data once, seeds
 * a state flow and immediately launches WorkoutDetailsLoadCoroutine in its own scope. Because the
 * launch uses viewModelScope, that coroutine is cancelled when the view model is cleared.
 */
package app.workout2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account.usecase.SettingsRepository;
import manager.WorkoutManager;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.workout4.BasicDataWorkout;
import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WorkoutDetailViewModel2 extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final WorkoutUiData workoutUi;

    public final MutableStateFlow uiState;

    public final WorkoutManager manager;
    /**
     * Field initializers run before the constructor body, so exercises and filterState are already
     * set when the coroutine is launched.
     */
    public List exercises = EmptyList.INSTANCE;
    public BasicDataWorkout filterState = new BasicDataWorkout(null, null, null, null, false, 63);

    public WorkoutDetailViewModel2(WorkoutDataDto workoutDto,
                                   SettingsRepository settingsRepository,
                                   WorkoutManager manager) {
        super();
        // The checks run before any field is assigned, so a null argument throws before the
        // coroutine can start.
        Intrinsics.checkNotNullParameter(workoutDto, "workoutDto");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.settingsRepository = settingsRepository;
        this.manager = manager;
        this.workoutUi = WorkoutListWrapperKt.toWorkoutUiData(workoutDto);
        // uiState is assigned before the launch, so the coroutine never sees it unset.
        this.uiState = StateFlowKt.MutableStateFlow(new State(null, null, 7));
        // Launching last means every field, including workoutUi and manager, is set before the
        // coroutine body can run.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkoutDetailsLoadCoroutine(this, null));
    }
}
