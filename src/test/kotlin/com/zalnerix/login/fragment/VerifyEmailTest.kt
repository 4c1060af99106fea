/*
 * Drives e-mail verification across two activities. The first `use` block logs in on MainActivity
 * and yields the intent it started. That intent builds VerifyEmailActivity in a second controller.
 * The link is opened over plain HTTP on the loopback port, outside the app, and a pause and resume
 * then brings the member back. The success dialog is looked up by tag and captured from inside a
 * polling lambda.
 */
package com.zalnerix.login.fragment

import android.Manifest
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.signup.LoginFragment
import backend.BackendServer
import backend.RegisterEndpoints
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.login.activity.VerifyEmailActivity
import org.junit.Assert.assertEquals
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
import testing.waitFor
import java.net.HttpURLConnection
import java.net.URL

/**
 * A new member's e-mail verified: a member whose e-mail is not verified logs in, and the settings' 5317
 * (app.auth.SettingsLoadJob) opens VerifyEmailActivity; its screen (VerifyEmailFragment over CentersViewModel)
 * sends the verification e-mail again; once the member has opened the e-mail's link and comes back to the app,
 * the settings come (FetchSettings), the success screen shows and its button starts the app again.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyEmailTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theMemberVerifiesTheEmailAndGoesBackToTheApp() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The block's last expression, the next started intent, becomes verifyIntent once
        // MainActivity has finished.
        val verifyIntent = Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val main = controller.setup().get()
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertTrue(waitFor { host.childFragmentManager.primaryNavigationFragment is LoginFragment })
            val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
            login.binding.userField.setText(BackendServer.PENDING_EMAIL)
            login.binding.passwordField.setText(BackendServer.DEMO_PASSWORD)
            login.binding.loginButton.performClick()
            assertTrue(waitFor { main.isFinishing })
            shadowOf(main).nextStartedActivity
        }
        assertEquals(VerifyEmailActivity::class.java.name, verifyIntent.component?.className)

        Robolectric.buildActivity(VerifyEmailActivity::class.java, verifyIntent).use { controller ->
            val activity = controller.setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.starting_nav_host_id) as NavHostFragment
            assertTrue(waitFor { host.childFragmentManager.primaryNavigationFragment is VerifyEmailFragment })
            val screen = host.childFragmentManager.primaryNavigationFragment as VerifyEmailFragment
            // Resends the verification e-mail; `!!` fails the test if the layout lacks the button.
            screen.requireView().findViewById<Button>(R.id.actionButton)!!.performClick()
            assertTrue(waitFor { ShadowToast.getLatestToast() != null })
            // The toast's text is compared with a string resource looked up by its numeric id.
            assertEquals(app.getString(2131952777), ShadowToast.getTextOfLatestToast())

            val token = RegisterEndpoints.lastVerificationToken(BackendServer.PENDING_EMAIL)
            val link = URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/api/v1/register/verify-email?token=$token")
            assertEquals(200, (link.openConnection() as HttpURLConnection).responseCode)
            // Pausing and resuming acts as the member coming back to the app, which makes the
            // screen fetch the settings again.
            controller.pause().resume()
            lateinit var success: DialogFragment
            // The dialog is kept only once its view exists, so the button lookup below runs on a
            // laid-out view.
            assertTrue(waitFor { (screen.parentFragmentManager.findFragmentByTag("VERIFY_EMAIL_DIALOG") as DialogFragment?)?.also { success = it }?.view != null })
            success.requireView().findViewById<Button>(R.id.btnResultScreenDefault)!!.performClick()
            assertTrue(waitFor { activity.isFinishing })
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }
}
