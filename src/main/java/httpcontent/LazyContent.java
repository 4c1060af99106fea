/*
 * Base class that holds the content headers given to it. At construction it also sets up two lazy
 * values over this object, through LazyInitializer indices 0 and 1, with LazyMode.NONE.
 */
package httpcontent;

import core.LazyMode;
import utils.ListUtils;

import http.ContentHeaders;
import http.Headers;

public abstract class LazyContent {

    public final Headers contentTypeInfo;

    public LazyContent(ContentHeaders contentHeaders) {
        this.contentTypeInfo = contentHeaders;
        LazyMode lazyMode = LazyMode.NONE;
        ListUtils.lazyValue(lazyMode, new LazyInitializer(this, 0));
        ListUtils.lazyValue(lazyMode, new LazyInitializer(this, 1));
    }
}
