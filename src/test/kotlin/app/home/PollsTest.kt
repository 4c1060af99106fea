package app.home

import android.content.Intent
import app.diary2.PollResultAdapter
import com.zalnerix.common.entities.api.polls.Answer
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.polls.Question
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer
import com.zalnerix.common.entities.api.polls.ResultPollData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.BackendStandIn
import testing.logInDemoMember
import testing.waitFor

/**
 * Answering or skipping the home screen's polls: PollsViewModel as Koin builds it, through
 * PollsRepository and PollsApi, against the backend stand-in's poll endpoints.
 */
@RunWith(RobolectricTestRunner::class)
class PollsTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** A view model that has loaded the member's pending polls (the first one is the poll shown). */
    private fun loadedViewModel(): PollsViewModel {
        val viewModel = koin.get<PollsViewModel>()
        viewModel.fetchPollList()
        // The result of the wait is not asserted, so a timeout surfaces only as failures in the
        // caller's later assertions.
        waitFor { viewModel.nextPollEvent.value != null }
        return viewModel
    }

    private fun pollIds(viewModel: PollsViewModel) = viewModel.polls.map { (it as PollDataItem).idPoll }

    /** Picks the given answer (by position) to every question of the poll. */
    private fun answers(poll: PollDataItem, pick: Int) = ArrayList(poll.questions.map {
        // QuestionAndAnswer takes the answer text, the answer id and the question id. The pick
        // must be a valid index in every question; for example, 1 needs at least two answers each.
        QuestionAndAnswer(it.answers[pick].answer, it.answers[pick].idAnswer, it.idQuestion)
    })

    @Test
    fun answeringAndSkippingPollsTakesThemOffTheMembersPendingList() {
        logInDemoMember()
        val viewModel = loadedViewModel()
        assertEquals(listOf("poll-501-1", "poll-501-2", "poll-501-3"), pollIds(viewModel))
        val first = viewModel.nextPollEvent.value as PollDataItem
        assertEquals("How was today's class?", first.tittle)
        assertEquals("Spinning", first.infoDetail!!.name)

        // Every question of the first poll is answered with its second choice.
        viewModel.sendAnswer(ParamsAnswerPoll(first.idPoll, null, answers(first, 1)))
        // The answered poll leaves the list, so three become two and poll-501-2 becomes the one
        // shown.
        waitFor { viewModel.polls.size == 2 }
        assertEquals(listOf("poll-501-2", "poll-501-3"), pollIds(viewModel))
        assertEquals("poll-501-2", (viewModel.nextPollEvent.value as PollDataItem).idPoll)

        // Skipping by id removes that poll as well, which leaves only poll-501-3.
        viewModel.selectPoll("poll-501-2")
        waitFor { viewModel.polls.size == 1 }
        assertEquals("poll-501-3", (viewModel.nextPollEvent.value as PollDataItem).idPoll)

        // The server kept both: a new load only brings the poll still pending.
        assertEquals(listOf("poll-501-3"), pollIds(loadedViewModel()))
    }

    @Test
    fun anAnswerTheServerRefusesKeepsThePollQueued() {
        logInDemoMember()
        val viewModel = loadedViewModel()
        val first = viewModel.nextPollEvent.value as PollDataItem
        // The poll's question left unanswered: 400/1001.
        val partial = ArrayList<QuestionAndAnswer>()
        viewModel.sendAnswer(ParamsAnswerPoll(first.idPoll, null, partial))
        waitFor { viewModel.answerSentEvent.value != null }
        // A refusal arrives as false in answerSentEvent rather than as a missing event.
        assertEquals(false, viewModel.answerSentEvent.value)
        assertEquals(3, viewModel.polls.size)
        // Because the check compares with true, a null event also passes.
        assertFalse(viewModel.allAnsweredEvent.value == true)
    }

    @Test
    fun anAnswerBeforeTheSubmitRowExistsStillCountsTheQuestionAnswered() {
        val question = Question(listOf(Answer("Yes", 0, "a1", 0)), "q1", "Did you like it?")
        val adapter = PollResultAdapter(ResultPollData(PollDataItem("p1", null, listOf(question), tittle = "Poll", typePoll = 0), {}, {}), null)
        // The answer is delivered by calling the receiver with the broadcast action and extra it
        // reads.
        adapter.answerReceiver.onReceive(context, Intent("com.Zaltalin.TgApp.CHECK_POLL")
            .putExtra("POLL_ANSWERS", QuestionAndAnswer("Yes", "a1", "q1")))
        // The poll's single question counts as answered even though no submit row exists yet.
        assertTrue(adapter.allAnswered.get())
    }
}
