package auth

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn

/**
 * Job 11, registering: the sign-up form's view model (auth.SignUpViewModel, as Koin builds it for
 * SignUpFormFragment) loads the centres open to registration and checks the e-mail at the chosen one, through
 * signup.AuthApi and RegisterApi. (The app.auth step view models are not in the build.)
 */
@RunWith(RobolectricTestRunner::class)
class SignUpEmailCheckTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun aNewEmailMayRegisterAtAnOpenCentreAndAMembersEmailIsInUse() {
        val viewModel = GlobalContext.get().get<SignUpViewModel>()
        runBlocking { viewModel.loadCentersToRegister() }
        val centers = viewModel.loading.value as com.zalnerix.common.entities.api.register.centers.CentersToRegister
        assertEquals(listOf("FitClub Centro"), centers.map { it.name })
        assertEquals("kg", centers[0].regionalConfiguration.kilogramsText)
        val token = centers[0].publicToken

        runBlocking { viewModel.validateEmail("new.member@fitclub.test", token) }
        assertEquals(LoginValidationError.EMAIL_VALIDATE, viewModel.singleEventA.value)
        runBlocking { viewModel.validateEmail(BackendServer.DEMO_EMAIL, token) }
        assertEquals(LoginValidationError.EMAIL_IN_USED, viewModel.singleEventA.value)
    }
}
