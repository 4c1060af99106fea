package app.dialogs

import android.content.Context
import app.ui.ScreenComposables
import com.Zaltalin.TgApp.R

// Written for app.jallabex.ActionDispatcher (case 17): the first commit names it and holds no file for it.
/** Tells the member the section is not available to them; [rewards] when it is the centre's rewards that are off. */
fun showFeatureUnavailable(context: Context, rewards: Boolean) {
    ScreenComposables.showAlert(
        context,
        context.getString(if (rewards) R.string.dispatch_rewards_unavailable else R.string.dispatch_feature_unavailable)
    )
}
