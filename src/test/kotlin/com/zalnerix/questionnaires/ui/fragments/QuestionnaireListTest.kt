package com.zalnerix.questionnaires.ui.fragments

import app.ui.questionnaire.QuestionnaireListAdapter
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.logInDemoMember
import testing.navigationContainer
import testing.show
import testing.waitFor

/**
 * The questionnaires to fill in: SelectQuestionnairesFragment lists the member's questionnaires through
 * LoginQuestionnaireViewModel (app.di5), QuestionnaireRepository and TagApi from the backend stand-in, pending
 * ones first. (Filling in a form: QuestionnaireFormScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireListTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @Test
    fun theMembersQuestionnairesAreListedPendingFirst() {
        logInDemoMember()
        val fragment = navigationContainer().show(SelectQuestionnairesFragment())

        // Items are read only after the adapter is non-null.
        assertTrue(waitFor { fragment.adapter != null })
        val items = (fragment.adapter as QuestionnaireListAdapter).items
        // Pending first: the two entries with no completion time come before the completed one.
        assertEquals(listOf("Lifestyle habits", "Training goals", "PAR-Q health check"), items.map { it.name })
        assertEquals(listOf(null, null, "2026-11-02T10:15:00"), items.map { it.completedOn })
        // A delta of 0.0 demands the exact score.
        assertEquals(7.0, items[2].score, 0.0)
        // The loading bar must be hidden and the recycler must hold all three rows, so the data
        // reached the screen.
        assertFalse(fragment.binding.progressLoading.isShown)
        assertEquals(3, fragment.binding.rvQuestionnairesList.adapter!!.itemCount)
    }
}
