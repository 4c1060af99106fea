/*
 * Coroutine body that computes a new exercise list for the WorkoutEditorViewModel. It calls
 * WorkoutItemsKt.removeItemsWithOrder with the captured tabIndex and the view model's current
 * exercises. The list that call returns is the coroutine's result and is not stored here.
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

public final class WorkoutTabLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutEditorViewModel viewModel;
   public final int tabIndex;

   public WorkoutTabLambda(WorkoutEditorViewModel viewModel, int tabIndex, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.tabIndex = tabIndex;
   }

   public final Continuation create(Object p1, Continuation completion) {
      // Each launch gets a fresh instance with the same view model and tabIndex.
      return new WorkoutTabLambda(viewModel, tabIndex, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((WorkoutTabLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      manager.WorkoutManager workoutManager = this.viewModel.manager;
      // Read when the body runs, so changes made before the coroutine starts are included.
      List exercises = this.viewModel.exercises;
      workoutManager.getClass();
      // tabIndex is passed through unchecked, so any range rules are up to removeItemsWithOrder.
      List remaining = WorkoutItemsKt.removeItemsWithOrder(this.tabIndex, exercises);
      return remaining;
   }
}
