/*
 * Suspended state of FavoriteActivitiesSource.loadFavoriteActivities; on resume it saves the
 * incoming result and calls that method again, handing itself over as the continuation.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteReadContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final FavoriteActivitiesSource source;

    public RemoteReadContinuation(FavoriteActivitiesSource favoriteActivitiesSource, Continuation continuation) {
        super(continuation);
        this.source = favoriteActivitiesSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resume, so the method continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadFavoriteActivities(this);
    }
}
