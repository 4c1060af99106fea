/*
 * Rewrites the Cache-Control header of every GET request based on current connectivity, so OkHttp
 * may answer from its cache instead of the network; requests with other methods pass through
 * unchanged.
 */
package app.di2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (request.method == "GET") {
            // Online, a cached reply up to 20 seconds old is reused; offline, only the cache is
            // consulted and a reply up to 60 seconds stale is accepted, otherwise OkHttp returns
            // 504.
            val cacheHeader = if (isInternetAvailable(context)) "public, max-age=20" else "public, only-if-cached, max-stale=60"
            request = request.newBuilder()
                .header("Cache-Control", cacheHeader)
                .build()
        }
        return chain.proceed(request)
    }

    // Sin red activa, sin capacidad de internet o sin permiso se considera sin conexión
    private fun isInternetAvailable(context: Context): Boolean {
        return try {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork ?: return false
            val networkCapabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: SecurityException) {
            false
        }
    }
}
