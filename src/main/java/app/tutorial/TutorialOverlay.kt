package app.tutorial

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import app.ui.ScreenComposables
import com.zalnerix.wallet.activity.WalletActivity

/**
 * WalletComposeActivity's screen in lowered form: while the rewards tutorial is not [isDone] its
 * pages come first (on [navController]); then the wallet (WalletActivity, whose WalletFragment
 * shows the member's tabs) opens in place of this screen, started from [context].
 */
fun TutorialOverlay(navController: NavHostController, context: Context, isDone: Boolean, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        var done by rememberSaveable { mutableStateOf(isDone) }
        if (done) {
            LaunchedEffect(Unit) {
                context.startActivity(Intent(context, WalletActivity::class.java))
                (context as? Activity)?.finish()
            }
        } else {
            ScreenComposables.showDialogRoute(navController, true, { done = true }, currentComposer, 0, 0)
        }
    }
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
