/*
 * Starts a load in the view model's viewModelScope each time it is invoked: variant 1 runs
 * loadHealthData, while variant 0 and every other value run loadWeightData. invoke returns at
 * once; the load continues in the coroutine and is cancelled when the view model is cleared.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import app.weight.WeightDetailViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Action that starts a load coroutine in the view model's scope.
 */
class ViewModelLoadAction(val viewModel: WeightDetailViewModel, val variant: Int) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> launchWeightLoad()
            1 -> launchHealthLoad()
            else -> launchWeightReload()
        }
    }

    fun launchWeightLoad() {
        val vm = viewModel
        vm.viewModelScope.launch {
            vm.loadWeightData()
        }
    }

    fun launchHealthLoad() {
        val vm = viewModel
        vm.viewModelScope.launch {
            vm.loadHealthData()
        }
    }

    fun launchWeightReload() {
        val vm = viewModel
        vm.viewModelScope.launch {
            vm.loadWeightData()
        }
    }
}
