/*
 * Re-invokes MachineIntegrationContent with arguments captured from an earlier composition, in the
 * (Composer, Int) shape a restart callback takes. Every field is forwarded unchanged and in
 * declaration order, so a new parameter must be added both to the fields and to the call.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.machine.MachineIntegrationContent
import app.workout2.ExerciseMachineViewModel
import kotlin.jvm.internal.Lambda

// Restarts MachineIntegrationContent with the arguments of its previous composition.
class ContentComposableLambda(
    val onBack: Function1<Any?, Unit>,
    val viewModel: ExerciseMachineViewModel,
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val isLoading: Boolean,
    val onValueChange: Function1<Any?, Unit>,
    val onItemSelected: Function2<Any?, Any?, Unit>,
    val onResult: Function1<Any?, Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored. The stored mask gets its lowest bit set (for example 4
        // becomes 5) before updateChangedFlags adjusts it.
        val flags = updateChangedFlags(changedFlags or 1)
        MachineIntegrationContent(
            onBack,
            viewModel,
            isVisible,
            isEnabled,
            isLoading,
            onValueChange,
            onItemSelected,
            onResult,
            composer,
            flags,
            defaultFlags
        )
    }
}
