/*
 * Base coroutine scope that requires a non-null context at construction and leaves current,
 * process, receive and send to subclasses, the last three being suspending calls that take a
 * Continuation.
 */
package app.coroutines.internal;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public abstract class SuspendingHandler implements CoroutineScope {
    public final Object context;

    public SuspendingHandler(Object context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public abstract Object current();

    public abstract Object process(Object obj, Continuation continuation);

    public abstract Object receive(Continuation continuation);

    public abstract Object send(Object obj, Continuation continuation);
}
