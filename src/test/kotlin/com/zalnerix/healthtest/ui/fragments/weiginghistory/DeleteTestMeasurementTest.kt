package com.zalnerix.healthtest.ui.fragments.weiginghistory

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import app.dialog.ResultScreenFragment
import app.ui.screens3.ActionToNavToHealthTestActivity
import backend.BackendServer
import backend.HealthTestEndpoints
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import com.zalnerix.home.logIn
import health.adapters.WeightUnitViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.find
import testing.row
import testing.shown
import testing.waitFor

/**
 * Deleting a measurement, after a login from the login screen: HealthTestActivity on the weighing history (opened with the
 * directions the app's manual-weight save navigates with; the profile tab's weighing history opens
 * WeightHistoryActivity instead) shows the delete icon on the weighing sent from the app's scale only; the
 * confirmed delete (WeightHistoryAction → LoadWeightCoroutine → HealthTestRepository.deleteTest →
 * HealthTestApi.deleteTestData) drops it from the backend and from the list.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteTestMeasurementTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDeletedWeighingLeavesTheHistory() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        logIn()
        val arguments = ActionToNavToHealthTestActivity(HealthTestArguments(typeHealthTest = ProfileTabCustomizationType.WEIGING_HISTORY)).arguments
        val activity = Robolectric.buildActivity(HealthTestActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HealthTestActivity::class.java).putExtras(arguments)).setup().get()
        var history: WeigingHistoryFragment? = null
        // The header and the member's three weighings.
        assertTrue(waitFor { history = activity.shown(); history?.view != null && history!!.binding.recyclerView.adapter?.itemCount == 4 })
        val list = history!!.binding.recyclerView
        val deletable = (1..3).map { row(list, it) as WeightUnitViewHolder }.single { it.binding.iconView.visibility == View.VISIBLE }
        deletable.binding.iconView.performClick()
        var confirm: ResultScreenFragment? = null
        assertTrue(waitFor { confirm = history!!.childFragmentManager.findFragmentByTag("DELETE_SCALE_DIALOG") as ResultScreenFragment?; confirm?.view != null })
        val delete = confirm!!.resultData.listener1
        (find(confirm!!.requireView()) { it is Button && it.text == confirm!!.resultData.textButton1 } as Button).performClick()
        assertTrue(waitFor { list.adapter?.itemCount == 3 && list.visibility == View.VISIBLE })
        assertEquals(listOf("w-1001-3", "w-1001-1"), HealthTestEndpoints.weighings(BackendServer.DEMO_MEMBER_ID))
        // The rows left, drawn again in the recycled rows, show no delete icon.
        assertTrue((1..2).none { (row(list, it) as WeightUnitViewHolder).binding.iconView.visibility == View.VISIBLE })
        // The same delete again (a stale row): the backend answers 404 and the screen shows the delete error.
        delete!!.onAction()
        assertTrue(waitFor { history!!.parentFragmentManager.findFragmentByTag("REMOVE_REGISTRY_DIALOG_ERROR") != null })
    }
}
