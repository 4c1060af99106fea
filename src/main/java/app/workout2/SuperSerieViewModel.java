/*
 * View model for one super serie. It keeps the super serie and exposes a MutableStateFlow of
 * SuperSerieUiState, and at construction it launches SuperSerieExercisesLoadCoroutine, which fills
 * both exercises and the flow.
 */
package app.workout2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.collections.EmptyList;
import app.workout.WorkoutItemsKt;
import app.account.usecase.SettingsRepository;

import java.util.List;

public final class SuperSerieViewModel extends ViewModel {
    public final WorkoutSuperSerieItem superSerie;
    public final SettingsRepository settingsRepository;
    /**
     * Empty until the load coroutine copies the super serie's exercises in.
     */
    public List exercises;
    public final MutableStateFlow uiState;

    public SuperSerieViewModel(WorkoutSuperSerieItem superSerie, SettingsRepository settingsRepository,
            WorkoutItemsKt manager) {
        super();
        this.superSerie = superSerie;
        this.settingsRepository = settingsRepository;
        exercises = EmptyList.INSTANCE;
        // Both fields must be set before the launch below. viewModelScope dispatches on
        // Dispatchers.Main.immediate, so the load body, which writes exercises and uiState, may
        // run before the constructor returns.
        uiState = StateFlowKt.MutableStateFlow(new SuperSerieUiState(false, null, null, 15));
        // Loads the super serie's exercises on the view model scope.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuperSerieExercisesLoadCoroutine(this, null));
    }
}
