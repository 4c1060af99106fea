package com.zalnerix.services.ui.activities

import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.home.logIn
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.shows
import testing.tap

/**
 * A services category's list, through ServicesActivity as ActionDispatcher's OpenMinifiedServices starts
 * it (no extras): the services home lists the centre's categories (ServicesViewModel), and a tapped category
 * lists its services with their credits (BookingSchedulerState, ServicesRepositoryImpl and ServicesApi against
 * the backend stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class ServicesActivityTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @Test
    fun aTappedCategoryListsItsServices() {
        logIn()
        Robolectric.buildActivity(ServicesActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            assertTrue(shows(activity, "Nutrition"))
            tap(activity, "Physiotherapy")
            assertTrue(shows(activity, "Sports massage"))
            assertTrue(shows(activity, "Injury check"))
            assertTrue(shows(activity, "5 credits"))
        }
    }
}
