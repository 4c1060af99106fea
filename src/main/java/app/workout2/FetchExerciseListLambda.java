/*
 * Coroutine body that builds a new exercise list for a WorkoutEditorViewModel. It hands the given
 * workoutId and the view model's current exercises to WorkoutItemsKt.appendNewBlock and returns
 * the list that call gives back. The result is the coroutine's value and is not stored here, so
 * whoever awaits this block decides what to do with it.
 */
package app.workout2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.workout.WorkoutItemsKt;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchExerciseListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutEditorViewModel viewModel;
   public final String workoutId;

   public FetchExerciseListLambda(WorkoutEditorViewModel viewModel, String workoutId, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.workoutId = workoutId;
   }

   /**
    * Each launch gets a fresh instance that carries the same view model and workoutId.
    */
   public final Continuation create(Object p1, Continuation completion) {
      return new FetchExerciseListLambda(viewModel, workoutId, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((FetchExerciseListLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      manager.WorkoutManager workoutManager = this.viewModel.manager;
      // The list is read when the body runs, not when the lambda was created, so later edits to
      // exercises before start are included.
      List exercises = this.viewModel.exercises;
      workoutManager.getClass();
      // The workoutId and the current list go in, and the returned list becomes the coroutine
      // result unchanged.
      List blocks = WorkoutItemsKt.appendNewBlock(this.workoutId, exercises);
      return blocks;
   }
}
