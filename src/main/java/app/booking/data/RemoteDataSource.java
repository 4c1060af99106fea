/*
 * Declares save and load as suspending operations, each taking a Continuation and returning
 * Object.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;

public abstract class RemoteDataSource {
    public abstract Object save(String str, String str2, Continuation continuation);

    public abstract Object load(String str, Continuation continuation);
}
