package com.zalnerix.health.ui.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens3.WeightDetailsArgs
import app.ui.screens3.WeightDetailsProArgs
import androidx.lifecycle.viewModelScope
import app.weight.LoadChartDataAction
import app.weight.NotifyResultAction
import app.weight.StateWeightDetail
import app.weight.WeightDetailViewModel
import app.weight.WeightHealthDataState
import app.weight.WeightProViewModel
import app.weight.graph.HealthStatus
import app.weight.graph.WeightGraphItem
import callbacks.RangeOption
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import com.zalnerix.health.R
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Details of one weighing (from the scale or the history): its date and each measure with its
 * value. The back button reports the health screen's id to [onNavigate]. A reading without data
 * shows only the back button. Below the values, each measure's status as WeightDetailViewModel
 * builds it (BMI, body fat, muscle mass, visceral fat, water): its value and the band it falls in.
 */
@Composable
fun WeightDetailsScreen(args: WeightDetailsArgs, onNavigate: (Int) -> Unit) {
    val data = args.basculeWeightData
    val viewModel: WeightDetailViewModel = koinViewModel { parametersOf(data, null) }
    val state by viewModel.state.collectAsState()
    val detail = (state as? StateWeightDetail)?.weightDetail
    WeightDetailsContent(
        date = data?.date,
        rows = if (data == null) emptyList() else listOf(
            R.string.weight_details_weight to data.weight,
            R.string.weight_details_body_fat to data.bodyFat,
            R.string.weight_details_muscle_mass to data.muscleMass,
            R.string.weight_details_imc to data.imc,
            R.string.weight_details_bone_mass to data.boneMass,
            R.string.weight_details_visceral_fat to data.visceralFat,
            R.string.weight_details_basal_metabolism to data.basalMetabolism,
            R.string.weight_details_water to data.percentageWater,
        ),
        onNavigate = onNavigate,
        statuses = (detail?.second as? List<*>).orEmpty().filterIsInstance<HealthStatus>()
    )
}

/**
 * Pro variant of [WeightDetailsScreen]: the same measures read from a full body-composition
 * reading, whose shown body fat is bodyFatPercentage. Each measure's status comes from
 * WeightProViewModel's load step (LoadChartDataAction); the save button sends the reading to the
 * centre (NotifyResultAction) and the screen says whether the centre kept it.
 */
@Composable
fun WeightDetailsProScreen(args: WeightDetailsProArgs, onNavigate: (Int) -> Unit) {
    val data = args.weightData
    val viewModel: WeightProViewModel = koinViewModel { parametersOf(data) }
    val state by viewModel.uiState.collectAsState()
    var sent by remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(viewModel) { LoadChartDataAction(viewModel)() }
    WeightDetailsContent(
        date = data.date,
        rows = listOf(
            R.string.weight_details_weight to data.weight,
            R.string.weight_details_body_fat to data.bodyFatPercentage,
            R.string.weight_details_muscle_mass to data.muscleMass,
            R.string.weight_details_imc to data.imc,
            R.string.weight_details_bone_mass to data.boneMass,
            R.string.weight_details_visceral_fat to data.visceralFat,
            R.string.weight_details_basal_metabolism to data.basalMetabolism,
            R.string.weight_details_water to data.percentageWater,
        ),
        onNavigate = onNavigate,
        statuses = (state as WeightHealthDataState).healthStatus.filterIsInstance<HealthStatus>()
    ) {
        Button(onClick = { viewModel.viewModelScope.launch { NotifyResultAction({ sent = it }, viewModel)() } }) {
            Text(text = stringResource(R.string.save))
        }
        sent?.let { Text(text = stringResource(if (it) R.string.weight_pro_sent else R.string.weight_pro_not_sent)) }
    }
}

/** Values are shown with one decimal, e.g. 72.45 as "72.5". */
@Composable
private fun WeightDetailsContent(
    date: String?,
    rows: List<Pair<Int, Float>>,
    onNavigate: (Int) -> Unit,
    statuses: List<HealthStatus> = emptyList(),
    actions: @Composable () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        TextButton(onClick = { onNavigate(R.id.nav_healthFragment) }) {
            Text(text = stringResource(R.string.weight_details_back))
        }
        Text(text = stringResource(R.string.title_weight))
        if (date != null) Text(text = date)
        rows.forEach { (label, value) ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = stringResource(label))
                Text(text = String.format(Locale.getDefault(), "%.1f", value))
            }
        }
        statuses.forEach { status ->
            // The band holding the reading itself (a bar would draw the value clamped to the scale).
            val band = status.ranges.filterIsInstance<RangeOption>().firstOrNull { status.labelValue in it.range }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = stringResource(statusLabels.getValue(status.type)))
                Text(text = String.format(Locale.getDefault(), "%.1f%s", status.labelValue, status.symbol))
                Text(text = band?.labelRes?.let { stringResource(it) }.orEmpty())
            }
        }
        actions()
    }
}

/** The measure each status is about, with the label its value has above. */
private val statusLabels = mapOf(
    WeightGraphItem.IMC to R.string.weight_details_imc,
    WeightGraphItem.BODY_FAT to R.string.weight_details_body_fat,
    WeightGraphItem.MUSCLE to R.string.weight_details_muscle_mass,
    WeightGraphItem.VISCERAL_FAT to R.string.weight_details_visceral_fat,
    WeightGraphItem.WATER to R.string.weight_details_water,
)
