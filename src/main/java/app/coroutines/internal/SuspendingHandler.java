package app.coroutines.internal;

import Af.b0_2;

import Ah.E_2;

import kotlin.coroutines.Continuation;

/**
 * Base for handlers bound to a non-null context; subclasses supply the suspending operations.
 */
public abstract class SuspendingHandler implements E_2 {
    public final Object context;

    public SuspendingHandler(Object context) {
        b0_2.v(context, "context");
        this.context = context;
    }

    public abstract Object current();

    public abstract Object process(Object obj, Continuation continuation);

    public abstract Object receive(Continuation continuation);

    public abstract Object send(Object obj, Continuation continuation);
}
