/*
 * Opens MainActivity, follows the login screen's forgot-password button to ResetPasswordFragment,
 * and submits three inputs, reading each outcome from the latest toast and the form's views. Text
 * that is not an e-mail shows no toast. An unknown address gets the false-result toast, and the
 * button keeps its send label. The demo member's address gets the true result, after which the
 * label changes, the button reads OK and the field is disabled.
 */
package com.zalnerix.login.fragment

import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import app.signup.LoginFragment
import backend.BackendServer
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import databinding.FragmentResetPasswordBinding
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
import testing.waitFor

/**
 * A forgotten password: the login screen's link opens ResetPasswordFragment, whose view model is
 * RecoverDataAccessViewModel (reportEmail, ResetPasswordUseCase, ResetPasswordApi). What is no e-mail is not
 * sent; an e-mail no member has gets the backend's refusal and the form stays; the member's own gets the reset
 * sent and the screen's second step (the field locked, the OK button).
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theMembersEmailGetsTheResetAndAnUnknownOneTheRefusal() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // Waits until the launch screen has moved on to LoginFragment, so that its
            // forgot-password button exists to click.
            assertTrue(waitFor { host.childFragmentManager.primaryNavigationFragment is LoginFragment })
            (host.childFragmentManager.primaryNavigationFragment as LoginFragment).binding.forgotPasswordButton.performClick()
            assertTrue(waitFor { host.childFragmentManager.primaryNavigationFragment is ResetPasswordFragment })
            // Binds a new binding to the fragment's existing view, so the test reads and clicks
            // the same widgets the fragment shows.
            val binding = FragmentResetPasswordBinding.bind(host.childFragmentManager.primaryNavigationFragment!!.requireView())
            val email = binding.contentResetPassword.etLoginEmailReset

            email.setText("not-an-email")
            binding.btnLoginResetPassword.performClick()
            // No toast at all: an invalid address is stopped before any request, and nothing from
            // this test has shown a toast yet.
            assertNull(ShadowToast.getLatestToast())

            email.setText("nobody@fitclub.test")
            binding.btnLoginResetPassword.performClick()
            // The toast text is matched in full, and its "Result false" part is the backend's
            // refusal of an address no member has.
            assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Result false. Server service not available." })
            // The button keeps its send label, so the form stays on its first step and can be
            // submitted again.
            assertEquals(app.getString(R.string.text_send_label), binding.btnLoginResetPassword.text)

            email.setText(BackendServer.DEMO_EMAIL)
            binding.btnLoginResetPassword.performClick()
            assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Result true. Server service not available." })
            assertEquals(app.getString(R.string.text_reset_text_submit), binding.trainigymLabel.label.text)
            assertEquals(app.getString(R.string.text_ok_label), binding.btnLoginResetPassword.text)
            // The e-mail field is locked once the reset has been sent.
            assertFalse(email.isEnabled)
        }
    }
}
