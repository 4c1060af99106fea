/*
 * Draws the single full-width, centred message row that a lazy list shows when it has no
 * schedules.
 */
package app.icebreaker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.ScreenComposables

class EmptySchedulesItem(private val showMessage: Boolean) {

    @Composable
    fun renderItem(scope: LazyItemScope) {
        // The flag only picks the text: true gives the no-schedules-for-filter string, false the
        // no-filter-available string; the scope argument is unused.
        val schedules = stringResource(if (showMessage) R.string.alert_no_schedules_filter else R.string.alert_no_filter_available)
        Text(text = schedules, modifier = Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center, style = ScreenComposables.messageTextStyle())
    }

}
