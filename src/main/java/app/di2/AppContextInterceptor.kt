package app.di2

import android.content.Context
import app.prefs2.VersionPrefs
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Last of the client's interceptors: tells the backend which build of the app is calling, from the
 * version App writes to VERSION_PREFERENCES at every start.
 */
class AppContextInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val version = VersionPrefs(context)
        val versionName = version.prefs.getString(version.versionNameKey, null).orEmpty()
        return chain.proceed(chain.request().newBuilder().header("X-app-version", versionName).build())
    }
}
