package app.account.usecase

import backend.BackendServer
import com.zalnerix.common.entities.api.ErrorData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn

/**
 * Job 13, recovering access: ResetPasswordUseCase as Koin gives it to the recover-data-access
 * screen (RecoverDataAccessFragment's content takes it by koinInject), through
 * ResetPasswordApi.resetPassword, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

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
