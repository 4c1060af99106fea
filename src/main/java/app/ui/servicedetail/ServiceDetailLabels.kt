package app.ui.servicedetail

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** The labels of the public profile form's fields (ServiceDetailContent), made once and shared. */
object ServiceDetailLabels {
    val nickname: @Composable () -> Unit = { Text(stringResource(R.string.icebreaker_nickname)) }
    val instagram: @Composable () -> Unit = { Text(stringResource(R.string.icebreaker_instagram)) }
    val tiktok: @Composable () -> Unit = { Text(stringResource(R.string.icebreaker_tiktok)) }
}
