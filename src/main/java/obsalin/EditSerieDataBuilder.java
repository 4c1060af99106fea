/*
 * Builds the starting data for editing an exercise's series from the exercise in the fragment's
 * navigation arguments. invoke makes a fresh instance bound to the same fragment and the given
 * continuation, then runs invokeSuspend with Done.INSTANCE as the resumed value. invokeSuspend
 * returns its result directly: an EditSerieData whose list holds one EditSerie per serie number of
 * that exercise.
 */
package obsalin;

import scopes.WorkScope;

import results.Done;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;

import helpers.AppHelpers;

import continuations.Resumable;

import suspension.SuspendState;

import lambdas.SuspendBlock;

import functions.TwoArgFunction;

public final class EditSerieDataBuilder extends SuspendBlock implements TwoArgFunction {
    public final ObsaLinExerciseDetailsFragment fragment;

    public EditSerieDataBuilder(ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment, Resumable continuation) {
        super(2, continuation);
        this.fragment = obsaLinExerciseDetailsFragment;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        // Each run gets its own instance, so nothing but the fragment is carried from one call to
        // the next.
        return new EditSerieDataBuilder(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a WorkScope and the second a Resumable, or the casts throw
        // ClassCastException before any work is done.
        return ((EditSerieDataBuilder) create((WorkScope) obj, (Resumable) obj2)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        AppHelpers.throwOnFailure(obj);
        EditSerieList editSerieList = new EditSerieList();
        int i = ObsaLinExerciseDetailsFragment.DEFAULT_INT;
        // The exercise is read from the fragment's navigation arguments, so they must be available
        // when this block runs.
        Exercise selectedExercise = this.fragment.exerciseArgs().exerciseInfo.getExercise();
        // A count of zero or less skips the loop and returns an empty list.
        int numberSerie = selectedExercise.getNumberSerie();
        // One editable serie per number from 1 to numberSerie, all copied from the exercise.
        if (numberSerie > 0) {
            int i2 = 0;
            while (true) {
                int i3 = i2 + 1;
                // i3 is the 1-based serie number; for numberSerie 3 the loop adds series 1, 2 and
                // 3, each with the same distance, weight, repetitions and rest, and an empty
                // string as the first field.
                editSerieList.add(new EditSerie("", selectedExercise.getDistance(), selectedExercise.getTimeDuration(), selectedExercise.getIdWorkoutHeader(), selectedExercise.getIdExerciseDetail(), selectedExercise.getWeight(), selectedExercise.getWeightKg(), selectedExercise.getNumberRepetition(), i3, selectedExercise.getHeartRate(), selectedExercise.getTimeRestSeconds(), selectedExercise.getRhythm()));
                // The while loop has no condition of its own, so this check is the only way out
                // once the last number is added.
                if (i3 == numberSerie) {
                    break;
                }
                i2 = i3;
            }
        }
        // Only the list is filled in; the other positions are passed as null, 1 and null.
        return new EditSerieData(null, editSerieList, 1, null);
    }
}
