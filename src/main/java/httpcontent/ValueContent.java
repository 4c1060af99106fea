/*
 * Lazy-content kind that keeps a non-null string value. Its headers are held by LazyContent.
 */
package httpcontent;

import kotlin.jvm.internal.Intrinsics;

import reflection.TypeInfo;

import http.ContentHeaders;

public final class ValueContent extends LazyContent {

    public final String value;

    public ValueContent(String value, TypeInfo typeInfo, ContentHeaders contentHeaders) {
        super(contentHeaders);
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
