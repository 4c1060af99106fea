/*
 * A v_2 subtype carrying one x_2 source, set once at construction.
 */
package app.coroutines.internal;

import n7.x_2;

import vh.v_2;

public final class BodyWrapper extends v_2 {
    public final x_2 source;

    public BodyWrapper(x_2 source) {
        this.source = source;
    }
}
