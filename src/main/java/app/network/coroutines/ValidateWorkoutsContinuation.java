/*
 * Suspended state of WorkoutService.validateWorkouts; when resumed it stores the value, sets the
 * sign bit and re-enters the method.
 */
package app.network.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateWorkoutsContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final WorkoutService this$0;

   public ValidateWorkoutsContinuation(WorkoutService workoutService, Continuation continuation) {
      super(continuation);
      this.this$0 = workoutService;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      // Every resume passes 0 and null, with this object as the continuation.
      return this.this$0.validateWorkouts(0, null, this);
   }
}
