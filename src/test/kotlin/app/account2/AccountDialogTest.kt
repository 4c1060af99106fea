/*
 * Drives MainActivity under Robolectric until its nav host reaches the login destination, logs in
 * through LoginRepository outside the UI, and hands the first returned account, copied with
 * isEnabled2FA set, to the login view model's accountSelectionUi. The dialog then appears under
 * the tag VALIDATE_ACCESS_DIALOG in LoginFragment's child fragment manager, and its Compose
 * semantics tree is searched for the centre name and the validate button. Invoking that button's
 * click action should finish the activity, start HomeActivity next and leave the account's token
 * in LoginPrefs.
 */
package app.account2

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import app.account.usecase.LoginRepository
import app.prefs2.LoginPrefs
import app.signup.LoginFragment
import backend.BackendServer
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.home.HomeActivity
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.composeNodes
import testing.texts
import testing.waitFor

/**
 * The validate-access dialog (AccountFragment): a login whose one account asks for a second factor
 * (the stand-in flags none, so the account is the demo member's marked so) opens it on the login
 * screen with the account's centre; validating saves the account and opens the home shell.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDialogTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        // Firebase's init provider is started before the activity is built, so Firebase is
        // initialised by the time MainActivity's code runs.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @Test
    fun anAccountValidatedInTheDialogIsSavedAndOpensHome() {
        // Granting the notification permission on the shadow application makes any check for it
        // succeed during the run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // use closes the controller when the block ends, even after a failed assertion, which
        // tears the activity down.
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.create().start().visible().resume().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // Nothing below may run until navigation has settled on the login destination, because
            // the fragment cast next relies on it.
            assertTrue(waitFor { host.navController.currentDestination?.id == R.id.loginFragment })
            // The nav host's primary navigation fragment is the fragment of the current
            // destination, here the login screen.
            val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
            // The login goes straight through the repository, blocking; only its result reaches
            // the UI, through the view model below.
            val accounts = runBlocking {
                GlobalContext.get().get<LoginRepository>().loginWithCredentials(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")
            }
            // A failed login makes the Success cast throw here; copy sets the flag on a new
            // Account and leaves the repository's result as it was.
            val account = ((accounts as Success).data[0] as Account).copy(isEnabled2FA = true)

            login.viewModel.accountSelectionUi(listOf(account))
            var dialog: AccountFragment? = null
            // The lambda keeps the last fragment it found, and waiting ends only once that
            // fragment's view exists, because composeNodes reads it.
            assertTrue(waitFor { dialog = login.childFragmentManager.findFragmentByTag("VALIDATE_ACCESS_DIALOG") as AccountFragment?; dialog?.view != null })
            val nodes = composeNodes(dialog!!.requireView())
            assertTrue(nodes.any { account.centerName in it.texts() })
            // Matching on both the label text and an OnClick action skips plain text nodes with
            // the same words; the action is then called directly, as a tap would.
            nodes.first { activity.getString(R.string.btn_txt_validate_label) in it.texts() && it.config.contains(SemanticsActions.OnClick) }
                .config[SemanticsActions.OnClick].action!!()

            assertTrue(waitFor { activity.isFinishing })
            assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            // The token read back is the account's own, so the validated account is the one that
            // was saved.
            assertEquals(account.token, GlobalContext.get().get<LoginPrefs>().getAccessToken())
        }
    }
}
