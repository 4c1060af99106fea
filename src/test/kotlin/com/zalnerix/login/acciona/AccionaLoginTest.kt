package com.zalnerix.login.acciona

import android.Manifest
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Job 6, corporate sign-in: the corporate login screen (AccionaLoginFragment, a destination of MainActivity's
 * graph after the account selector) sends the typed e-mail and password through its view model
 * (LoginViewModel2) and LoginRepository to LoginApi.login, the backend stand-in answering for the company's
 * sign-in. AccionaLoginCallbacks route the answer: a refused password shows the server's message; the demo
 * member's one account is saved, its settings downloaded and HomeActivity opened.
 */
@RunWith(RobolectricTestRunner::class)
class AccionaLoginTest {

    @Before
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(200) {
            // Compose recomposes on the next frame: let the main looper's clock run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return true
            Thread.sleep(30)
        }
        return false
    }

    /** The screen's semantics nodes, as Compose's test rule reads them. */
    private fun nodes(fragment: AccionaLoginFragment): List<SemanticsNode> {
        val root = ((fragment.requireView() as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        walk(root)
        return all
    }

    private fun type(fragment: AccionaLoginFragment, field: Int, text: String) {
        nodes(fragment).filter { SemanticsActions.SetText in it.config }[field]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        waitFor { true }
    }

    private fun tapLogin(fragment: AccionaLoginFragment) {
        nodes(fragment).first { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aRefusedPasswordShowsTheServersMessageAndTheRightOneOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.create().start().visible().resume().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertTrue(waitFor { host.navController.currentDestination?.id == R.id.loginFragment })
            host.navController.navigate(R.id.accionaLoginFragment)
            assertTrue(waitFor { host.childFragmentManager.primaryNavigationFragment is AccionaLoginFragment })
            val login = host.childFragmentManager.primaryNavigationFragment as AccionaLoginFragment
            assertTrue(waitFor { nodes(login).count { SemanticsActions.SetText in it.config } == 2 })

            type(login, 0, BackendServer.DEMO_EMAIL)
            type(login, 1, "Wrong1234!")
            tapLogin(login)
            assertTrue(waitFor { ShadowToast.getLatestToast() != null })
            assertEquals("Incorrect email or password", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(activity).nextStartedActivity)

            type(login, 1, BackendServer.DEMO_PASSWORD)
            tapLogin(login)
            assertTrue(waitFor { activity.isFinishing })
            assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }
}
