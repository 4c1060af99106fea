package icebreaker.profile

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import backend.BackendServer
import backend.IcebreakerEndpoints
import com.zalnerix.common.entities.api.BasicImage
import com.zalnerix.common.entities.api.ErrorData
import common.result.Error
import common.result.Success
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember

/**
 * Job 27, the member's public nickname and photo (icebreaker): the profile screen's ConfigLaterViewModel
 * as app.di4's module builds it loads the public profile through IcebreakerRemoteSource and
 * IcebreakerService; an edited profile with a new photo (uploadAvatar, ProfileImageUploader) is saved by
 * the view model's saveProfile, and a nickname the backend refuses comes back with its error. The save
 * coroutine around these two (ProfileImageSaveSuspend) is out of the build.
 */
@RunWith(RobolectricTestRunner::class)
class PublicProfileTest {

    private val context get() = RuntimeEnvironment.getApplication()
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
    fun theMemberChangesTheNicknameAndShowsTheProfileAndABadNicknameIsRefused() {
        logInDemoMember()
        keepCentreSettings()
        val viewModel = loadedViewModel()
        assertEquals("Demo M.", viewModel.profile.nickname)
        assertFalse(viewModel.profile.showMyPublicProfile)

        viewModel.updateProfileState("Runner Demo", "@demo.runs", null, true)
        assertTrue(viewModel.events.activeSaveChanges)
        val picture = File(context.cacheDir, "public.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uploaded = runBlocking { viewModel.uploadAvatar(Uri.fromFile(picture)) }!!
        assertTrue(runBlocking { viewModel.saveProfile(uploaded) } is Success)
        assertTrue(IcebreakerEndpoints.isSetUp(BackendServer.DEMO_MEMBER_ID))

        // A new screen shows what was saved, with nothing left to save.
        val reloaded = loadedViewModel()
        assertEquals("Runner Demo", reloaded.profile.nickname)
        assertEquals("demo.runs", reloaded.profile.instagram)
        assertTrue(reloaded.profile.showMyPublicProfile)
        assertEquals(BasicImage(uploaded.folder + "/" + uploaded.name, uploaded.uri), reloaded.profile.urlPhoto)
        assertFalse(reloaded.events.activeSaveChanges)

        // A one-letter nickname: the backend's error reaches the caller and nothing changes.
        reloaded.updateProfileState("R", null, null, null)
        assertTrue(reloaded.events.activeSaveChanges)
        val refused = runBlocking { reloaded.saveProfile(null) }
        assertEquals(1001, ((refused as Error).data as ErrorData).code)
        assertEquals("Runner Demo", loadedViewModel().profile.nickname)
    }
}
