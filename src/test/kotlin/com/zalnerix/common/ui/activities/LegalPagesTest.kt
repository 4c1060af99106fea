/*
 * Runs WebViewActivity under Robolectric with the extras the app sends, then checks three paths:
 * the URL reaching the WebView and the sent colour tinting the loading bar, the page's web client
 * handling an intent: link, and the activity finishing when no URL_CUSTOM extra is given. Each
 * test builds the activity through a controller inside use, so it is torn down after its checks.
 */
package com.zalnerix.common.ui.activities

import android.content.Intent
import android.os.Looper
import com.zalnerix.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.BackendStandIn

/**
 * The legal pages: WebViewActivity started as the app starts it (URL_CUSTOM, CUSTOM_COLOR)
 * with the terms page of the legal links binds its layout through DataBindingUtil and loads the
 * page in its WebView; started without a link it shows the no-link message and closes.
 */
@RunWith(RobolectricTestRunner::class)
class LegalPagesTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theTermsPageLoadsInTheWebView() {
        val intent = Intent(context, WebViewActivity::class.java)
            .putExtra("URL_CUSTOM", "https://company.example/aviso-legal")
            .putExtra("CUSTOM_COLOR", 0xFFE4002B.toInt())
        Robolectric.buildActivity(WebViewActivity::class.java, intent).use { controller ->
            val activity = controller.setup().get()
            // lastLoadedUrl records the last loadUrl call, so this shows the extra reached the
            // WebView during setup.
            assertEquals("https://company.example/aviso-legal", shadowOf(activity.binding.webView).lastLoadedUrl)
            assertTrue(activity.binding.webView.settings.javaScriptEnabled)
            // The binding tints the loading bar with the colour sent.
            shadowOf(Looper.getMainLooper()).idle()
            // If no tint were set, the null tint list makes this comparison fail rather than
            // throw.
            assertEquals(0xFFE4002B.toInt(), activity.binding.syncProgressBar.indeterminateTintList?.defaultColor)
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun anIntentLinkInThePageOpensTheAppItNames() {
        val intent = Intent(context, WebViewActivity::class.java)
            .putExtra("URL_CUSTOM", "https://company.example/aviso-legal")
        Robolectric.buildActivity(WebViewActivity::class.java, intent).use { controller ->
            val webView = controller.setup().get().binding.webView
            val link = "intent://scan/#Intent;scheme=zxing;package=com.google.zxing.client.android;end"
            // A true result means the client handled the link itself instead of letting the
            // WebView load it.
            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
            val started = shadowOf(context).nextStartedActivity
            // In the intent: URI form, scheme=zxing goes in front of //scan/, and package= names
            // the app the intent targets.
            assertEquals("zxing://scan/", started.dataString)
            assertEquals("com.google.zxing.client.android", started.`package`)
        }
    }

    @Test
    fun withoutALinkItSaysSoAndCloses() {
        Robolectric.buildActivity(WebViewActivity::class.java, Intent(context, WebViewActivity::class.java)).use { controller ->
            val activity = controller.setup().get()
            // Without URL_CUSTOM the activity is already finishing when setup returns.
            assertTrue(activity.isFinishing)
            assertEquals(context.getString(R.string.no_link), ShadowToast.getTextOfLatestToast())
            // No URL was passed to loadUrl, so nothing is recorded.
            assertNull(shadowOf(activity.binding.webView).lastLoadedUrl)
        }
    }
}
