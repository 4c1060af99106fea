/*
 * Saved state for DeleteFavoriteSource.deleteFavoriteActivity; invokeSuspend records the value the
 * coroutine resumed with and re-enters that method with itself as the continuation.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteDeleteContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final DeleteFavoriteSource source;

    public RemoteDeleteContinuation(DeleteFavoriteSource deleteFavoriteSource, Continuation continuation) {
        super(continuation);
        this.source = deleteFavoriteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resume, so deleteFavoriteActivity continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // The 0 is a placeholder; the resumed method reads its progress from label and result.
        return this.source.deleteFavoriteActivity(0, this);
    }
}
