package app.booking.data

import app.booking.BookingTestSupport
import backend.BackendServer
import com.zalnerix.common.entities.api.signalr.BookingArrayException
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 25, validating access to a booked class: AccessValidationSource as Koin builds it (with the
 * logged-in member's id), through PostActionApi (endpoint_post_booking), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccessValidationTest : BookingTestSupport() {

    @Test
    fun aBookedClassLetsTheMemberInAndAnUnbookedOneAnswersTheServersError() = runBlocking {
        logIn()
        val spinning = classTomorrow("Spinning").id
        assertTrue(koin.get<RemoteQuerySource>().query(spinning, null, null, false, null) is Success)

        val access = koin.get<AccessValidationSource>()
        assertTrue(access.validateAccess(spinning) is Success)
        assertEquals(setOf("$spinning:${BackendServer.DEMO_MEMBER_ID}"), backend.BookingEndpoints.accesses())

        val refused = access.validateAccess(classTomorrow("Yoga").id) as Error
        assertEquals(1507, (refused.data as BookingArrayException).errors[0].code)
    }
}
