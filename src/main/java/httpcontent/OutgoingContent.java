/*
 * Root of the body kinds. Each subclass must give a length, which may be null, and may override
 * the content type and headers, which default to null and empty.
 */
package httpcontent;

import io.ktor.http.ContentType;
import io.ktor.http.EmptyHeaders;
import io.ktor.http.Headers;

public abstract class OutgoingContent {

    public abstract Long getContentLength();

    public ContentType getContentType() {
        return null;
    }

    public Headers getHeaders() {
        return EmptyHeaders.INSTANCE;
    }
}
