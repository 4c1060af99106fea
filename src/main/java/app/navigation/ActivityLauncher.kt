/*
 * Turns an integer selector into one action. Values 0 to 2 each build a fresh NavHostController
 * with compose and dialog navigators and return it. Any other value goes through launch, which
 * starts one activity chosen by the same selector. Every value not matched in launch, including
 * negatives and 14 or more, opens the rewards tutorial.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import android.content.Context
import android.content.Intent
import android.net.Uri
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
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

  override fun invoke(): Any? {
    when (value) {
      0 -> {
        val navController: NavController = NavHostController(context)
        // Both navigators are registered before the controller is returned, so a graph with
        // composable or dialog destinations can be set on it.
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        return navController
      }
      1, 2 -> {
        // Values 1 and 2 share the same result: a controller built as for value 0.
        return ActivityLauncher(context, 0).invoke()
      }

      else -> {
        // Values 0 to 2 return a result; every other value opens a screen and returns Unit.
        launch()
      }
    }

    return Unit
  }

  /**
   * If launch is called directly, the 0 to 2 cases of invoke do not apply: those values fall to
   * the else branch and open the rewards tutorial instead of building a controller.
   */
  fun launch() {
    when (value) {
      3 -> {
        context.startActivity(Intent(context, RegisterActivity::class.java))
      }

      4 -> {
        context.startActivity(Intent(context, AccountSelectorActivity::class.java))
      }

      5, 6, 7, 11 -> {
        context.startActivity(Intent(context, SettingsActivity::class.java))
      }

      8 -> {
        // This is an implicit VIEW intent, so the target is whichever installed app handles this
        // URL.
        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata")))
      }

      9 -> {
        val intent = Intent("android.intent.action.MAIN")
        intent.addCategory("android.intent.category.APP_EMAIL")
        // Only this branch adds NEW_TASK, which lets startActivity run from a context that is not
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
      }

      10, 13 -> {
        context.startActivity(Intent(context, QrActivity::class.java))
      }

      12 -> {
        context.startActivity(Intent(context, ManualRegisterWeightActivity::class.java))
      }

      else -> {
        val intent = Intent(context, RewardsTutorialActivity::class.java)
        intent.putExtra("openBeforeRewards", false)
        context.startActivity(intent)
      }
    }
  }

}
