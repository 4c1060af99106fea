/*
 * Resumption record for WorkoutExerciseViewModel.sendQrMachineRequest. On resume it keeps the
 * incoming result and re-enters that method with a null first argument and itself as the
 * continuation. The method can then pick up from the saved label.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetStateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public WorkoutExerciseViewModel ownerCopy;
   public final WorkoutExerciseViewModel owner;

   public ResetStateContinuation(WorkoutExerciseViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sets the label's sign bit before re-entering the suspend function
      label |= Integer.MIN_VALUE;
      // The method receives this continuation, so it can read result and label from it.
      return this.owner.sendQrMachineRequest(null, this);
   }
}
