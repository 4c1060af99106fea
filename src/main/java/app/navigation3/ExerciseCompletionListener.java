/*
 * Reacts to an option chosen for one exercise by showing the owning fragment's loading dialog and
 * launching a coroutine in its view model's scope. Variant 0 treats the fragment as the calendar
 * exercise-list details screen and calls cancelExercise with the exercise's workout header and the
 * session's week and day numbers. Any other variant treats it as the workout screen and starts an
 * exercise lookup with the exercise detail id and the week number from that fragment's arguments.
 * The dialog shown in the calendar case is the same loadingUtil that ExerciseCallback dismisses.
 */
package app.navigation3;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import androidx.fragment.app.Fragment;

import app.dialog.OptionSelectListener;
import app.training.calendar.TrainingViewModel;
import app.training.calendar.CancelExerciseKt;
import app.training.exercise.ExerciseLookupCoroutineKt;
import app.training.exercise.RoutineSessionViewModel;
import app.ui.DelayedDialog;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class ExerciseCompletionListener implements OptionSelectListener {
    public final Exercise exercise;
    public final Fragment baseFragment;
    // Selects whether the calendar or the workout fragment is handled.
    public final int variant;

    public ExerciseCompletionListener(Fragment baseFragment, Exercise exercise, int variant) {
        this.variant = variant;
        this.baseFragment = baseFragment;
        this.exercise = exercise;
    }

    @Override
    public final void onOptionSelected(int i) {
        switch (variant) {
            case 0: {
                // The cast requires baseFragment to match the variant; a fragment of another type
                // throws ClassCastException here.
                CalendarExerciseListDetailsFragment calendarExerciseListDetailsFragment = (CalendarExerciseListDetailsFragment) baseFragment;
                DelayedDialog delayedDialog = calendarExerciseListDetailsFragment.loadingUtil;
                delayedDialog.show();
                TrainingViewModel viewModel = calendarExerciseListDetailsFragment.getViewModel();
                int idWorkoutHeader = exercise.getIdWorkoutHeader();
                int numberSessionWeek = calendarExerciseListDetailsFragment.getArgsViewModel().session.getNumberSessionWeek();
                // These values are read at click time and captured by the coroutine lambda below.
                // The lambda sends the selected option index plus one, so option 0 arrives as 1.
                int numberSessionDay = calendarExerciseListDetailsFragment.getArgsViewModel().session.getNumberSessionDay();
                // Launched with the default context and start, in the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CancelExerciseKt.cancelExercise(viewModel, exercise, idWorkoutHeader, i + 1, numberSessionWeek, numberSessionDay, continuation));
                return;
            }
            default: {
                WorkoutFragment workoutFragment = (WorkoutFragment) baseFragment;
                workoutFragment.loadingUtil.show();
                RoutineSessionViewModel viewModel2 = workoutFragment.getViewModel();
                int idWorkoutHeader2 = exercise.getIdWorkoutHeader();
                long idExerciseDetail = exercise.getIdExerciseDetail();
                int numberSessionWeek = workoutFragment.getArgs().numberWeek;
                // The lookup runs in the view model's scope, so it is cancelled when that view
                // model is cleared, not when the listener goes away. The option index is again
                // sent as i + 1.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ExerciseLookupCoroutineKt.createExerciseLookupCoroutine(viewModel2, idExerciseDetail, i + 1, numberSessionWeek, idWorkoutHeader2, idWorkoutHeader2, continuation));
                return;
            }
        }
    }
}
