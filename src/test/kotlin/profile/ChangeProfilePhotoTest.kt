package profile

import android.graphics.Bitmap
import app.account.usecase.SettingsRepository
import app.api.LoginApi
import app.media.BindingAdapters
import app.ui.ScreenComposables
import app.prefs2.LoginPrefs
import app.prefs2.PreferencesStore
import backend.AvatarEndpoints
import backend.BackendServer
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.User
import com.zalnerix.commonfunctions.ui.uploadProfileAvatar
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import testing.BackendStandIn

/**
 * Changing the profile photo: the edit-image screen's upload step (uploadProfileAvatar) with
 * ChangeProfileAvatarViewModel as Koin builds it, through AvatarUpdater, ProfileImageUploader's ProfileApi and
 * ChangeProfileAvatarApi: the cropped picture becomes the member's photo.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeProfilePhotoTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theCroppedPictureBecomesTheMembersPhotoAndANonImageIsRefused() {
        runBlocking {
            // The login URL is the base URL for the server id resource followed by the login path
            // resource. Only the first returned account's token is stored, and this happens before
            // the view model is built.
            val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
                context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
            val accounts = koin.get<LoginApi>()
                .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()
            koin.get<LoginPrefs>().setAccessToken(accounts[0].token)
        }
        val picture = File(ScreenComposables.getPicturesDir(context), "cropped.png")
        // Both files go in getPicturesDir, and the upload is given only their names. PNG is
        // lossless, so the quality argument of 100 has no effect.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val viewModel = koin.get<ChangeProfileAvatarViewModel>()

        runBlocking { uploadProfileAvatar(context, viewModel, "cropped.png") }
        val avatar = viewModel.avatarState.value as String
        assertArrayEquals(picture.readBytes(), AvatarEndpoints.photo(BackendServer.DEMO_MEMBER_ID))
        val store = koin.get<PreferencesStore>()
        assertEquals(avatar, store.prefs.getString(store.avatarKey, null))
        val settings = runBlocking { koin.get<SettingsRepository>().fetchSettings(DeviceIdentity("device-1", "Robolectric")) }
        assertEquals("http://127.0.0.1:8089/$avatar", (settings as Success).data.personalData.urlPhoto)

        // A file that is not a picture: the server refuses it and the screen gets null.
        File(ScreenComposables.getPicturesDir(context), "notes.txt").writeText("not a picture")
        runBlocking { uploadProfileAvatar(context, viewModel, "notes.txt") }
        // After the refusal avatarState is null, yet the saved avatarKey still holds the earlier
        // path, so a failed upload leaves the stored photo as it was.
        assertNull(viewModel.avatarState.value)
        assertEquals(avatar, store.prefs.getString(store.avatarKey, null))
    }
}
