/*
 * Coroutine body that computes the editor's exercise list with one exercise taken out of a
 * super-serie. It passes the super-serie, the exercise and the WorkoutEditorViewModel's current
 * exercises to WorkoutItemsKt.deleteExerciseFromSuperSerie. The list that call returns becomes the
 * coroutine's result. This body does not write the list back to the view model, so the caller must
 * store it.
 */
package app.workout2;

import kotlin.Unit;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.workout.WorkoutItemsKt;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WorkoutSuperSeriesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutEditorViewModel viewModel;
   public final WorkoutSuperSerieItem superSerieItem;
   public final WorkoutExerciseItem exerciseItem;

   public WorkoutSuperSeriesLambda(WorkoutEditorViewModel viewModel, WorkoutSuperSerieItem superSerieItem, WorkoutExerciseItem exerciseItem, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.superSerieItem = superSerieItem;
      this.exerciseItem = exerciseItem;
   }

   public final Continuation create(Object p1, Continuation completion) {
      // Each launch gets a fresh instance carrying the same view model, super-serie and exercise.
      return new WorkoutSuperSeriesLambda(viewModel, superSerieItem, exerciseItem, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((WorkoutSuperSeriesLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      manager.WorkoutManager workoutManager = this.viewModel.manager;
      // The exercises list is read when the body runs, so the removal works on the list as it
      // stands at start.
      List exercises = this.viewModel.exercises;
      workoutManager.getClass();
      // The super-serie and exercise are passed exactly as captured, with no null checks in this
      // class.
      List remaining = WorkoutItemsKt.deleteExerciseFromSuperSerie(this.superSerieItem, this.exerciseItem, exercises);
      return remaining;
   }
}
