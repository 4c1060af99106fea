package icebreaker.profile

import android.os.Looper
import app.account.usecase.SettingsRepository
import app.api.LoginApi
import app.icebreaker2.IcebreakerRemoteSource
import app.media.BindingAdapters
import app.prefs2.LoginPrefs
import backend.BackendServer
import backend.IcebreakerEndpoints
import com.zalnerix.common.entities.api.BasicImage
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 27, the member's public nickname and photo (icebreaker): ConfigLaterViewModel, built with the
 * arguments app.di4's definition gives it (that holder is out of the build, as is the profile view
 * model and its save coroutine), loads the public profile through IcebreakerRemoteSource (as Koin
 * builds it) and IcebreakerService; an edited profile with a new photo is saved as ProfileSaveSuspend builds it, and a
 * nickname the backend refuses comes back with its error.
 */
@RunWith(RobolectricTestRunner::class)
class PublicProfileTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @Before
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    private fun logIn() = runBlocking {
        val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
            context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
        val accounts = koin.get<LoginApi>()
            .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()
        koin.get<LoginPrefs>().setAccessToken(accounts[0].token)
        val settings = koin.get<SettingsRepository>()
        settings.saveSettings((settings.fetchSettings(DeviceIdentity("device-1", "Robolectric")) as Success).data)
    }

    /** The profile screen's view model, once it has loaded the member's public profile. */
    private fun loadedViewModel(): ConfigLaterViewModel {
        val viewModel = ConfigLaterViewModel(koin.get(), koin.get<IcebreakerRemoteSource>(), koin.get())
        val deadline = System.currentTimeMillis() + 15_000
        while (viewModel._initConfigIcebreaker == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    private val ConfigLaterViewModel.profile get() = profileState.value as IcebreakerProfileState
    private val ConfigLaterViewModel.events get() = eventsState.value as IcebreakerProfileEvents

    /**
     * The profile as ProfileSaveSuspend posts it: every field from the view model's state, and the
     * avatar an uploaded photo gives (folder/name and its address) when there is one.
     */
    private fun ConfigLaterViewModel.dto(uploaded: BasicImage? = null) = IcebreakerDto(uploaded ?: profile.urlPhoto as? BasicImage,
        profile.instagram, profile.showMyPublicProfile, profile.nickname, profile.tiktok)

    @Test
    fun theMemberChangesTheNicknameAndShowsTheProfileAndABadNicknameIsRefused() {
        logIn()
        val viewModel = loadedViewModel()
        assertEquals("Demo M.", viewModel.profile.nickname)
        assertFalse(viewModel.profile.showMyPublicProfile)

        viewModel.updateProfileState("Runner Demo", "@demo.runs", null, true)
        assertTrue(viewModel.events.activeSaveChanges)
        val source = viewModel.icebreakerRepository
        val photo = BasicImage("avatars/1001.jpg", "http://127.0.0.1:8089/static/avatars/1001.jpg")
        assertTrue(runBlocking { source.postIcebreaker(viewModel.dto(photo)) } is Success)
        assertTrue(IcebreakerEndpoints.isSetUp(BackendServer.DEMO_MEMBER_ID))

        // A new screen shows what was saved, with nothing left to save.
        val reloaded = loadedViewModel()
        assertEquals("Runner Demo", reloaded.profile.nickname)
        assertEquals("demo.runs", reloaded.profile.instagram)
        assertTrue(reloaded.profile.showMyPublicProfile)
        assertEquals(photo, reloaded.profile.urlPhoto)
        assertFalse(reloaded.events.activeSaveChanges)

        // A one-letter nickname: the backend's error reaches the caller and nothing changes.
        reloaded.updateProfileState("R", null, null, null)
        assertTrue(reloaded.events.activeSaveChanges)
        val refused = runBlocking { source.postIcebreaker(reloaded.dto()) }
        assertEquals(1001, ((refused as Error).data as ErrorData).code)
        assertEquals("Runner Demo", loadedViewModel().profile.nickname)
    }
}
