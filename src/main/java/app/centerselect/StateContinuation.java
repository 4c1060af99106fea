/*
 * Continuation frame for the view model's suspending refresh method, holding the resume value and
 * a resume-state counter between suspensions. On resume it stores the value, sets the top bit of
 * resumeState and calls refresh again with itself, so refresh can tell it is resuming.
 */
package app.centerselect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final CenterSelectionViewModel viewModel;

    public StateContinuation(CenterSelectionViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption of the suspended call
        this.resumeState |= 0x80000000;
        // Passing this frame back lets refresh find its saved state and continue after the
        // suspension.
        return this.viewModel.refresh(this);
    }
}
