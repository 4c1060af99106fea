/*
 * Returns the screen body, which switches between a centered progress indicator and the weight
 * data content based on the loading flag in uiState. When not loading, it reads the banner, list
 * and page from the given states and hands WeightDataContent callbacks built from the view model.
 * Picking a page stores it in pageIndex and reloads the data. The source and clean-weight actions
 * share selectedItemId, so a selection made by one is visible to the other.
 */
package app.ui2

import M.d2_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.weight.WeightHistoryState
import app.weight.WeightHistoryStateWithChart
import app.weight.WeightViewModel
import kotlinx.coroutines.CoroutineScope

internal fun WeightScreenContent(
    color: Color,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    uiState: State<WeightHistoryState>,
    dataState: State<WeightHistoryStateWithChart>,
    pageIndex: MutableState<Int>,
    viewModel: WeightViewModel,
    scope: CoroutineScope,
    selectedItemId: MutableState<Int?>,
    sheetState: d2_2,
    onSelect: (Int) -> Unit,
    bottomContent: @Composable () -> Unit
): @Composable () -> Unit {
    return {
        // uiState.value and dataState.value are read inside the lambda, so a change to either
        // state recomposes this body.
        if (uiState.value.loading) {
            Box(modifier = Modifier.fillMaxSize()) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = color
                )
            }
        } else {
            val title = stringResource(id = R.string.weight_history_title)
            val banner = dataState.value.banner
            // A null list from dataState is replaced by an empty list, so WeightDataContent never
            // receives null.
            val list = dataState.value.list ?: arrayListOf()
            val page = pageIndex.value

            WeightDataContent(
                title = title,
                banner = banner,
                list = list,
                pageIndex = page,
                color = color,
                onSelect = WeightPickerCallback(viewModel, pageIndex),
                onDismiss = onDismiss,
                onConfirm = onConfirm,
                source = LoadWeightHistoryAction(viewModel, scope, selectedItemId, sheetState),
                cleanWeight = WeightEntryAction(viewModel, onSelect, bottomContent, selectedItemId)
            )
        }
    }
}
