/*
 * Coroutine body that navigates the WorkoutEditorViewModel to an exercise. It wraps the chosen
 * exercise in a navigation target and publishes that target through screenState inside a new
 * WorkerTask. When a super-serie item is supplied, the target also carries that super-serie;
 * otherwise it names the exercise alone.
 */
package app.workout2;

import kotlin.Unit;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import app.workout.model.ExerciseState;
import app.workout.model.ExerciseSuperSerieState;
import navigation.NavigateTo;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WorkoutSelectionLambda extends SuspendLambda implements Function2 {
   public final WorkoutEditorViewModel viewModel;
   public final WorkoutSuperSerieItem superSerieItem;
   public final WorkoutExerciseItem exerciseItem;

   public WorkoutSelectionLambda(WorkoutEditorViewModel viewModel, WorkoutSuperSerieItem superSerieItem, WorkoutExerciseItem exerciseItem, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.superSerieItem = superSerieItem;
      this.exerciseItem = exerciseItem;
   }

   /**
    * Each launch gets a fresh instance that carries the same view model and both items.
    */
   public final Continuation create(Object p1, Continuation completion) {
      return new WorkoutSelectionLambda(viewModel, superSerieItem, exerciseItem, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((WorkoutSelectionLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // screenState is read from the view model when the body runs.
      MutableStateFlow screenState = this.viewModel.screenState;
      WorkoutExerciseItem item = this.exerciseItem;
      // A null superSerieItem means a standalone exercise and selects ExerciseState; any non-null
      // one selects ExerciseSuperSerieState with both items.
      NavigateTo navigateTo = this.superSerieItem != null ? new ExerciseSuperSerieState(item, this.superSerieItem) : new ExerciseState(item);
      // One setValue replaces the previous screen state entirely, and navigateTo is the only
      // non-null object passed to the new WorkerTask.
      screenState.setValue(new WorkerTask(16317, navigateTo, null, false, false, false, false, true, false, false, false, false, false, false));
      return Unit.INSTANCE;
   }
}
