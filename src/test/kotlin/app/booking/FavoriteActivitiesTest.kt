/*
 * Marks tomorrow's Yoga activity as a favourite through RemoteFetchSource, whose result already
 * lists the favourites. A TimetableBookingViewModel from Koin, switched to favourites only, must
 * then show Yoga alone and flagged as favourite. Unmarking through DeleteFavoriteSource leaves the
 * favourites list empty, and a second unmarking of the same activity fails.
 */
package app.booking

import app.booking.data.DeleteFavoriteSource
import app.booking.data.FavoriteActivitiesSource
import app.booking.data.RemoteFetchSource
import com.zalnerix.common.entities.api.booking.FavoriteActivitiesItem
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.logInDemoMember
import testing.waitFor

/**
 * Favourite activities: marked through RemoteFetchSource (AssignFavoriteActivitiesApi,
 * endpoint_assign_favorite), read by the timetable's TimetableBookingViewModel as Koin builds it
 * (FavoriteActivitiesSource, StoreApi: its favourites-only view) and unmarked through
 * DeleteFavoriteSource (booking.api.VideoApi, endpoint_delete_favorite), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteActivitiesTest : BookingTestSupport() {

    @Test
    fun aMarkedActivityIsTheTimetablesFavouriteUntilItIsUnmarked() {
        logInDemoMember()
        val yoga = classTomorrow("Yoga").activity.id
        // The result lists every favourite of the member after marking, so exactly one item means
        // Yoga was the only one.
        val marked = runBlocking { koin.get<RemoteFetchSource>().fetch(yoga) as Success }.data
        assertEquals(listOf(FavoriteActivitiesItem(yoga)), marked.favoriteActivities)

        val viewModel = koin.get<BaseSearchViewModel>() as TimetableBookingViewModel
        // The switch is set before search so the very first load is already the favourites-only
        // view.
        viewModel.enabled = true // favourites only
        viewModel.search(tomorrow)
        // search loads in the background; schedules stays empty until the day arrives.
        waitFor { viewModel.scheduleState.value.schedules.isNotEmpty() }
        assertEquals(listOf("Yoga"), viewModel.scheduleState.value.schedules.map { it.name })
        assertTrue(viewModel.scheduleState.value.schedules[0].isFavorite)

        runBlocking {
            val delete = koin.get<DeleteFavoriteSource>()
            assertTrue(delete.deleteFavoriteActivity(yoga) is Success)
            assertEquals(0, (koin.get<FavoriteActivitiesSource>().loadFavoriteActivities() as Success).data.size)
            // With the favourite already removed, deleting it again returns Error instead of
            // Success.
            assertTrue(delete.deleteFavoriteActivity(yoga) is Error)
        }
    }
}
