package app.ui.editor

import android.os.Bundle
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.diet.ui.fragments.DietFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.navigationContainer
import testing.show
import testing.viewTexts
import testing.waitFor
import viewmodel.GenerateDietViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Job 66, the diet's intake list: DietFragment lists the day's intakes of the member's diet (made
 * through the generate-diet form's view model) in rows IntakeListAdapter inflates through
 * DataBindingUtil, which binds them with DietIntakeItemBinding (app.ui.editor.DataBinderMapperImpl).
 */
@RunWith(RobolectricTestRunner::class)
class DietIntakeListTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theDaysIntakesAreListed() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        logInDemoMember()
        keepCentreSettings()
        val birthdate = LocalDate.now().minusYears(36).minusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        val form = GlobalContext.get().get<GenerateDietViewModel>()
        form.generateDietCoroutine(GenerateDiet(1, birthdate, 175, 70.0, 2, 1, 2))
        assertTrue(waitFor { form.requestDiet.value != null })

        // Opened without a day, as the diet activity's graph opens it: today's menu is loaded.
        val screen = navigationContainer().show(DietFragment().apply { arguments = Bundle() })
        val list = screen.binding.recyclerView
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 })
        assertEquals(5, list.adapter!!.itemCount)
        assertTrue(viewTexts(list).contains("Breakfast"))
    }
}
