package app.training.calendar;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.zalnerix.common.entities.api.training.Exercise;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.account.usecase.SettingsRepository;
import app.network.coroutines.WorkoutService;
import app.ui.SingleLiveEvent;

/**
 * Exposes activity and sport events for the training screen.
 */
public final class TrainingViewModel extends ViewModel {
    public final SingleLiveEvent activityEvents;
    public final SingleLiveEvent sportEvents;
    public final SettingsRepository settingsRepository;
    public final WorkoutService trainingRepository;
    public TrainingViewModel(SettingsRepository settingsRepository, WorkoutService trainingRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
        this.settingsRepository = settingsRepository;
        this.trainingRepository = trainingRepository;
        // The object created here is discarded and not kept in any field.
        new androidx.lifecycle.MutableLiveData();
        this.activityEvents = new SingleLiveEvent();
        this.sportEvents = new SingleLiveEvent();
    }

    // Deletes the exercise from its routine day; sportEvents carries it on success, null on failure.
    public final void deleteExercise(Exercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteExerciseAndNotifyKt.deleteExerciseAndNotify(this, exercise, continuation));
    }

    // Moving takes the exercise out of this day, confirmed through the delete dialog: the same delete.
    public final void moveExercise(Exercise exercise) {
        deleteExercise(exercise);
    }

    // Cancels the exercise in its routine (header, part, week and day of the exercise); activityEvents
    // carries the updated exercise, or null on failure.
    public final void editExercise(Exercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CancelExerciseKt.cancelExercise(this, exercise, exercise.getIdWorkoutHeader(), exercise.getIdPartWorkout(), exercise.getNumberWeek(), exercise.getNumberDay(), continuation));
    }
}
