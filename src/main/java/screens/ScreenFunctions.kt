package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/**
 * Written for app.workout.exercise.MyTrainingContent: the first commit names it and holds no file
 * for it.
 */
object ScreenFunctions {

    /**
     * MyTrainingActivity's screen in lowered form (changed, default mask, modifier first): the
     * [title] it is given under a back button that runs [onClose].
     */
    @JvmStatic
    fun myWorkoutsScreen(
        changed: Int,
        default: Int,
        modifier: Modifier?,
        composer: Composer,
        navController: NavHostController,
        title: String,
        onClose: (() -> Any?)?
    ) {
        val screen: @Composable () -> Unit = { MyWorkoutsScreen(modifier ?: Modifier, title, onClose) }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer?, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun MyWorkoutsScreen(modifier: Modifier, title: String, onClose: (() -> Any?)?) {
        Column(modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onClose?.invoke() }) { Text("←") }
                Text(title)
            }
        }
    }
}
