package com.zalnerix.diary.ui

import app.R
import app.home.AdsViewModel
import app.poll2.PollDetailFragment
import app.poll2.PollResultFragment
import app.suspend.PollsRepository
import com.google.firebase.provider.FirebaseInitProvider
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.navigationContainer
import testing.show
import testing.waitFor

/**
 * Job 33 on screen: the diary, once it has passed its ad (already seen), loads the member's pending
 * polls and opens the first one's dialog (today's class: PollDetailFragment); sending with no icon
 * chosen shows the screen's message, choosing one sends the answer and the next poll's dialog opens.
 */
@RunWith(RobolectricTestRunner::class)
class DiaryPollTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theDiaryShowsTheMembersPollAndSendsTheChosenAnswer() {
        // The diary registers the device (its Firebase installation id) as it resumes.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        logInDemoMember()
        keepCentreSettings()
        val koin = GlobalContext.get()
        val adsPrefs = koin.get<AdsViewModel>().adsRepository.adsPreferences
        adsPrefs.prefs.edit().putString(adsPrefs.idAdsKey, "ad-501-summer").commit()

        val diary = navigationContainer().show(MainDiaryFragment())
        val manager = diary.parentFragmentManager
        assertTrue(waitFor { manager.findFragmentByTag("TODAY_CLASS_OR_ATTENTION_RECEIVED_POLL") != null })
        val dialog = manager.findFragmentByTag("TODAY_CLASS_OR_ATTENTION_RECEIVED_POLL") as PollDetailFragment
        assertEquals("Spinning", dialog.binding.pollName.text.toString())

        // No icon chosen: the answer is refused on screen and the dialog stays.
        dialog.binding.btnFirst.performClick()
        assertEquals(diary.getString(R.string.n2131952882), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        // The first icon ("Yes") chosen and sent: the next poll (our centre) opens.
        dialog.binding.imgPollWebLink.performClick()
        dialog.binding.btnFirst.performClick()
        assertTrue(waitFor { manager.findFragmentByTag("OUR_CENTER") is PollResultFragment })

        // The server kept the answer: the poll is no longer pending.
        val pending = runBlocking { koin.get<PollsRepository>().getFilteredPolls() as Success }
        assertEquals(listOf("poll-501-2", "poll-501-3"), pending.data.map { it.idPoll })
    }
}
