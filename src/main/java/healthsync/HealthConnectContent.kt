package healthsync

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.health.connect.client.PermissionController
import app.healthconnect.HealthConnectDataSource
import app.healthconnect.HealthConnectSdkStatus
import app.ui.FitnessPermissions
import com.zalnerix.health.R

/**
 * The Health Connect sync screen: where Health Connect stands on this device and, when it is
 * installed without the app's permissions, the button that asks for them. The status is read again
 * after each permission request; the close button finishes [activity], with a synced status as its result.
 */
@Composable
fun HealthConnectContent(activity: Activity, healthConnectManager: HealthConnectDataSource) {
    var status by remember { mutableStateOf<HealthConnectSdkStatus?>(null) }
    // Bumped after each permission request so the status is read again.
    var checks by remember { mutableIntStateOf(0) }
    LaunchedEffect(checks) {
        status = healthConnectManager.getSdkStatus()
    }
    val permissionLauncher = rememberLauncherForActivityResult(
        PermissionController.createRequestPermissionResultContract()
    ) { checks++ }

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (status) {
            null -> CircularProgressIndicator()
            HealthConnectSdkStatus.SDK_UNAVAILABLE ->
                Text(text = stringResource(R.string.health_connect_unavailable))
            HealthConnectSdkStatus.SDK_AVAILABLE -> {
                Text(text = stringResource(R.string.health_connect_permissions_needed))
                Button(onClick = { permissionLauncher.launch(FitnessPermissions.permissionSet.toSet()) }) {
                    Text(text = stringResource(R.string.health_connect_connect))
                }
            }
            HealthConnectSdkStatus.SDK_AVAILABLE_WITH_PERMISSIONS -> {
                Text(text = stringResource(R.string.health_connect_synced))
                // The screen that opened this one for a result (the profile's first tab) refreshes on a sync.
                SideEffect { activity.setResult(Activity.RESULT_OK, Intent().putExtra("IS_HEALTH_CONNECT_SYNC", true)) }
            }
        }
        TextButton(onClick = { activity.finish() }) {
            Text(text = stringResource(R.string.health_connect_close))
        }
    }
}
