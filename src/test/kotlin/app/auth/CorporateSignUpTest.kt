package app.auth

import backend.BackendServer
import backend.CorporateEndpoints
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn

/**
 * Corporate sign-up: the e-mail step (CheckEmailViewModel as Koin builds it, its SetEmailJob and
 * signUpFlowJob) finds the centre a company e-mail belongs to through partner.PartnerRepository and
 * app.api.AuthApi; the code step (VerifyCodeViewModel, FillDigitsJob, pendingCodeCollector) checks the
 * code sent to that e-mail. (No file holds the screens that run these steps.)
 */
@RunWith(RobolectricTestRunner::class)
class CorporateSignUpTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Suppress("UNCHECKED_CAST")
    private fun run(step: Any) = runBlocking { (step as suspend CoroutineScope.() -> Unit).invoke(this) }

    /**
     * The centre stays null when the callback never runs or reports no centre, and the view model
     * is returned too so its error flags can be checked.
     */
    private fun checkEmail(email: String): Pair<CheckEmailViewModel, CenterRegisterInfo?> {
        val viewModel = GlobalContext.get().get<CheckEmailViewModel>()
        run(SetEmailJob(viewModel, email, null))
        var found: CenterRegisterInfo? = null
        runBlocking { viewModel.signUpFlowJob { _, center -> found = center } }
        return viewModel to found
    }

    @Test
    fun aCompanyEmailGetsItsCentreAndOnlyTheCodeSentToItPasses() {
        val email = "ana@acciona.test"
        val center = checkEmail(email).second
        assertEquals("FitClub Centro", center?.name)
        assertEquals(BackendServer.DEMO_APP_KEY, center?.publicToken)

        val code = CorporateEndpoints.lastCode(email).toString()
        val verify = GlobalContext.get().get<VerifyCodeViewModel> { parametersOf(email, center!!) }
        var key: String? = null
        // The wrong code only has to differ from the real one: a real "999999" gives "999998", any
        // other gives "999999".
        val wrong = if (code == "999999") "999998" else "999999"
        run(FillDigitsJob(verify, wrong, null))
        // The hash is the callback's third argument; on a rejected code key must stay null and
        // errorVerification be set.
        runBlocking { verify.pendingCodeCollector { _, _, hash -> key = hash } }
        assertTrue(verify.uiState.value.errorVerification)
        assertNull(key)

        run(FillDigitsJob(verify, code, null))
        runBlocking { verify.pendingCodeCollector { _, _, hash -> key = hash } }
        assertNotNull(key)
    }

    @Test
    fun anEmailWithoutACompanyAgreementStaysWithTheErrorAndAFourthCodeIsRefused() {
        val (unknown, noCenter) = checkEmail("ana@othercompany.test")
        assertNull(noCenter)
        assertTrue(unknown.uiState.value.errorGeneric)
        assertFalse(unknown.uiState.value.errorTooManyRequest)

        // Three checks of the same company address each still find the centre; the fourth is the
        // one refused.
        repeat(3) { assertNotNull(checkEmail("luis@acciona.test").second) }
        val (blocked, _) = checkEmail("luis@acciona.test")
        assertTrue(blocked.uiState.value.errorTooManyRequest)
    }
}
