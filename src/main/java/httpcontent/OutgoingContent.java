package httpcontent;

import http.ContentType;
import http.EmptyHeaders;
import http.Headers;

public abstract class OutgoingContent {

    /**
     * Null means the length is not known in advance.
     */
    public abstract Long getContentLength();

    /**
     * Defaults to no content type and no extra headers; subclasses override.
     */
    public ContentType getContentType() {
        return null;
    }

    public Headers getHeaders() {
        return EmptyHeaders.INSTANCE;
    }
}
