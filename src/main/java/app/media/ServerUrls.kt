package app.media

import android.content.Context
import androidx.annotation.StringRes

/**
 * Base URLs of the app's servers. Each server is named by a string resource whose value is its
 * base URL; the Retrofit interfaces take this base joined to a path resource as a full @Url.
 *
 * A value saved in the "server_urls" preferences under the resource's name replaces that one
 * base, and one saved under [ALL_SERVERS_KEY] replaces every base: that is how the app is pointed
 * at another backend (a local replacement on 127.0.0.1, for example) without new resources.
 */
const val SERVER_URLS_PREFS = "server_urls"

/** Preference key whose value stands in for every base URL at once. */
const val ALL_SERVERS_KEY = "all"

fun Context.baseUrl(@StringRes id: Int): String {
    val prefs = getSharedPreferences(SERVER_URLS_PREFS, Context.MODE_PRIVATE)
    return prefs.getString(resources.getResourceEntryName(id), null)
        ?: prefs.getString(ALL_SERVERS_KEY, null)
        ?: getString(id)
}

// The names below are the same lookup under the names their callers use.

fun Context.getBaseApiUrl(@StringRes id: Int): String = baseUrl(id)

fun Context.getBaseUrl(@StringRes id: Int): String = baseUrl(id)

fun Context.getPrefix(@StringRes id: Int): String = baseUrl(id)

fun Context.getPrefixedString(@StringRes id: Int): String = baseUrl(id)

fun getHeader(context: Context, @StringRes id: Int): String = context.baseUrl(id)

fun resourceText(context: Context, @StringRes id: Int): String = context.baseUrl(id)

fun Context.getTitle(@StringRes id: Int): String = baseUrl(id)
