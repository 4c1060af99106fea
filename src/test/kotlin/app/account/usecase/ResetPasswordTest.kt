package app.account.usecase

import backend.BackendServer
import com.zalnerix.common.entities.api.ErrorData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 13, recovering access: ResetPasswordUseCase as Koin gives it to the recover-data-access
 * screen (RecoverDataAccessFragment's content takes it by koinInject), through
 * ResetPasswordApi.resetPassword, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    @Before
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun aKnownEmailGetsTheResetAndAnUnknownOneTheBackendsError() = runBlocking {
        val useCase = GlobalContext.get().get<ResetPasswordUseCase>()
        val sent = useCase.resetPassword(BackendServer.DEMO_EMAIL)
        assertTrue("$sent", sent is Success)
        val refused = useCase.resetPassword("nobody@fitclub.test")
        assertTrue("$refused", refused is Error)
        assertEquals(1008, ((refused as Error).data as ErrorData).code)
    }
}
