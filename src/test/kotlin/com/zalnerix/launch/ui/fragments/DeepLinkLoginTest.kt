/*
 * Launches MainActivity with a deep link as its intent data and checks where the launch screen
 * ends. A valid mailed magic-link token, or a session token with the app key, starts HomeActivity
 * and stores the member's id and an access token in LoginPrefs. A token the server refuses shows
 * the server's message in a toast and navigates to the login destination. mailedToken asks the
 * backend for a link over plain HTTP and reads the token back, and openLink drives the main looper
 * until the test's condition holds.
 */
package com.zalnerix.launch.ui.fragments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.prefs2.LoginPrefs
import app.account.usecase.LoginRepository
import backend.BackendServer
import common.result.Success
import kotlinx.coroutines.runBlocking
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.zalnerix.home.HomeActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import testing.BackendStandIn

/**
 * Logging in from a deep link: MainActivity opened by a `magiclink?token=` or `parameters?token=&appKey=`
 * link, the launch screen through LoginAccountViewModel, LoginRepository and LoginApi.magicLinkLogin / autoLogin
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkLoginTest {

    /**
     * This is a getter, so each use returns the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric starts no content provider of the manifest: start Firebase's (device id) as Android does.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** The member asks for a link by mail (the stand-in's mail box gives its token). */
    private fun mailedToken(): String {
        // Posts straight to the backend's magic-link endpoint on its default port, as the app
        // would when asking for a mail, and expects 202 Accepted.
        val connection = URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/api/v1/auth/magic-link/send")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"email\":\"${BackendServer.DEMO_EMAIL}\"}".toByteArray()) }
        assertEquals(202, connection.responseCode)
        // The token comes from the backend's record of the last link made for that address, and
        // the non-null assertion fails the test if no link was made.
        return BackendServer.lastMagicLinkToken(BackendServer.DEMO_EMAIL)!!
    }

    /** Opens the app from the link (a magic link of [token] unless [link] is given) and runs the launch screen until [done]. */
    private fun openLink(
        token: String,
        link: String = "tgapp://magiclink?token=$token",
        done: (MainActivity, NavHostFragment) -> Boolean,
    ): Pair<MainActivity, NavHostFragment> {
        val intent = Intent(context, MainActivity::class.java).setData(Uri.parse(link))
        // Brings the activity to the resumed state with the link as its data. The controller is
        // not closed here, so the activity stays alive for the caller's checks.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create().start().visible().resume()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Polls up to 200 times, idling the main looper before each check and sleeping 50 ms after
        // a miss, which gives the condition about ten seconds while network work runs on other
        // threads. If the condition never holds, the method still returns and the caller's
        // assertions fail.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(activity, host)) return activity to host
            Thread.sleep(50)
        }
        // One last idle after the time runs out, so queued main-thread work has run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to host
    }

    @Test
    fun aMailedLinkLogsTheMemberInAndOpensHome() {
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line can still take it.
        val (activity, _) = openLink(mailedToken()) { a, _ -> shadowOf(a).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull("home was not opened", started)
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        val prefs = GlobalContext.get().get<LoginPrefs>()
        // The login is kept: LoginPrefs holds the demo member's id, 1001, and a non-empty access
        // token.
        assertEquals(1001, prefs.getIdSocio())
        assertEquals(false, prefs.getAccessToken().isNullOrEmpty())
    }

    @Test
    fun aLinkTheServerRefusesShowsItsMessageAndSendsTheMemberToLogin() {
        // The backend never issued "expired-link", so the login is refused and the launch screen
        // navigates to the login destination.
        val (activity, host) = openLink("expired-link") { _, h -> h.navController.currentDestination?.id == R.id.loginFragment }
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
        assertEquals("The link is invalid or has expired", ShadowToast.getTextOfLatestToast())
        // No activity was started, so a refused link never opens home.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aParametersLinkWithASessionTokenAndTheAppKeyLogsInAndOpensHome() {
        // A token of the member's session elsewhere (e.g. the club's web), handed over with the centre's app key.
        val token = runBlocking {
            // A real session token is obtained first, by logging in with the demo credentials
            // under the device name "web" outside the app's launch flow.
            val login = GlobalContext.get().get<LoginRepository>()
                .loginWithCredentials(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "web")
            ((login as Success).data[0]).token
        }
        val link = "tgapp://parameters?token=$token&appKey=${BackendServer.DEMO_APP_KEY}"
        val (activity, _) = openLink(token, link) { a, _ -> shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        val prefs = GlobalContext.get().get<LoginPrefs>()
        assertEquals(1001, prefs.getIdSocio())
        // The stored access token differs from the link's token, so after a parameters login the
        // app does not keep the link's token as it is.
        assertNotEquals(token, prefs.getAccessToken())
    }
}
