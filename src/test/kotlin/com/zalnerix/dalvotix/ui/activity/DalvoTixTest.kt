package com.zalnerix.dalvotix.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmationDialogFragment
import backend.BackendServer
import backend.VirtualClassesEndpoints
import com.google.firebase.provider.FirebaseInitProvider
import com.proyecto.activeclub.R
import com.zalnerix.dalvotix.ui.fragment.DalvoTixFragment
import com.zalnerix.common.ui.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.shows
import testing.tap
import testing.logInDemoMember
import testing.shown
import testing.waitFor
import app.navigation.ActivityNavigator
import com.zalnerix.dalvotix.ui.fragment.DalvoTixDetailsFragment
import com.zalnerix.home.logIn
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import repositories.VirtualRepository

/**
 * On-demand classes: DalvoTixActivity lists the centre's videos (DalvoTixFragment through
 * VideoListViewModel, VirtualRepository and VideoApi from the backend stand-in). After a login from the login
 * screen, a tapped video opens its details (DalvoTixDetailsFragment), whose validate button has the stand-in
 * keep the class validated; the player screen the app opens by a video's id opens the stream the stand-in gives
 * a subscriber; a premium video tapped by a member without the subscription asks for the payment instead,
 * whose page opens in the app's web view.
 */
@RunWith(RobolectricTestRunner::class)
class DalvoTixTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    private fun row(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), text) }
        else -> null
    }

    /** DalvoTixActivity as the app opens it, once its list shows [title]; and that video's row. */
    private fun openList(title: String): Pair<DalvoTixActivity, TextView> =
        listed(Robolectric.buildActivity(DalvoTixActivity::class.java).setup().get(), title)

    private fun listed(activity: DalvoTixActivity, title: String): Pair<DalvoTixActivity, TextView> {
        var found: TextView? = null
        var list: RecyclerView? = null
        // The rows exist once the list is laid out, as a frame on the phone does (Robolectric draws
        // no frames of the screen around it).
        val shown = waitFor {
            list = list ?: activity.shown<DalvoTixFragment>()?.view?.findViewById(R.id.rv_groups_virtual_classes)
            list?.let {
                val metrics = activity.resources.displayMetrics
                it.measure(exactly(metrics.widthPixels), exactly(metrics.heightPixels))
                it.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
                found = row(it, title)
            }
            found != null
        }
        assertTrue("no $title: list ${list?.adapter?.itemCount} groups, ${list?.childCount} rows", shown)
        return activity to found!!
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun aTappedVideoOpensItsDetailsWhichValidateTheClass() {
        logIn()
        val (list, video) = openList("Power yoga")
        assertNotNull(row(list.window.decorView, "Morning yoga flow"))
        video.performClick()
        var details: DalvoTixDetailsFragment? = null
        assertTrue(waitFor { details = list.shown(); details?.view != null })
        val validate = details!!.requireView().findViewById<TextView>(R.id.btn_dalvo_tix_validated)!!
        assertEquals(list.getString(R.string.btn_txt_validate_label), validate.text.toString())

        validate.performClick()
        assertTrue(waitFor { validate.text.toString() == list.getString(R.string.txt_btn_virtual_classes_validated) })
        assertTrue(runBlocking { (GlobalContext.get().get<VirtualRepository>().fetchVideo("402") as Success).data.isValidated })
    }

    @Test
    fun theVideoScreenThatTheAppOpensByIdPlaysItsStream() {
        logInDemoMember()
        val (list, _) = openList("Power yoga")
        // The calendar's virtual classes open a video by its id (ActivityNavigator case 1).
        ActivityNavigator(list, 1).invoke("402")
        val player = Robolectric.buildActivity(DalvoTixDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertTrue(shows(player, "Power yoga"))
        tap(player, "Play")
        val stream = shadowOf(player).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, stream.action)
        assertEquals("http://127.0.0.1:8089/static/virtual/videos/402.mp4", stream.dataString)
    }

    @Test
    fun aPremiumVideoAsksAMemberWithoutTheSubscriptionToPay() {
        val account = logInDemoMember()
        VirtualClassesEndpoints.endSubscription(account.idUser, BackendServer.DEMO_CENTER_ID)
        val (list, video) = openList("Power yoga")
        video.performClick()
        var dialog: ConfirmationDialogFragment? = null
        assertTrue(waitFor {
            dialog = list.shown<ConfirmationDialogFragment>()
            dialog?.binding != null
        })
        assertNull(shadowOf(list).nextStartedActivity)

        dialog!!.binding.acceptButton.performClick()
        val payment = shadowOf(list).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, payment.component!!.className)
        assertEquals("http://127.0.0.1:8089/payments/${account.idUser}/${BackendServer.DEMO_CENTER_ID}", payment.getStringExtra("URL_CUSTOM"))
    }

    @Test
    fun refreshingTheSectionListsTheVideosAgain() {
        logInDemoMember()
        val controller = Robolectric.buildActivity(DalvoTixActivity::class.java).setup()
        listed(controller.get(), "Morning yoga flow")
        // The refresh button's onRefresh recreates the activity, as Robolectric's recreate does.
        controller.recreate()
        listed(controller.get(), "20-minute HIIT")
    }
}
