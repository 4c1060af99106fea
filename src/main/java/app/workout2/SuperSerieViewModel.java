package app.workout2;

import androidx.lifecycle.ViewModel;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.collections.EmptyList;
import manager.WorkoutItemsManager;
import app.account.usecase.SettingsRepository;

import java.util.List;

/**
 * Holds a single super serie and exposes its exercises as UI state.
 */
public final class SuperSerieViewModel extends ViewModel {
    public final WorkoutSuperSerieItem superSerie;
    public final SettingsRepository settingsRepository;
    public List exercises;
    public final Dh.k0_2 uiState;

    public SuperSerieViewModel(WorkoutSuperSerieItem superSerie, SettingsRepository settingsRepository,
            WorkoutItemsManager manager) {
        super();
        this.superSerie = superSerie;
        this.settingsRepository = settingsRepository;
        exercises = EmptyList.INSTANCE;
        // The state starts as not loading and empty until the load coroutine below publishes the
        // real content.
        uiState = Dh.X_2.c(new SuperSerieUiState(false, null, null, 15));
        // Loads the super serie's exercises on the view model scope.
        Af.b0_2.N(androidx.lifecycle.V_2.f(this), null, null, new SuperSerieExercisesLoadCoroutine(this, null), 3);
    }
}
