package ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Written for app.exercise.ui.BookedActivityScreens (ContinueSignUpDialog's top bar, kind 15): the
 * first commit names it and holds no file for it. Composable content in lowered form: a back button
 * that runs [onClick].
 */
class ActionButtonLambda(private val onClick: () -> Unit, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onClick) { Text("←") }
            }
        }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
