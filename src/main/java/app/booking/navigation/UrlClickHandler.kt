/*
 * Opens a clicked URL in a way chosen by apiColor. Branch 0 and any unlisted value start
 * WebViewActivity with the URL and the config's primary color as extras. Branch 1 instead routes
 * live-stream embeds to that activity, Zoom links to an ACTION_VIEW intent and everything else to
 * a custom tab.
 */
package app.booking.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.customization.CustomAppConfig
import app.ui.ScreenComposables
import com.zalnerix.common.ui.activities.WebViewActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class UrlClickHandler(
    val context: Context,
    val colorProvider: CustomAppConfig,
    val apiColor: Int
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(url: String) {
        when (apiColor) {
            0 -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("URL_CUSTOM", url)
                intent.putExtra("CUSTOM_COLOR", colorProvider.primaryColorInt())
                context.startActivity(intent)
            }

            1 -> {
                // The live-stream check runs first, so a URL that also contains a Zoom address
                // still opens in WebViewActivity.
                if (url.contains("embed/live_stream?channel=")) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("URL_CUSTOM", url)
                    intent.putExtra("CUSTOM_COLOR", colorProvider.primaryColorInt())
                    context.startActivity(intent)
                } else if (url.contains("https://zoom.us") || url.contains("https://us02web.zoom.us")) {
                    val urlZoom = url.split(" ")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlZoom[0]))
                    context.startActivity(intent)
                } else {
                    // The custom tab is tinted with the same primary color the web view receives.
                    ScreenComposables.openCustomTab(colorProvider.primaryColorInt(), context, url)
                }
            }

            else -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("URL_CUSTOM", url)
                intent.putExtra("CUSTOM_COLOR", colorProvider.primaryColorInt())
                context.startActivity(intent)
            }

        }
    }
}
