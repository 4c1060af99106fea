/*
 * Adapts a function reference bound to a self-assigned view model into a one-argument callback
 * that switches its assign mode. The argument must be a Number.
 */
package app.workout.ui2

import app.workout2.SelfAssignedViewModel
import app.workout2.SelfAssignedWorkoutsUiState
import kotlin.jvm.internal.FunctionReferenceImpl

class IntensityChangeReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
): FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        val mode = (p1 as Number).toInt()
        val viewModel = this.receiver as SelfAssignedViewModel
        viewModel.assignMode = mode
        // Assigns a newly built state that copies loading, data and the filter flag and replaces
        // only the mode.
        viewModel.uiState.value = viewModel.uiState.value.let { SelfAssignedWorkoutsUiState(it.loading, it.data, it.isFiltered, mode) }
        return Unit
    }

}
