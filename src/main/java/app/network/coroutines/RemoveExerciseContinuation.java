/*
 * State kept while AddOrReplaceExerciseRepository.removeExercise is suspended, with the step in
 * label and the last value in result.
 */
package app.network.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveExerciseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AddOrReplaceExerciseRepository this$0;

    public RemoveExerciseContinuation(AddOrReplaceExerciseRepository addOrReplaceExerciseRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = addOrReplaceExerciseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After the sign bit is set, removeExercise runs again with 0 and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeExercise(0, this);
    }
}
