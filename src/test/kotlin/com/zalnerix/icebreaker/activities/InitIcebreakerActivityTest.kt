package com.zalnerix.icebreaker.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.icebreaker2.IcebreakerRemoteSource
import backend.BackendServer
import backend.IcebreakerEndpoints
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import com.zalnerix.home.logIn
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.shows
import testing.tap
import testing.waitFor
import java.io.File

/**
 * The public profile set up with a photo, through InitIcebreakerActivity as ActionDispatcher's
 * OpenIcebreakerSelection starts it (no extras): Set it up now opens the profile form (IcebreakerProfileViewModel,
 * filled from the member's data), a photo picked from the gallery is copied and handed over, and Save uploads it and
 * saves the profile (saveProfileImage: uploadAvatar, ProfileImageUploader; saveProfile, IcebreakerRemoteSource)
 * against the backend stand-in. The gallery is another app: the test answers the pick with a picture's file.
 */
@RunWith(RobolectricTestRunner::class)
class InitIcebreakerActivityTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @Test
    fun theMemberSetsUpThePublicProfileWithAPhoto() {
        logIn()
        Robolectric.buildActivity(InitIcebreakerActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            assertFalse(IcebreakerEndpoints.isSetUp(BackendServer.DEMO_MEMBER_ID))
            tap(activity, "Set it up now")

            tap(activity, "Choose a photo")
            var request: Intent? = null
            assertTrue(waitFor { request = shadowOf(activity).nextStartedActivityForResult?.intent; request != null })
            assertEquals(Intent.ACTION_GET_CONTENT, request!!.action)
            val picture = File(activity.filesDir, "picked.png")
            picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            assertTrue(shows(activity, "Photo chosen"))

            tap(activity, activity.getString(2131951767))
            assertTrue(shows(activity, "Your public profile is saved."))
        }
        assertTrue(IcebreakerEndpoints.isSetUp(BackendServer.DEMO_MEMBER_ID))
        val saved = runBlocking { GlobalContext.get().get<IcebreakerRemoteSource>().getIcebreaker() } as Success<IcebreakerDto>
        assertNotNull(saved.data.avatar?.url)
        assertTrue(saved.data.isVisiblePublicProfile)
    }
}
