package centernav

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import centerstate.NavCenterViewModel

/**
 * Written for app/compose/lambda/MultiLambda.kt (case 20): the first commit names it and holds no
 * file for it. The centre section's nav host: one "center" destination showing the section title
 * (the app's name, set from [context]).
 */
@Composable
fun NavCenterHost(navController: NavHostController, context: Context, viewModel: NavCenterViewModel) {
    LaunchedEffect(viewModel) {
        if (viewModel.title.value.isEmpty()) {
            viewModel.title.value = context.applicationInfo.loadLabel(context.packageManager).toString()
        }
    }
    NavHost(navController, startDestination = "center") {
        composable("center") {
            val title by viewModel.title.collectAsState()
            Column(Modifier.padding(16.dp)) {
                Text(title)
            }
        }
    }
}
