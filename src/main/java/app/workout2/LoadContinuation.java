/*
 * Carries the suspended state of updateIntegrationStatus on the view model. When resumed, it
 * stores the result and calls that method again with itself, passing null and false as the other
 * arguments.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class LoadContinuation extends ContinuationImpl {
    public WorkoutEditorViewModel L$0;
    public WorkoutEditorViewModel lastItem;
    public Iterator iterator;
    public boolean Z$0;
    public int labelState;
    public final WorkoutEditorViewModel owner;
    public Object result;

    /**
     * Only owner is set here; L$0, lastItem, iterator, Z$0 and labelState start at Java defaults.
     */
    public LoadContinuation(WorkoutEditorViewModel workoutEditorViewModel, Continuation continuation) {
        super(continuation);
        this.owner = workoutEditorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.updateIntegrationStatus(null, false, this);
    }
}
