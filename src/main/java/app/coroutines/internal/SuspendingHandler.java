package app.coroutines.internal;

import Af.b0_2;

import Ah.E_2;

import fh.e_2;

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

    public abstract Object process(Object obj, e_2 continuation);

    public abstract Object receive(e_2 continuation);

    public abstract Object send(Object obj, e_2 continuation);
}
