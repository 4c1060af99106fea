/*
 * Reads the Content-Type header from source and parses it with OkHttp's toMediaTypeOrNull; the
 * result is null when the header is absent or cannot be parsed.
 */
package app.http.lazy

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class MediaTypeProvider(val source: AdsViewModel) : () -> MediaType? {
    override fun invoke(): MediaType? {
        val str = this.source.headers["Content-Type"]
        if (str != null) {
            return str.toMediaTypeOrNull()
        }
        return null
    }
}
