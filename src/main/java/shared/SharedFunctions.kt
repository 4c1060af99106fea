package shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.R
import program.PreviewProgramData

/**
 * Written for app.workout.exercise.PreviewProgramContent: the first commit names it and holds no
 * file for it.
 */
object SharedFunctions {

    /**
     * The program preview in lowered form: [data]'s name, description and items; [onBack] leaves,
     * [onAction] gets the program id (ActionHandler 23 opens the programs screen with it).
     */
    @JvmStatic
    fun previewProgramScreen(
        data: PreviewProgramData,
        onBack: (() -> Any?)?,
        onAction: ((Any?) -> Unit?)?,
        navController: NavHostController,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        val screen: @Composable () -> Unit = { PreviewProgramScreen(data, onBack, onAction) }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer?, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun PreviewProgramScreen(data: PreviewProgramData, onBack: (() -> Any?)?, onAction: ((Any?) -> Unit?)?) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onBack?.invoke() }) { Text("←") }
                Text(data.name)
            }
            data.description?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
            LazyColumn(Modifier.weight(1f)) {
                items(data.items) { item ->
                    Text(item.name, Modifier.padding(vertical = 8.dp))
                    HorizontalDivider()
                }
            }
            Button(onClick = { onAction?.invoke(data.programId) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.accept))
            }
        }
    }
}
