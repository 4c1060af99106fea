package app.weight.history

import com.zalnerix.health.ui.activities.WeightHistoryActivity
import kotlin.jvm.internal.Lambda

/**
 * Back action of the weight history screen: kind 0 finishes the activity,
 * any other kind goes through the back dispatcher.
 */
class WeightHistoryBackAction(
  val activity: WeightHistoryActivity,
  val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    val activity = activity
    val kind = kind
    // The nested when gives the same result as a plain check: kind 0 calls finish, and any other
    // kind dispatches back.
    when (kind) {
      0 -> when (kind) {
        0 -> activity.finish()
        else -> activity.onBackPressedDispatcher.onBackPressed()
      }
      else -> when (kind) {
        0 -> activity.finish()
        else -> activity.onBackPressedDispatcher.onBackPressed()
      }
    }
  }
}
