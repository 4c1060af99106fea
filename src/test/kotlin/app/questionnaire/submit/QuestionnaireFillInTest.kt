package app.questionnaire.submit

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Looper
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import app.dialog.ClickListenerHolder
import app.questionnaire.form.CommentTextWatcher
import app.questionnaire.form.QuestionHolder
import app.questionnaire.form.RadioSelector
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import testing.HostActivity
import testing.logInDemoMember

/**
 * Filling in a questionnaire and the induction form: QuestionnaireViewModel and InductionViewModel as
 * app.di5 builds them, their steps (submitForm, SubmitFormCoroutine, loadForm, inductionResult) through
 * QuestionnaireRepository / InductionQuestionnaireRepository, TagApi / ShareApi and the backend stand-in. The
 * answers are given with the form's own answer pieces (a radio row's ClickListenerHolder, CommentTextWatcher), and
 * the form is re-checked by the view model's receiver on their broadcast, registered as the form screen does (the
 * screens themselves: QuestionnaireFormScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireFillInTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps option [index] of a radio question, as its row does. */
    private fun choose(context: Context, question: FormMapper.FormQuestion, index: Int) {
        val buttons = ArrayList(question.options.map { RadioButton(context).apply { id = it.idOption } })
        ClickListenerHolder(buttons, RadioSelector(question, false, 0), context, 1).onClick(buttons[index])
    }

    /** The text field of a text question, its watcher attached as the form does. */
    private fun textField(context: Context, question: FormMapper.FormQuestion) =
        TextInputEditText(context).apply {
            addTextChangedListener(CommentTextWatcher(context, QuestionHolder(question, false), this))
        }

    private fun questionnaires(): StateQuestionnaire {
        val list = koin.get<LoginQuestionnaireViewModel>()
        runBlocking { CollectStateCoroutine(list).collect() }
        return list.listQuestionnaire.value as StateQuestionnaire
    }

    @Test
    fun aQuestionnaireIsFilledInSentAndKeptAndAnEmptyQuestionRefused() {
        logInDemoMember()
        val context = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val viewModel = koin.get<QuestionnaireViewModel>()
        ContextCompat.registerReceiver(
            context, viewModel.lazyQuestions.value as BroadcastReceiver,
            IntentFilter("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH"), ContextCompat.RECEIVER_NOT_EXPORTED,
        )

        runBlocking { viewModel.submitForm(false, 602) }
        val form = viewModel.questionsState.value as FormMapper.CompleteForm
        assertEquals(listOf("Sleep", "Activity"), form.pages.map { it.namePage })
        val (sleep, active) = form.pages.flatMap { it.questions }
        assertEquals("How many hours do you sleep?", sleep.title)
        assertEquals(listOf("Less than 6", "6 to 8", "More than 8"), sleep.options.map { it.text })

        // Only the text answered: the form is not complete.
        val text = textField(context, active)
        text.setText("Cycling to work")
        idle()
        assertEquals(false, viewModel.answersState.value)

        // The sleep question chosen but the text cleared: the form lets it through, the server refuses it.
        choose(context, sleep, 1)
        text.setText("")
        idle()
        assertEquals(true, viewModel.answersState.value)
        runBlocking { SubmitFormCoroutine(viewModel, 602).submit() }
        assertEquals(false, viewModel.resultState.value)
        assertNull(questionnaires().first { it.idQuestionnaire == 602 }.completedOn)

        text.setText("Cycling to work")
        runBlocking { SubmitFormCoroutine(viewModel, 602).submit() }
        assertEquals(true, viewModel.resultState.value)
        assertTrue(!questionnaires().first { it.idQuestionnaire == 602 }.completedOn.isNullOrEmpty())

        // Opened again, the answers are there and the form is marked completed.
        val again = koin.get<QuestionnaireViewModel>()
        runBlocking { again.submitForm(true, 602) }
        val answered = again.questionsState.value as FormMapper.CompleteForm
        assertTrue(answered.isCompleted)
        val (sleepAnswer, activeAnswer) = answered.pages.flatMap { it.questions }.map { it.result!!.single() }
        assertEquals(sleep.options[1].idOption, sleepAnswer.idOption)
        assertEquals("Cycling to work", activeAnswer.comment!!.text)
        assertTrue(again.currentStep > 0)
    }

    @Test
    fun theInductionFormIsLoadedAndItsAnswersSent() {
        logInDemoMember()
        val context = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val viewModel = koin.get<InductionViewModel>()

        runBlocking { viewModel.loadForm() }
        val form = viewModel.formResult.value as FormMapper.CompleteForm
        assertEquals("About you", form.pages.single().namePage)
        val (before, start) = form.pages.single().questions
        assertEquals("Have you trained in a gym before?", before.title)
        assertFalse(FormMapper.checkQuestionsForm(form))

        choose(context, before, 1)
        choose(context, start, 0)
        runBlocking { viewModel.inductionResult() }
        assertEquals(true, viewModel.stepTwoResult.value)
    }
}
