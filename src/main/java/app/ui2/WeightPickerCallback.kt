/*
 * Provides two callbacks that load weight data for the page held in pageIndex. The picker callback
 * stores the newly picked page first. The resume callback reloads the current page on ON_RESUME
 * and ignores every other lifecycle event.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import app.weight.WeightViewModel

internal fun WeightPickerCallback(
    viewModel: WeightViewModel,
    pageIndex: MutableState<Int>
): (Int) -> Unit = {
    pageIndex.value = it
    viewModel.loadWeightData(pageIndex.value)
}

internal fun WeightResumeCallback(
    viewModel: WeightViewModel,
    pageIndex: MutableState<Int>
): (Lifecycle.Event) -> Unit = {
    when (it) {
        Lifecycle.Event.ON_RESUME -> {
            viewModel.loadWeightData(pageIndex.value)
        }

        else -> {

        }
    }
}
