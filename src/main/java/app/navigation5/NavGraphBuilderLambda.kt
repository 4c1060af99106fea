/*
 * Registers a centred dialog screen in a navigation graph. When invoked with a NavGraphBuilder,
 * NavGraphBuilderLambda binds the route AccountState.destination and hands
 * CenterScreens.handleNavCommand a composable lambda that wraps DialogContentLambda. When that
 * destination is shown, DialogContentLambda passes the stored texts, flags and onAction to
 * TextComponents.showDialogContent, together with back and close handlers built from the context.
 */
package app.navigation5

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.external.ExternalAppLambda
import app.navigation.ActivityNavigator
import dialogs.TextComponents
import app.compose.common.CenterScreens

class NavGraphBuilderLambda(private val title: String, private val subtitle: String, private val message: String, private val buttonText: String, private val showBack: Boolean, private val showClose: Boolean, private val enabled: Boolean, private val onAction: () -> Unit, private val context: Context) : (NavGraphBuilder) -> Unit {

    override fun invoke(navHost: NavGraphBuilder) {
        val route = AccountState.destination
        val content = DialogContentLambda(title, subtitle, message, buttonText, showBack, showClose, enabled, onAction, context)
        // The integer key and the tracking flag go to composableLambdaInstance unchanged. The key
        // identifies this lambda to the Compose runtime.
        CenterScreens.handleNavCommand(navHost, route, composableLambdaInstance(1781507880, true, content))
    }
}

class DialogContentLambda(private val title: String, private val subtitle: String, private val message: String, private val buttonText: String, private val showBack: Boolean, private val showClose: Boolean, private val enabled: Boolean, private val onAction: () -> Unit, private val context: Context) : (NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Both handlers are created anew on every invocation, each built from the captured context
        // with a fixed mode number.
        val onBack = ExternalAppLambda(context, 1)
        val onClose = ActivityNavigator(context, 7)
        // The three nulls fill optional parameters. The trailing integers are Compose changed and
        // default masks, passed through unchanged.
        TextComponents.showDialogContent(title, subtitle, message, buttonText, showBack, showClose, enabled, onAction, onBack, onClose, null, null, null, composer, 0, 0, 7168)
    }
}
