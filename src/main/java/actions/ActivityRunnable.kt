package actions

// Written for InitIcebreakerActivity: the first commit names it and holds no file for it.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.compose.rememberNavController
import app.navigation7.InitIcebreakerNavHost
import app.ui.ScreenTheme
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity

/**
 * InitIcebreakerActivity's content lambda, run as (composer, changed): the public-profile set-up,
 * which closes the activity when it ends. [kind] is the case of the merged lambda; the activity's
 * (1) is the only one any file names.
 */
class ActivityRunnable(private val activity: InitIcebreakerActivity, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            ScreenTheme {
                InitIcebreakerNavHost(rememberNavController()) { activity.finish() }
            }
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
