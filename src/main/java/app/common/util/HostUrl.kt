package app.common.util

import android.content.Context
import androidx.annotation.StringRes
import app.media.baseUrl

/** The host URL named by the string resource [id], as app.media.baseUrl resolves it. */
fun getHostUrl(context: Context, @StringRes id: Int): String = context.baseUrl(id)
