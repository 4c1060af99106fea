/*
 * Resumption record for WorkoutDetailViewModel3.loadWorkoutDetail. It keeps the last result and a
 * state label, and on resume it stores the result and calls loadWorkoutDetail again with itself.
 * That method can then continue from the saved label.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadWorkoutsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public WorkoutDetailViewModel3 ownerCopy;
   public final WorkoutDetailViewModel3 owner;

   public LoadWorkoutsContinuation(WorkoutDetailViewModel3 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sets the label's sign bit before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      // Passing this continuation back lets loadWorkoutDetail read result and label from it.
      return this.owner.loadWorkoutDetail(this);
   }
}
