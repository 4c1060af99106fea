package app.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.nav.tabs.HomeTab
import app.training.calendar.CalendarUiState
import app.training.calendar.CalendarViewModel
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import org.koin.androidx.compose.koinViewModel

/**
 * Written for the home shell's my-activity page (PollStaffSection's tag 2; no file of the first
 * commit holds it): the member's activity diary, the training calendar's month loaded through
 * CalendarViewModel, each day (the newest first) with what was done on it, under [title].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MyActivityScreen(title: String, tab: HomeTab, navController: NavHostController) {
    val viewModel = koinViewModel<CalendarViewModel>()
    LaunchedEffect(viewModel) { viewModel.loadCalendarMonth() }
    val state = viewModel.state.collectAsState().value as CalendarUiState
    val days = if (state.loading) emptyList() else (viewModel.logsByDate as Map<String, List<CalendarLogs>>).entries.sortedByDescending { it.key }
    LazyColumn(Modifier.fillMaxSize()) {
        item { Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.h6) }
        if (state.loading) {
            item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
        }
        items(days) { (date, logs) ->
            Text(date, Modifier.padding(start = 16.dp, top = 8.dp), style = MaterialTheme.typography.subtitle1)
            for (log in logs) {
                Text(log.title, Modifier.padding(start = 24.dp, top = 2.dp))
            }
        }
    }
}
