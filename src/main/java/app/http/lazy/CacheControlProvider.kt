/*
 * Parses source.headers into an OkHttp CacheControl on every call, without keeping the result.
 */
package app.http.lazy

import okhttp3.CacheControl

class CacheControlProvider(val source: AdsViewModel) : () -> CacheControl? {
    override fun invoke(): CacheControl {
        return CacheControl.parse(this.source.headers)
    }
}
