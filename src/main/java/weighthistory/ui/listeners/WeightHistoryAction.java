/*
 * Runs the confirmed action of a result dialog for one of four fragment types. The selector picks
 * which type the target is cast to and what the payload is cast to. Cases 0 to 2 first show a
 * loading state, then launch a coroutine in the fragment's view model scope: reload weights by id,
 * delete an exercise, or load a routine session for an exercise. The default case saves an edited
 * series directly through the view model. The target and payload must match the selector, or a
 * cast throws ClassCastException.
 */
package weighthistory.ui.listeners;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.bindings.ProgressRecyclerAltBinding;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import app.dialog.ResultActionListener;

import androidx.fragment.app.Fragment;

import app.zalvevex.LoadWeightCoroutine;
import app.zalvevex.WeightViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.training.calendar.DeleteExerciseAndNotifyKt;
import app.training.calendar.TrainingViewModel;

import app.ui.DelayedDialog;

import app.training.exercise.EditSeriesViewModel;
import app.training.exercise.LoadRoutineSessionForExerciseKt;
import app.training.exercise.RoutineSessionViewModel;

public final class WeightHistoryAction implements ResultActionListener {
    public final Fragment target;
    /**
     * The payload's type depends on the selector: a String id for 0, an Exercise for 1 and 2, and
     * an EditSerie otherwise.
     */
    public final Object payload;
    // Picks which fragment and action this instance handles
    public final int selector;

    public WeightHistoryAction(Fragment fragment, Object obj, int i) {
        this.selector = i;
        this.target = fragment;
        this.payload = obj;
    }

    @Override
    public final void onAction() {
        int i = this.selector;
        Object obj = this.payload;
        Fragment baseFragment = this.target;
        switch (i) {
            case 0:
                // Selector 0: the list is hidden and the loading container shown before the
                // weights are reloaded. The chart-data case of WeightHistoryObserver reverses
                // these two visibilities.
                WeigingHistoryFragment weigingHistoryFragment = (WeigingHistoryFragment) baseFragment;
                ProgressRecyclerAltBinding progressRecyclerAltBinding = weigingHistoryFragment.binding;
                // A null binding means the view is not created; the Kotlin lateinit check then
                // throws UninitializedPropertyAccessException. The `throw null` lines after such
                // calls are never reached, because the call before them always throws.
                if (progressRecyclerAltBinding != null) {
                    progressRecyclerAltBinding.recyclerView.setVisibility(View.GONE);
                    ProgressRecyclerAltBinding progressRecyclerAltBinding2 = weigingHistoryFragment.binding;
                    if (progressRecyclerAltBinding2 != null) {
                        progressRecyclerAltBinding2.frameContainer.setVisibility(View.VISIBLE);
                        WeightViewModel viewModel = weigingHistoryFragment.getViewModel();
                        String str = (String) obj;
                        // A null id fails here, before any coroutine starts.
                        Intrinsics.checkNotNullParameter(str, "id");
                        // The coroutine runs in the view model scope and is cancelled with it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadWeightCoroutine(viewModel, str).invoke(continuation));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // Selector 1: the loading dialog is shown, then the exercise is deleted
                // asynchronously.
                CalendarExerciseListDetailsFragment calendarExerciseListDetailsFragment = (CalendarExerciseListDetailsFragment) baseFragment;
                DelayedDialog delayedDialog = calendarExerciseListDetailsFragment.loadingUtil;
                if (delayedDialog != null) {
                    delayedDialog.show();
                    TrainingViewModel viewModel2 = calendarExerciseListDetailsFragment.getViewModel();
                    Exercise exercise = (Exercise) obj;
                    Intrinsics.checkNotNullParameter(exercise, "exercise");
                    // launch returns at once and the deletion runs later; this method never hides
                    // the dialog it showed.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteExerciseAndNotifyKt.deleteExerciseAndNotify(viewModel2, exercise, continuation));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                throw null;
            case 2:
                // Selector 2 follows the same steps as selector 1, but loads the routine session
                // for the exercise instead of deleting it.
                WorkoutFragment workoutFragment = (WorkoutFragment) baseFragment;
                DelayedDialog delayedDialog2 = workoutFragment.loadingUtil;
                if (delayedDialog2 != null) {
                    delayedDialog2.show();
                    RoutineSessionViewModel viewModel3 = workoutFragment.getViewModel();
                    Exercise exercise2 = (Exercise) obj;
                    Intrinsics.checkNotNullParameter(exercise2, "exercise");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadRoutineSessionForExerciseKt.loadRoutineSessionForExercise(viewModel3, exercise2, continuation));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                throw null;
            default:
                // Default selector: the ids the series is saved under depend on whether the detail
                // arguments already carry series.
                WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) baseFragment;
                // With no existing series, the save uses the workout header id and exercise detail
                // id of the argument's exercise.
                if (workoutDetailsFragment.getDetailArgs().getSeries().length == 0) {
                    EditSeriesViewModel viewModel4 = workoutDetailsFragment.getViewModel();
                    int idWorkoutHeader = workoutDetailsFragment.getDetailArgs().getExercise().getIdWorkoutHeader();
                    long idExerciseDetail = workoutDetailsFragment.getDetailArgs().getExercise().getIdExerciseDetail();
                    EditSerie editSerie = (EditSerie) obj;
                    Intrinsics.checkNotNullParameter(editSerie, "editSerie");
                    viewModel4.saveSerie(idWorkoutHeader, idExerciseDetail, editSerie);
                    return;
                }
                // Otherwise the first series supplies the ids. For example, with series [s0, s1],
                // the ids of s0 are used and s1 is never read.
                EditSeriesViewModel viewModel5 = workoutDetailsFragment.getViewModel();
                int idWorkoutHeader2 = workoutDetailsFragment.getDetailArgs().getSeries()[0].getIdWorkoutHeader();
                long idDetail = workoutDetailsFragment.getDetailArgs().getSeries()[0].getIdDetail();
                EditSerie editSerie2 = (EditSerie) obj;
                Intrinsics.checkNotNullParameter(editSerie2, "editSerie");
                viewModel5.saveSerie(idWorkoutHeader2, idDetail, editSerie2);
                return;
        }
    }
}
