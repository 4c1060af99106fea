/*
 * Holds the state behind an exercise bank screen, exposing a read-only StateFlow over a private
 * mutable one and starting the filter load as soon as it is built. Loading and searching run in
 * viewModelScope through ExercisesFilterLoad and filterExercisesByType. Both receive this view
 * model and are cancelled with it when it is cleared. exercises begins as an empty list and
 * selectedExercises as a new empty ArrayList.
 */
package app.workout2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBank;
import app.data.ProgramDataSource;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.List;

public final class ExercisesBankViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public int mode;
    public final ProgramDataSource exercisesBankRepository;
    public final MutableStateFlow _state;
    public ExercisesFilterBank filterBank;
    public List exercises;

    public ArrayList selectedExercises;
    public final StateFlow stateFlow;

    public ExercisesBankViewModel(int startMode, ProgramDataSource exercisesBankRepository, SettingsRepository settingsRepository) {
        // A null repository fails here with an exception naming the parameter, before any field is
        // set.
        Intrinsics.checkNotNullParameter(exercisesBankRepository, "exercisesBankRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        mode = startMode;
        this.exercisesBankRepository = exercisesBankRepository;
        this.settingsRepository = settingsRepository;
        this._state = StateFlowKt.MutableStateFlow(new AddOrReplaceExerciseState(null, false, null, false, 15));
        // Observers get this read-only view; changes go through _state only.
        this.stateFlow = FlowKt.asStateFlow(_state);
        this.exercises = CollectionsKt.emptyList();
        selectedExercises = new ArrayList();
        // The load job is launched from the constructor, so every field it may use is assigned
        // above this line.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ExercisesFilterLoadKt.ExercisesFilterLoad(this, (Continuation) continuation));
    }

    public final void search(String query) {
        // Each call launches a separate job; earlier search jobs are not cancelled here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FilterExercisesByTypeKt.filterExercisesByType(this, query, (Continuation) continuation));
    }
}
