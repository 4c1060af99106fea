package login2

import backend.BackendServer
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

/**
 * Job 7, the corporate invitations screen (UserInvitedCorporateFragment): its view model,
 * login2.UserInvitedViewModel as app.di7's definition builds it at start (with corporate.CorporateRepository),
 * publishes the invited users with a loading and an error flag. The first commit holds no step that loads,
 * accepts or refuses an invitation, so this is all the job does in the code.
 */
@RunWith(RobolectricTestRunner::class)
class UserInvitedViewModelTest {

    @Before
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun theStateKeepsTheInvitedListAndResetsOnlyTheFlagsTheMaskNames() {
        val viewModel = GlobalContext.get().get<UserInvitedViewModel>()
        val start = viewModel.state.value as UserInvitedCorporateState
        assertEquals(emptyList<Any>(), start.userInvitedList)
        assertFalse(start.loading || start.error)

        // Bit 2 resets the error: loading while the list is fetched.
        UserInvitedViewModel.updateState(viewModel, true, true, 2)
        val loading = viewModel.state.value as UserInvitedCorporateState
        assertTrue(loading.loading)
        assertFalse(loading.error)

        // Bit 1 resets loading: the fetch failed.
        UserInvitedViewModel.updateState(viewModel, true, true, 1)
        val failed = viewModel.state.value as UserInvitedCorporateState
        assertFalse(failed.loading)
        assertTrue(failed.error)
        assertEquals(emptyList<Any>(), failed.userInvitedList)
    }
}
