/*
 * Returns one piece of a ParsedUri's raw string, chosen by partIndex. 0 is the fragment, 1 the
 * user name, 2 the path, 3 the path with query, 4 the query, and any other index the host. Offsets
 * skip the scheme plus the three characters of "://". Parts that are absent give "", and user name
 * or host give null when the parsed field is null.
 */
package net.oblafen

class UriPartExtractor(
    private val uri: ParsedUri,
    private val partIndex: Int
) : () -> String? {
    override fun invoke(): String? {
        return extract()
    }

    fun extract(): String? {
        return when (partIndex) {
            0 -> {
                // indexOf returns -1 when there is no '#', so a start of 0 means there is no
                // fragment.
                val startIndex = uri.raw.indexOf('#') + 1
                if (startIndex != 0) uri.raw.substring(startIndex) else ""
            }
            1 -> {
                val username = uri.username
                when {
                    username == null -> null
                    username.length == 0 -> ""
                    else -> {
                        val startIndex = uri.schemeInfo.scheme.length + 3
                        val colonIndex = uri.raw.indexOf(':', startIndex)
                        val atIndex = uri.raw.indexOf('@')
                        uri.raw.substring(startIndex, if (colonIndex in startIndex until atIndex) colonIndex else atIndex)
                    }
                }
            }
            2 -> {
                if (uri.pathSegments.isNotEmpty()) {
                    val startIndex = uri.schemeInfo.scheme.length + 3
                    val pathStart = uri.raw.indexOf('/', startIndex)
                    // The path ends at the first '?' or '#' after it, or runs to the end of the
                    // string.
                    val hostEnd = if (pathStart == -1) -1 else uri.raw.indexOfAny(charArrayOf('?', '#'), pathStart)
                    
                    if (pathStart != -1) {
                        if (hostEnd == -1) uri.raw.substring(pathStart) else uri.raw.substring(pathStart, hostEnd)
                    } else ""
                } else ""
            }
            3 -> {
                // Unlike case 2, the query stays in the result and only the fragment is cut off.
                val startIndex = uri.raw.indexOf('/', uri.schemeInfo.scheme.length + 3)
                if (startIndex != -1) {
                    val endIndex = uri.raw.indexOf('#', startIndex)
                    if (endIndex == -1) uri.raw.substring(startIndex) else uri.raw.substring(startIndex, endIndex)
                } else ""
            }
            4 -> {
                // A start of 0 means there is no '?'. The query runs up to '#' if one follows.
                val startIndex = uri.raw.indexOf('?') + 1
                if (startIndex != 0) {
                    val endIndex = uri.raw.indexOf('#', startIndex)
                    if (endIndex == -1) uri.raw.substring(startIndex) else uri.raw.substring(startIndex, endIndex)
                } else ""
            }
            else -> {
                val host = uri.host
                when {
                    host == null -> null
                    host.length == 0 -> ""
                    else -> {
                        val startIndex = uri.schemeInfo.scheme.length + 3
                        val endIndex = uri.raw.indexOfAny(charArrayOf(':', '/', '?', '#'), startIndex)
                        uri.raw.substring(startIndex, if (endIndex == -1) uri.raw.length else endIndex)
                    }
                }
            }
        }
    }
}
