package com.Zaltalin.TgApp

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.devicetoken.DeviceTokenHolder
import backend.BackendServer
import backend.PushTokenEndpoints
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.logInDemoMember
import testing.waitFor

/**
 * Registering the push token: Firebase hands FirebaseControlMessagingService a new token (onNewToken);
 * the service's DeviceTokenHolder registers it through RegisterPushToken and RegisterTokenApi with the backend
 * stand-in, which keeps it for the session's member, and keeps it once registered.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** The service given [token] as Firebase does, once its registration has finished. */
    private fun newToken(token: String): DeviceTokenHolder {
        val service = Robolectric.buildService(FirebaseControlMessagingService::class.java).create().get()
        service.onNewToken(token)
        val holder = service.viewModel.value as DeviceTokenHolder
        val deadline = System.currentTimeMillis() + 15_000
        while (holder.viewModelScope.coroutineContext.job.children.any() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return holder
    }

    @Test
    fun aNewTokenIsRegisteredForTheMember() {
        logInDemoMember()
        val holder = newToken("fcm-token-1")
        assertEquals(setOf("fcm-token-1"), PushTokenEndpoints.tokens(BackendServer.DEMO_MEMBER_ID))
        assertEquals("fcm-token-1", holder.deviceTokenRepository.getDeviceToken())
    }

    @Test
    fun aTokenFirebaseHandsOverAsAnIntentIsRegistered() {
        logInDemoMember()
        // Firebase hands a new token to the service as an intent, which handleIntent passes on to onNewToken.
        val service = Robolectric.buildService(FirebaseControlMessagingService::class.java).create().get()
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-3"))
        assertTrue(waitFor { PushTokenEndpoints.tokens(BackendServer.DEMO_MEMBER_ID) == setOf("fcm-token-3") })
    }

    @Test
    fun aTokenTheBackendRefusesIsNotKept() {
        // No session: the backend answers 401 and RegisterPushToken reports an error.
        val holder = newToken("fcm-token-2")
        assertTrue(PushTokenEndpoints.tokens(BackendServer.DEMO_MEMBER_ID).isEmpty())
        assertNull(holder.deviceTokenRepository.getDeviceToken())
    }
}
