package com.zalnerix.inductionassistant.ui.fragments

// Provider names of an external appointment's video, as the server sends them.
const val VIMEO = "VIMEO"
const val YOUTUBE = "YOUTUBE"

/**
 * The url of an appointment of another provider, for the player of this provider (the receiver):
 * the original provider travels as a query parameter so the page can still tell them apart.
 */
fun String.addFormatUrl(url: String, provider: String): String {
    val separator = if (url.contains('?')) '&' else '?'
    return "$url${separator}player=${lowercase()}&provider=${provider.lowercase()}"
}
