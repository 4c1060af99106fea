/*
 * Applies edited series values to the current exercise in place. It builds a WorkoutSeries from
 * the submitted data and finds the exercise's first series with the same series number. That
 * series then gets its volume, intensity and effort values and types from the new one. The mutated
 * exercise is the coroutine's result, and if no series number matches it throws instead.
 */
package app.workout2;

import app.workout.ProgramUseCaseG;
import app.workout.ui.KotlinSupport;
import app.workout.ui.WorkoutSeriesData;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UpdateSeriesCoroutine extends SuspendLambda implements Function2 {
    /**
     * Source of the edit; numberSerie selects the target series, and its id is carried into the
     * temporary series but never copied.
     */
    public final WorkoutSeriesData $seriesData;
    public final WorkoutExerciseViewModel this$0;

    public UpdateSeriesCoroutine(WorkoutExerciseViewModel workoutExerciseViewModel, WorkoutSeriesData workoutSeriesData, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutExerciseViewModel;
        this.$seriesData = workoutSeriesData;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateSeriesCoroutine(this.this$0, this.$seriesData, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateSeriesCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Read from the view model; the target exercise comes from currentExercise.
        ProgramUseCaseG program = this.this$0.manager;
        WorkoutExerciseItem workoutExerciseItem = this.this$0.currentExercise;
        WorkoutSeriesData workoutSeriesData = this.$seriesData;
        // The temporary series is used only for its getters; it is not added to the exercise.
        WorkoutSeries workoutSeries = new WorkoutSeries(workoutSeriesData.numberSerie, workoutSeriesData.volumenValue, workoutSeriesData.volumenType, workoutSeriesData.intensityValue, workoutSeriesData.intensityType, workoutSeriesData.effortValue, workoutSeriesData.effortType, workoutSeriesData.id);
        // Dereferences manager, so a null manager throws here before anything is changed.
        program.getClass();
        KotlinSupport.checkNotNullParameter(workoutExerciseItem, "exercise");
        Iterator<WorkoutSeries> it = workoutExerciseItem.getSeries().iterator();
        while (true) {
            // Reached only when no series number matches, so nothing has been modified. Example:
            // series [1, 2, 3] with numberSerie 4 throws NoSuchElementException.
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            WorkoutSeries workoutSeries2 = (WorkoutSeries) it.next();
            // Only the first match is updated; a later series with the same number stays
            // unchanged.
            if (workoutSeries2.getNumberSerie() == workoutSeries.getNumberSerie()) {
                workoutSeries2.setVolumenValue(workoutSeries.getVolumenValue());
                workoutSeries2.setVolumenType(workoutSeries.getVolumenType());
                workoutSeries2.setIntensityValue(workoutSeries.getIntensityValue());
                workoutSeries2.setIntensityType(workoutSeries.getIntensityType());
                workoutSeries2.setEffortValue(workoutSeries.getEffortValue());
                workoutSeries2.setEffortType(workoutSeries.getEffortType());
                // Returns the same exercise object, now changed; number and id of the matched
                // series are kept. Example: numberSerie 2 updates series 2 only.
                return workoutExerciseItem;
            }
        }
    }
}
