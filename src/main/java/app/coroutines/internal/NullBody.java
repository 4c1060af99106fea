/*
 * Exposes a shared, stateless v_2 instance through the INSTANCE field.
 */
package app.coroutines.internal;

import vh.v_2;

public final class NullBody extends v_2 {
    public static final NullBody INSTANCE = new NullBody();
}
