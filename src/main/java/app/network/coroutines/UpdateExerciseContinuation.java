/*
 * Keeps AddOrReplaceExerciseRepository.updateExercise's step and resume value while it waits, and
 * calls the method again on resume.
 */
package app.network.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateExerciseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AddOrReplaceExerciseRepository this$0;

    public UpdateExerciseContinuation(AddOrReplaceExerciseRepository addOrReplaceExerciseRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = addOrReplaceExerciseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE
        ;
        // updateExercise takes a leading object and then four ints; every resume passes null and
        // four zeros, with this object as the continuation.
        return this.this$0.updateExercise( null, 0, 0, 0, 0,this);
    }

}
