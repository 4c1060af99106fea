package dalvotix.ui.content

// Written for DalvoTixContent (DalvoTixActivity): the first commit names it (c_2.I0) and holds no
// file for it.

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.R
import app.ui.ScreenComposables

private const val VIRTUAL_CLASSES_ROUTE = "virtualClasses"

/** The virtual classes section's home: its title and a button that reloads it ([onRefresh]). */
@Composable
fun VirtualClassesScreen(navController: NavHostController, onRefresh: () -> Unit) {
    NavHost(navController, startDestination = VIRTUAL_CLASSES_ROUTE) {
        composable(VIRTUAL_CLASSES_ROUTE) {
            Column(Modifier.fillMaxSize()) {
                Text(stringResource(R.string.virtual_classes_title), Modifier.padding(16.dp), style = ScreenComposables.titleTextStyle())
                TextButton(onClick = onRefresh, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.virtual_classes_refresh))
                }
            }
        }
    }
}
