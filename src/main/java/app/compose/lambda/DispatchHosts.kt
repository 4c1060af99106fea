package app.compose.lambda

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.diary.poll.PollViewModel
import com.zalnerix.common.R

/**
 * Written for MultiLambda (case 18, the obfuscated c_2.l): the first commit names it and holds no
 * file for it. The icebreaker booking settings: one "config" destination with the show-profile
 * switch; the back arrow calls [onBack], save hands the choice to [onSave].
 */
@Composable
fun IcebreakerConfigNavHost(navController: NavHostController, onBack: () -> Unit, onSave: (Boolean) -> Any?) {
    NavHost(navController, startDestination = "config") {
        composable("config") {
            var showProfile by remember { mutableStateOf(false) }
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Row(Modifier.fillMaxWidth()) {
                    TextButton(onClick = onBack) { Text("<") }
                    Text(stringResource(R.string.icebreaker_config_title), Modifier.padding(12.dp))
                }
                Row(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                    Text(stringResource(R.string.icebreaker_show_profile), Modifier.weight(1f))
                    Switch(checked = showProfile, onCheckedChange = { showProfile = it })
                }
                Button(onClick = { onSave(showProfile) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.save))
                }
            }
        }
    }
}

/**
 * Written for MultiLambda (case 28, the obfuscated c_2.z0): the first commit names it and holds no
 * file for it. The diary's dialog layer: while polls wait to be answered it shows their count and a
 * button that opens the next dialog through the view model.
 */
@Composable
fun DiaryDialogHost(navController: NavHostController, context: Context, viewModel: PollViewModel) {
    NavHost(navController, startDestination = "dialogs") {
        composable("dialogs") {
            val pending = viewModel.pendingPolls.size
            if (pending > 0) {
                Column(Modifier.padding(16.dp)) {
                    Text(context.getString(R.string.diary_polls_pending, pending))
                    Button(onClick = { viewModel.showNextDialog() }) { Text(stringResource(R.string.accept)) }
                }
            }
        }
    }
}
