package app.ui.services

// Written for NavDetailsServicesContent (NavDetailsServicesActivity): the first commit names it
// (c_2.y) and holds no file for it.

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.R
import app.ui.ScreenComposables
import images.ImageComposables
import imageformats.ImageAspectRatio
import ui.ToolbarConfig

private const val SERVICE_DETAILS_ROUTE = "serviceDetails"

/**
 * The details of the service in [args] (its booking action): photo, name, description, staff, date,
 * room and duration, each only when present, under a top bar whose back runs [onClose].
 */
@Composable
fun ServiceDetailsScreen(navController: NavHostController, args: NavDetailsServicesActivityArgs, onClose: () -> Any?) {
    val action = args.bookingAction
    NavHost(navController, startDestination = SERVICE_DETAILS_ROUTE) {
        composable(SERVICE_DETAILS_ROUTE) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                // Mask 0x10 gives the unused close action its default.
                ScreenComposables.Toolbar(ToolbarConfig(stringResource(R.string.services_detail_title), true, { onClose() }, false, null, null, null, null, 0x10))
                action.urlPhoto?.let { ImageComposables.RemoteImage(Modifier.fillMaxWidth(), it, ImageAspectRatio.ASPECT_25_10) }
                Text(action.name, Modifier.padding(16.dp), style = ScreenComposables.titleTextStyle())
                for (line in listOfNotNull(action.description, action.staff, action.date, action.room)) {
                    Text(line, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = ScreenComposables.bodyTextStyle())
                }
                if (action.duration > 0) {
                    Text("${action.duration} min", Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = ScreenComposables.bodyTextStyle())
                }
            }
        }
    }
}
