package com.zalnerix.questionnaires.ui.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.questionnaire.QuestionnaireListAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment
import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment
import com.zalnerix.questionnaires.ui.fragments.SelectQuestionnairesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.BackendStandIn
import testing.logInDemoMember
import testing.waitFor
import java.time.Duration

/**
 * Filling in a questionnaire on screen: a questionnaire picked in QuestionnairesActivity's list is filled in on
 * QuestionnaireFragment (its pages in the pager, a radio answer tapped and a text typed) and sent to the
 * backend stand-in, which refuses it while the text question is left empty (the screen says so); the
 * induction form is filled in on InductionFormActivity and sent, after which the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireFormScreenTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    private fun <T : View> View.all(type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all(type) } } ?: emptyList())

    /** Lets the pager's smooth scroll and the answers' broadcasts run. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun shown(activity: androidx.fragment.app.FragmentActivity): Fragment? =
        (activity.supportFragmentManager.fragments.single() as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The question rows' views of the page the pager shows. */
    private fun page(pager: androidx.viewpager2.widget.ViewPager2): View {
        val recycler = pager.getChildAt(0) as RecyclerView
        return recycler.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    @Test
    fun aQuestionnaireIsFilledInOnScreenAndAnEmptyTextQuestionRefused() {
        logInDemoMember()
        val activity = Robolectric.buildActivity(QuestionnairesActivity::class.java).setup().get()
        val list = shown(activity) as SelectQuestionnairesFragment
        assertTrue(waitFor { list.binding.rvQuestionnairesList.findViewHolderForAdapterPosition(0) != null })
        // "Lifestyle habits", pending, comes first.
        list.binding.rvQuestionnairesList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertTrue(waitFor { (shown(activity) as? QuestionnaireFragment)?.binding?.layoutButtons?.visibility == View.VISIBLE })
        val screen = shown(activity) as QuestionnaireFragment
        val binding = screen.binding
        assertEquals("Lifestyle habits", binding.questionnaireHeader.nameTitle.text.toString())
        settle()
        assertEquals("Sleep", binding.content.textTitle.text.toString())
        val options = page(binding.content.viewPager).all(RadioButton::class.java)
        assertEquals(listOf("Less than 6", "6 to 8", "More than 8"), options.map { it.text.toString() })
        options[1].performClick()

        binding.nextButton.performClick()
        settle()
        assertEquals(1, binding.content.viewPager.currentItem)
        assertEquals("Activity", binding.content.textTitle.text.toString())
        val text = page(binding.content.viewPager).all(TextInputEditText::class.java).single()
        text.setText("Cycling to work")
        text.setText("")
        settle()

        // The text question left empty: the server refuses the answers and the screen says so.
        assertTrue(binding.nextButton.isEnabled)
        binding.nextButton.performClick()
        assertTrue(waitFor { binding.layoutButtons.visibility == View.VISIBLE && ShadowToast.shownToastCount() > 0 })
        assertEquals(activity.getString(2131952882), ShadowToast.getTextOfLatestToast())

        text.setText("Cycling to work")
        settle()
        binding.nextButton.performClick()
        // Sent and kept: the screen goes back to the list, where the questionnaire is answered.
        assertTrue(waitFor {
            val items = ((shown(activity) as? SelectQuestionnairesFragment)?.adapter as? QuestionnaireListAdapter)?.items
            items?.first { it.idQuestionnaire == 602 }?.completedOn?.isNotEmpty() == true
        })
    }

    @Test
    fun theInductionFormIsFilledInOnScreenAndSent() {
        logInDemoMember()
        val controller = Robolectric.buildActivity(InductionFormActivity::class.java).setup()
        val activity = controller.get()
        val screen = shown(activity) as InductionFormFragment
        assertTrue(waitFor { screen.binding.contentLayout.visibility == View.VISIBLE })
        settle()
        val options = page(screen.binding.viewPager).all(RadioButton::class.java)
        assertEquals(listOf("Yes", "No", "Classes", "Weights", "Swimming"), options.map { it.text.toString() })

        // One question still unanswered: the form can't be sent.
        options[1].performClick()
        settle()
        assertFalse(screen.binding.btnPrimary.isEnabled)
        options[3].performClick()
        settle()
        assertTrue(screen.binding.btnPrimary.isEnabled)

        screen.binding.btnPrimary.performClick()
        // Sent and accepted (the stand-in refuses a form with a question unanswered): the screen closes.
        assertTrue(waitFor { activity.isFinishing })
        assertEquals(true, screen.getViewModel().eventData.value)
    }
}
