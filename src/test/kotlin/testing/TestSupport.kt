package testing

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import backend.BackendServer
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.login.Account
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/**
 * Runs the main looper until [condition] holds or 15 seconds pass (answers of the backend stand-in
 * arrive on other threads); tells whether it holds. The condition is asked once a round, so it may
 * take what it checks (a started activity).
 */
fun waitFor(condition: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        if (System.currentTimeMillis() >= deadline) return false
        Thread.sleep(20)
    }
}

/**
 * The demo member logged in through LoginRepository, with the first account and its centre kept as the
 * login screen keeps them (LoginAccountViewModel.selectAccount).
 */
fun logInDemoMember(): Account = runBlocking {
    val repository = GlobalContext.get().get<LoginRepository>()
    val login = repository.loginWithCredentials(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")
    val account = (login as Success).data[0]
    repository.saveLoginData(account)
    GlobalContext.get().get<CentersRepository>().saveCenter(CentersData(account.centerId, account.centerName))
    account
}

/** The centre's settings fetched and kept, as the launch screen keeps them for a logged-in member. */
fun keepCentreSettings() = runBlocking {
    val settings = GlobalContext.get().get<SettingsRepository>()
    settings.saveSettings((settings.fetchSettings(DeviceIdentity("device-1", "Robolectric")) as Success).data)
}

/**
 * The backend stand-in for one test: started before it, and stopped after it with the app's Koin (App
 * starts Koin when Robolectric creates it).
 */
class BackendStandIn : ExternalResource() {
    override fun before() {
        forgetComposeKoin()
        BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    override fun after() {
        // Compose's main dispatcher is one for the process: what it has posted runs now, as the looper's queue
        // is dropped after the test and a dispatch still marked scheduled would hold back every later screen.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        BackendServer.stop()
    }
}

/**
 * Koin's Compose locals (koinViewModel's scope) keep as their default the first Koin the process met, which is
 * stopped after that test; each test's App starts its own, so the defaults are made to read it anew.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
private fun forgetComposeKoin() {
    val holder = Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java)
    val field = androidx.compose.runtime.CompositionLocal::class.java.getDeclaredField("defaultValueHolder")
    field.isAccessible = true
    field.set(org.koin.compose.LocalKoinApplication, holder.newInstance({ GlobalContext.get() }))
    field.set(org.koin.compose.LocalKoinScope, holder.newInstance({ GlobalContext.get().scopeRegistry.rootScope }))
}

/** An activity a test shows a screen in. */
class HostActivity : AppCompatActivity()

/**
 * The content of a new [HostActivity]: a container carrying a NavController, as the app's hosts give
 * their screens (a screen finds its navigation through its container).
 */
fun navigationContainer(): FrameLayout {
    val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    val container = FrameLayout(activity).apply { id = View.generateViewId() }
    activity.setContentView(container)
    Navigation.setViewNavController(container, NavController(activity))
    return container
}

/** [fragment] shown in this container, in place of the screen shown before. */
fun <T : Fragment> FrameLayout.show(fragment: T): T {
    (context as HostActivity).supportFragmentManager.beginTransaction().replace(id, fragment).commitNow()
    return fragment
}

/** The phone's time zone is the demo centre's (Madrid) for one test, and the device's again after it. */
class PhoneAtCentreTime : ExternalResource() {
    private val deviceZone = TimeZone.getDefault()

    override fun before() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"))

    override fun after() = TimeZone.setDefault(deviceZone)
}

/** The fragments of [manager] and of their child managers, at any depth. */
fun fragmentsOf(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragmentsOf(it.childFragmentManager) }

/** The first fragment of type [T] that this activity shows, at any depth. */
inline fun <reified T : Fragment> FragmentActivity.shown(): T? = fragmentsOf(supportFragmentManager).filterIsInstance<T>().firstOrNull()

/** Row [position] of [list], once its screen is laid out as a frame on a tall phone would lay it out. */
fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
    list.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    list.rootView.layout(0, 0, 1080, 6000)
    return list.findViewHolderForAdapterPosition(position)!!
}

/** The first view of [view]'s tree that [test] accepts. */
fun find(view: View, test: (View) -> Boolean): View? = if (test(view)) view else
    (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), test) } }
