package com.zalnerix.launch.ui.fragments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.prefs2.LoginPrefs
import backend.BackendServer
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.zalnerix.home.HomeActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Job 2, logging in from a magic link: MainActivity opened by a `magiclink?token=` link, the launch screen
 * through LoginAccountViewModel, LoginRepository and LoginApi.magicLinkLogin against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MagicLinkLoginTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric starts no content provider of the manifest: start Firebase's (device id) as Android does.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    /** The member asks for a link by mail (the stand-in's mail box gives its token). */
    private fun mailedToken(): String {
        val connection = URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/api/v1/auth/magic-link/send")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"email\":\"${BackendServer.DEMO_EMAIL}\"}".toByteArray()) }
        assertEquals(202, connection.responseCode)
        return BackendServer.lastMagicLinkToken(BackendServer.DEMO_EMAIL)!!
    }

    /** Opens the app from the link and runs the launch screen until [done]. */
    private fun openLink(token: String, done: (MainActivity, NavHostFragment) -> Boolean): Pair<MainActivity, NavHostFragment> {
        val intent = Intent(context, MainActivity::class.java).setData(Uri.parse("tgapp://magiclink?token=$token"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create().start().visible().resume()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(activity, host)) return activity to host
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity to host
    }

    @Test
    fun aMailedLinkLogsTheMemberInAndOpensHome() {
        val (activity, _) = openLink(mailedToken()) { a, _ -> shadowOf(a).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull("home was not opened", started)
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        val prefs = GlobalContext.get().get<LoginPrefs>()
        assertEquals(1001, prefs.getIdSocio())
        assertEquals(false, prefs.getAccessToken().isNullOrEmpty())
    }

    @Test
    fun aLinkTheServerRefusesShowsItsMessageAndSendsTheMemberToLogin() {
        val (activity, host) = openLink("expired-link") { _, h -> h.navController.currentDestination?.id == R.id.loginFragment }
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
        assertEquals("The link is invalid or has expired", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
