package app.login

import android.os.Looper
import app.account.usecase.LoginRepository
import backend.BackendServer
import common.result.Success
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import navigation.LoginDestination
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn

/**
 * The session check the launch screen runs, through its view model as Koin builds it. A kept
 * session identifies the device through Firebase Installations and downloads the centre's settings.
 */
@RunWith(RobolectricTestRunner::class)
class SessionCheckTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        // Robolectric starts no content provider of the manifest: start Firebase's as Android does.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    private fun viewModel() =
        koin.get<LoginAccountViewModel> { parametersOf(context.getString(R.string.dictionary_idTGCustom)) }

    private fun destinationAfterCheck(): Any? {
        val viewModel = viewModel()
        viewModel.validateSession()
        return awaitDestination(viewModel)
    }

    private fun awaitDestination(viewModel: LoginAccountViewModel): Any? {
        // The settings download runs on the IO dispatcher and answers on the main looper.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.loginNavigation.value?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun withoutASessionTheMemberIsSentToLogin() {
        assertEquals(LoginDestination.LOGIN, destinationAfterCheck())
    }

    @Test
    fun aChosenAccountIsKeptAndItsSessionGoesStraightToHome() {
        val login = runBlocking {
            koin.get<LoginRepository>().loginWithCredentials(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")
        }
        val chooser = viewModel()
        chooser.selectAccount((login as Success).data[0])
        assertEquals(LoginDestination.HOME, awaitDestination(chooser))
        // The next start finds the kept session.
        assertEquals(LoginDestination.HOME, destinationAfterCheck())
    }
}
