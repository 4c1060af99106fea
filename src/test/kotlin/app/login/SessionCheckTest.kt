package app.login

import android.os.Looper
import backend.BackendServer
import com.Zaltalin.TgApp.R
import config.KoinConfig
import navigation.LoginDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 1, the session check the launch screen runs, through its view model as Koin builds it. (A kept
 * session goes on to identify the device through Firebase Installations, which needs the app's
 * Firebase configuration: not here.)
 */
@RunWith(RobolectricTestRunner::class)
class SessionCheckTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @Before
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
        startKoin { KoinConfig(29, context).invoke(this) }
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    private fun viewModel() =
        koin.get<LoginAccountViewModel> { parametersOf(context.getString(R.string.dictionary_idTGCustom)) }

    private fun destinationAfterCheck(): Any? {
        val viewModel = viewModel()
        viewModel.validateSession()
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
}
