/*
 * Models an outgoing HTTP body with nothing to send, so callers get a known zero length rather
 * than an unknown one.
 */
package io.copy;

import io.ktor.http.content.OutgoingContent;

/**
 * One shared instance; getContentLength() always returns 0L.
 */
public final class EmptyContent extends OutgoingContent.NoContent {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long getContentLength() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
