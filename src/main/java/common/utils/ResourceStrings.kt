package common.utils

import android.content.Context
import androidx.annotation.StringRes
import app.media.baseUrl

/**
 * The base URL named by the string resource [id] (see app.media.baseUrl): the resource's value,
 * unless the app's server settings point it elsewhere.
 */
fun getString(context: Context, @StringRes id: Int): String = context.baseUrl(id)
