package com.zalnerix.services.ui.activities

import android.os.Looper
import app.task.ui.ActionHandler
import backend.BackendServer
import com.zalnerix.common.entities.uimodel.services.BookWebDestination
import com.zalnerix.common.ui.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.logInDemoMember

/**
 * Buying services on the centre's payments web: on ServicesActivity, the credits pack button
 * (its ActionHandler 9 with ShowCreditsPack) opens WebViewActivity on url_base_payments filled with
 * the member's access token and centre, which loads that page in its WebView.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsWebTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** Logs in as the demo member and picks its centre, as login and the centre picker do. */

    @Test
    fun theCreditsPackOpensThePaymentsPage() {
        val account = logInDemoMember()
        Robolectric.buildActivity(ServicesActivity::class.java).use { controller ->
            val services = controller.setup().get()
            ActionHandler(9, services).invoke(BookWebDestination.ShowCreditsPack)
            val intent = shadowOf(services).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component?.className)
            val url = intent.getStringExtra("URL_CUSTOM")!!
            assertTrue(url, url.startsWith("http://127.0.0.1:8089/payments/${account.token}/${BackendServer.DEMO_CENTER_ID}"))
            Robolectric.buildActivity(WebViewActivity::class.java, intent).use { web ->
                val activity = web.setup().get()
                assertEquals(url, shadowOf(activity.binding.webView).lastLoadedUrl)
            }
        }
        // Compose's main dispatcher is one for the process: what it has posted runs before the
        // test ends, or it would wait for it in the tests after this one.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
