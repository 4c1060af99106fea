package weightscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.zalvevex.WeightViewModel
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import org.koin.androidx.compose.koinViewModel
import java.util.Locale

/**
 * Written for app/compose/lambda/MultiLambda.kt (case 29): the first commit names it and holds no
 * file for it. The weight history screen's nav host: a "history" destination under a toolbar whose
 * close button calls [onClose] (finishes the activity) and whose back arrow calls [onBack]. The
 * history lists the member's weighings, newest first, as app.zalvevex.WeightViewModel loads them
 * (what the body-analysis history, WeigingHistoryFragment, asks for: no type chosen, weight); a load
 * the backend refuses closes the screen, as that fragment's observer does.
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
                WeighingsList(koinViewModel(), onClose)
            }
        }
    }
}

/** The weighings [viewModel] loads, each a row with its date and weight. */
@Composable
private fun WeighingsList(viewModel: WeightViewModel, onClose: () -> Unit) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    var weighings by remember { mutableStateOf<List<WeightUnitData>>(emptyList()) }
    DisposableEffect(viewModel, owner) {
        // The chart is posted once weightData holds the history; an empty history posts emptyEvent.
        val loaded = Observer<Any?> { weighings = viewModel.weightData.filterIsInstance<WeightUnitData>() }
        val failed = Observer<Any?> { onClose() }
        @Suppress("UNCHECKED_CAST")
        val events = listOf(viewModel.chartData, viewModel.emptyEvent).map { it as LiveData<Any?> }
        events.forEach { it.observe(owner, loaded) }
        @Suppress("UNCHECKED_CAST")
        (viewModel.weightEvent as LiveData<Any?>).observe(owner, failed)
        viewModel.loadWeightHistory(null, context)
        onDispose {
            events.forEach { it.removeObserver(loaded) }
            viewModel.weightEvent.removeObserver(failed)
        }
    }
    val kilograms = viewModel.settingsRepository.getRegionalConfiguration().kilogramsText
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.weight_history_title))
        weighings.forEach {
            Row(Modifier.fillMaxWidth()) {
                Text(it.dateScale, Modifier.weight(1f))
                Text(String.format(Locale.getDefault(), "%.1f %s", it.weight, kilograms))
            }
        }
    }
}
