package app.ui.screens3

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
 * Written for ScreenLambda (case 3, the obfuscated c_2.s of ConfigSettingsIcebreakerActivity): the
 * first commit names it and holds no file for it. The icebreaker settings nav host: one "settings"
 * destination under a toolbar whose back arrow calls [onBack].
 */
@Composable
fun IcebreakerSettingsNavHost(navController: NavHostController, onBack: () -> Unit) {
    NavHost(navController, startDestination = "settings") {
        composable("settings") {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Row(Modifier.fillMaxWidth()) {
                    TextButton(onClick = onBack) { Text("<") }
                    Text(stringResource(R.string.icebreaker_config_title), Modifier.padding(12.dp))
                }
            }
        }
    }
}
