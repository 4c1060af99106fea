package weightscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zalnerix.common.R

/**
 * Written for app/compose/lambda/MultiLambda.kt (case 29): the first commit names it and holds no
 * file for it. The weight history screen's nav host: a "history" destination under a toolbar whose
 * close button calls [onClose] (finishes the activity) and whose back arrow calls [onBack].
 */
@Composable
fun WeightHistoryScreen(
    modifier: Modifier,
    navController: NavHostController,
    onClose: () -> Unit,
    onBack: () -> Unit
) {
    Column(modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = onBack) { Text("<") }
            Text(stringResource(R.string.weight_history_title), Modifier.weight(1f).padding(12.dp))
            TextButton(onClick = onClose) { Text("\u2715") }
        }
        NavHost(navController, startDestination = "history") {
            composable("history") {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.weight_history_title))
                }
            }
        }
    }
}
