package icebreaker.profile

import android.os.Looper
import backend.BackendServer
import backend.IcebreakerEndpoints
import com.zalnerix.common.entities.api.ErrorData
import common.result.Error
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember

/**
 * Job 27's rules that the set-up screen's test (InitIcebreakerActivityTest) does not reach: the profile editor's
 * ConfigLaterViewModel as app.di4's module builds it loads the public profile through IcebreakerRemoteSource and
 * IcebreakerService, and a nickname the backend refuses comes back with its error.
 * No built screen shows that editor (the settings' public-profile row opens ConfigSettingsIcebreakerActivity).
 */
@RunWith(RobolectricTestRunner::class)
class PublicProfileTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** The profile screen's view model, once it has loaded the member's public profile. */
    private fun loadedViewModel(): ConfigLaterViewModel {
        val viewModel = koin.get<IcebreakerBaseViewModel> { parametersOf(false) } as ConfigLaterViewModel
        val deadline = System.currentTimeMillis() + 15_000
        while (viewModel._initConfigIcebreaker == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    private val ConfigLaterViewModel.profile get() = profileState.value
    private val ConfigLaterViewModel.events get() = eventsState.value as IcebreakerProfileEvents

    @Test
    fun theProfileEditorLoadsTheProfileAndABadNicknameIsRefused() {
        logInDemoMember()
        keepCentreSettings()
        val viewModel = loadedViewModel()
        assertEquals("Demo M.", viewModel.profile.nickname)
        assertFalse(viewModel.profile.showMyPublicProfile)

        // A one-letter nickname: the backend's error reaches the caller and nothing changes.
        viewModel.updateProfileState("R", null, null, null)
        assertTrue(viewModel.events.activeSaveChanges)
        val refused = runBlocking { viewModel.saveProfile(null) }
        assertEquals(1001, ((refused as Error).data as ErrorData).code)
        assertEquals("Demo M.", loadedViewModel().profile.nickname)
        assertFalse(IcebreakerEndpoints.isSetUp(BackendServer.DEMO_MEMBER_ID))
    }
}
