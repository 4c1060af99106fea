package app.workout2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBank;
import datasource.ProgramDataSource;
import defaults.DefaultValues;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the exercise bank list, the filters and the user's picks, and exposes a read-only state
 * flow to the UI.
 */
public final class ExercisesBankViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public int mode;
    public final ProgramDataSource exercisesBankRepository;
    public final MutableStateFlow _state;
    public ExercisesFilterBank filterBank;
    public List exercises;

    public ArrayList selectedExercises;
    public final ReadonlyStateFlow stateFlow;

    public ExercisesBankViewModel(int startMode, ProgramDataSource exercisesBankRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(exercisesBankRepository, "exercisesBankRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        mode = startMode;
        this.exercisesBankRepository = exercisesBankRepository;
        this.settingsRepository = settingsRepository;
        // The mask 15 sets the defaults for the first four arguments, so the values passed here
        // are ignored.
        this._state = StateFlowKt.MutableStateFlow(new AddOrReplaceExerciseState(null, false, null, false, 15));
        this.stateFlow = new ReadonlyStateFlow(_state);
        this.exercises = DefaultValues.EMPTY_LIST;
        selectedExercises = new ArrayList();
        // Filters start loading as soon as the view model exists, in a scope cancelled when it is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExercisesFilterLoad(this, null));
    }

    public final void search(String query) {
        // Each call starts a new job; earlier searches are not cancelled here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterExercisesByType(this, query, null));
    }
}
