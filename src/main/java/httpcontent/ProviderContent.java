/*
 * Lazy-content kind holding a no-argument function as its provider. Its headers are kept by
 * LazyContent.
 */
package httpcontent;

import kotlin.jvm.functions.Function0;

import http.ContentHeaders;

public final class ProviderContent extends LazyContent {

    public final Function0 provider;

    public ProviderContent(Function0 provider, Function0 extraProvider, ContentHeaders contentHeaders) {
        super(contentHeaders);
        this.provider = provider;
    }
}
