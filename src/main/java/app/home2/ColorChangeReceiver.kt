package app.home2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.Color
import com.zalnerix.home.HomeActivity

/**
 * Written for the home shell (HomeContent and ThemeReceiverEffect use it; no file of the first
 * commit holds it under this name): on the custom colour broadcast, the activity's primary colour
 * takes the custom app's colour, as the colour branch of HomeBroadcastReceiver (out of the build)
 * does for its colorCustom.
 */
class ColorChangeReceiver(private val activity: HomeActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "com.Zaltalin.TgApp.CHANGE_COLOR_CUSTOM") {
            activity.primaryColorState.value =
                Color(activity.viewModel.settingsRepository.customAppRepository.primaryColorInt())
        }
    }
}
