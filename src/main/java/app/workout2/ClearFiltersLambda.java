/*
 * Coroutine body that resets the screen state of a WorkoutDetailViewModel3. It first emits a state
 * with all five flags false while keeping the current workout title. It then publishes a
 * DeleteWorkoutEvent with both flags false to loadingState. create copies the captured view model
 * into a fresh instance, and invoke runs that instance once.
 */
package app.workout2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearFiltersLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutDetailViewModel3 viewModel;

   public ClearFiltersLambda(WorkoutDetailViewModel3 viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new ClearFiltersLambda(this.viewModel, completion);
   }

   /**
    * Builds a fresh copy through create and runs it at once with Unit as the resume value, so each
    * call starts from clean coroutine state.
    */
   public final Object invoke(Object p1, Object p2) {
      return ((ClearFiltersLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any state is touched.
      ResultKt.throwOnFailure(result);
      WorkoutDetailViewModel3 viewModel = this.viewModel;
      // Reuses the current workoutTitle, so only the flags change.
      viewModel.emitState(false, false, false, false, false, viewModel.workoutTitle);
      // Bit 1 of defaults forces deleteMyWorkoutSuccess to false; with both arguments already
      // false, the event carries two false flags.
      this.viewModel.loadingState.setValue(new DeleteWorkoutEvent(false, false, 1));
      return Unit.INSTANCE;
   }
}
