package io.copy;

import httpcontent.d_2;

/**
 * One shared instance; a() always returns 0L.
 */
public final class EmptyContent extends d_2 {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long a() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
