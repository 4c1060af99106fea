/*
 * Routes clicks from two kinds of rows to their handlers, choosing by the int kind given at
 * construction. Selection rows forward the item captured at bind time to the ExerciseAdapter's
 * ExerciseFilterListener. The add-serie row builds a blank EditSerie and hands it to the
 * WorkoutDetailsFragment's EditSeriesViewModel for saving. owner and target are held as Object and
 * cast only inside onClick, so a kind paired with the wrong objects fails there with a
 * ClassCastException rather than at construction.
 */
package trainingsession.adapters;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.view.View;

import app.workout.listeners.SerieEditAwareListener;
import app.training.exercise.EditSeriesViewModel;
import kotlin.collections.CollectionsKt;
import workout.ui.EditSerieViewHolder;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Click handler shared by two row types. Kind 0 is an exercise row of ExerciseAdapter, kinds 28
 * and 29 its sport and activity rows; any other kind is the add-serie action of an
 * EditSerieViewHolder. owner and target are cast according to kind.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0, 28 and 29 are the only values handled specially, and every
     * other value takes the add-serie path.
     */
    public final int kind;
    /**
     * The ExerciseAdapter for kinds 0, 28 and 29, otherwise the EditSerieViewHolder whose
     * editSerieData is read.
     */
    public final Object owner;
    /**
     * The item picked in the row, or for the add-serie path a SerieEditAwareListener that must
     * also be a WorkoutDetailsFragment, since the code casts it to one.
     */
    public final Object target;

    /**
     * Argument order is owner, kind, target, unlike ElementClickListener; nothing is checked here,
     * so nulls surface only in onClick through the Intrinsics checks.
     */
    public ActionClickListener(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ExerciseAdapter exerciseAdapter = (ExerciseAdapter) owner;
                ExercisesObjectiveFilterItem exercisesObjectiveFilterItem = (ExercisesObjectiveFilterItem) target;
                // A null owner or item throws here, under the given name, before the callback
                // runs.
                Intrinsics.checkNotNullParameter(exerciseAdapter, "this$0");
                Intrinsics.checkNotNullParameter(exercisesObjectiveFilterItem, "$exercise");
                // The item is the one captured when the row was bound; a rebind for another item
                // creates a new listener instead of changing this one.
                exerciseAdapter.callback.onFilterSelected(exercisesObjectiveFilterItem);
                return;
            case 28:
                // a sport row of ExerciseAdapter
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(target, "$sport");
                ((ExerciseAdapter) owner).callback.onSportSelected((Sport) target);
                return;
            case 29:
                // an activity row of ExerciseAdapter
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(target, "$activity");
                ((ExerciseAdapter) owner).callback.onActivitySelected((Activity) target);
                return;
            default:
                // adds a new empty serie, timestamped now in UTC, to the shown exercise
                EditSerieViewHolder editSerieViewHolder = (EditSerieViewHolder) owner;
                SerieEditAwareListener serieEditAwareListener = (SerieEditAwareListener) target;
                int viewType = EditSerieViewHolder.viewType;
                Intrinsics.checkNotNullParameter(editSerieViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(serieEditAwareListener, "$actions");
                EditSerieData editSerieData = editSerieViewHolder.editSerieData;
                // With no series data bound yet, the click does nothing.
                if (editSerieData != null) {
                    // The new serie reuses the detail id of the first existing serie, or the
                    // exercise detail id when there is none yet.
                    EditSerie firstSerie = CollectionsKt.firstOrNull(editSerieData.getMemberWorkoutDetails());
                    long idDetail = firstSerie != null ? firstSerie.getIdDetail() : ((WorkoutDetailsFragment) serieEditAwareListener).getDetailArgs().getExercise().getIdExerciseDetail();
                    // One past the current count, e.g. three existing series give 4 for the new
                    // serie.
                    int size = editSerieData.getMemberWorkoutDetails().size() + 1;
                    // Seconds precision with no zone suffix; formatting in UTC makes the stored
                    // time independent of the device's time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String format = simpleDateFormat.format(new Date());
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    // Apart from the timestamp, the detail id and the sequence number, every
                    // numeric argument is zero and both strings are empty.
                    EditSerie editSerie = new EditSerie(format, 0, 0, 0, idDetail, 0.0d, 0.0d, "", size, 0, 0, "");
                    WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) serieEditAwareListener;
                    // With no series passed in the fragment's arguments, the serie is saved under
                    // the exercise's workout header and exercise detail ids and keeps the current
                    // UTC timestamp.
                    if (workoutDetailsFragment.getDetailArgs().getSeries().length == 0) {
                        EditSeriesViewModel viewModel = workoutDetailsFragment.getViewModel();
                        int idWorkoutHeader = workoutDetailsFragment.getDetailArgs().getExercise().getIdWorkoutHeader();
                        long idExerciseDetail = workoutDetailsFragment.getDetailArgs().getExercise().getIdExerciseDetail();
                        viewModel.saveSerie(idWorkoutHeader, idExerciseDetail, editSerie);
                        return;
                    }
                    // Otherwise the first series supplies the header and detail ids, and its
                    // completion date replaces the timestamp, so the new serie is dated like the
                    // ones already recorded.
                    EditSeriesViewModel viewModel2 = workoutDetailsFragment.getViewModel();
                    int idWorkoutHeader2 = workoutDetailsFragment.getDetailArgs().getSeries()[0].getIdWorkoutHeader();
                    long idDetail2 = workoutDetailsFragment.getDetailArgs().getSeries()[0].getIdDetail();
                    editSerie.setDatePerformed(workoutDetailsFragment.getDetailArgs().getSeries()[0].getDateCompleted());
                    viewModel2.saveSerie(idWorkoutHeader2, idDetail2, editSerie);
                    return;
                }
                return;
        }
    }
}
