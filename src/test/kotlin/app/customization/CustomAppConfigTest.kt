/*
 * Checks that CustomAppConfig downloads the centre's branding only when a session exists. The
 * first test logs in through LoginApi with the demo credentials and stores the first account's
 * token in LoginPrefs. It then expects fetchCustomApp to succeed and primaryColorInt to return the
 * branding's colour. The second test stores no token, so it expects the fetch to fail and the
 * app's own primary colour resource.
 */
package app.customization

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.api.LoginApi
import app.media.BindingAdapters
import app.prefs2.LoginPrefs
import backend.BackendServer
import com.zalnerix.common.entities.api.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.BackendStandIn

/** The centre's branding: the app's own client, as KoinConfig builds it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CustomAppConfigTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun aMemberSessionDownloadsTheCentreBranding() = runBlocking {
        val koin = GlobalContext.get()
        // The login URL is the server base, which BindingAdapters derives from the server-id
        // resource, followed by the login path resource.
        val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
            context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
        val accounts = koin.get<LoginApi>()
            .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()
        // The token must be stored before fetchCustomApp runs; the second test shows that without
        // a token the fetch returns false.
        koin.get<LoginPrefs>().setAccessToken(accounts[0].token)
        val customApp = koin.get<CustomAppConfig>()
        assertTrue(customApp.fetchCustomApp())
        // After a successful fetch, primaryColorInt gives the parsed branding colour instead of
        // the resource colour.
        assertEquals(Color.parseColor("#E4002B"), customApp.primaryColorInt())
    }

    @Test
    fun withoutASessionTheAppKeepsItsOwnColours() = runBlocking {
        val customApp = GlobalContext.get().get<CustomAppConfig>()
        assertFalse(customApp.fetchCustomApp())
        // After a failed fetch, the colour falls back to the app's own primary colour resource.
        assertEquals(ContextCompat.getColor(context, com.Zaltalin.TgApp.R.color.primary), customApp.primaryColorInt())
    }
}
