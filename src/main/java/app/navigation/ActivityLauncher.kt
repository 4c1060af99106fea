package app.navigation

import H2.J_2
import H2.u_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import bh.A_2
import com.zalnerix.activity.ui.activities.RegisterActivity
import com.zalnerix.center.activities.AccountSelectorActivity
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import com.zalnerix.settings.ui.SettingsActivity

// Each [value] selects one action: building a nav controller, resolving a file or opening a screen.
class ActivityLauncher(
  val context: Context,
  val value: Int
) : kotlin.jvm.internal.l_2(0), oh.a_2 {

  override fun invoke(): Any? {
    when (value) {
      0 -> {
        // Each call builds a new controller with two navigators added before it is returned.
        val navController: u_2 = J_2(context)
        navController.v.a(Diagnostics())
        navController.v.a(LoadActivitiesAndSportsCoroutine())
        return navController
      }
      1, 2 -> {
        // Values 1 and 2 share the same result.
        return r3.e_2.c(context)
      }

      else -> {
        // Values 0 to 2 return a result; every other value opens a screen and returns A_2.a.
        launch()
      }
    }

    return A_2.a
  }

  fun launch() {
    when (value) {
      3 -> {
        A.a_2.s(context, RegisterActivity::class.java)
      }

      4 -> {
        A.a_2.s(context, AccountSelectorActivity::class.java)
      }

      // Several values lead to the same settings screen.
      5, 6, 7, 11 -> {
        A.a_2.s(context, SettingsActivity::class.java)
      }

      8 -> {
        // Starting this view intent throws ActivityNotFoundException if no app can handle it, and
        // nothing here catches it.
        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata")))
      }

      9 -> {
        val intent = Intent("android.intent.action.MAIN")
        intent.addCategory("android.intent.category.APP_EMAIL")
        // The flag is added because the context need not be an Activity.
        intent.addFlags(268435456)
        context.startActivity(intent)
      }

      10, 13 -> {
        A.a_2.s(context, QrActivity::class.java)
      }

      12 -> {
        A.a_2.s(context, ManualRegisterWeightActivity::class.java)
      }

      else -> {
        val intent = Intent(context, RewardsTutorialActivity::class.java)
        // Passes false so the tutorial is opened on its own rather than before the rewards screen.
        intent.putExtra("openBeforeRewards", false)
        context.startActivity(intent)
      }
    }
  }

}
