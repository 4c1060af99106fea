package app.diet

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Written for IntakeClickHandler: the first commit names it and holds no file for it.
 * The launch block of the intake validate button: validates the intake at position in the workout
 * diet when the first tab is selected, else in the rest diet.
 */
class ValidateIntakeCoroutine(
    private val viewModel: DietFragmentViewModel,
    private val position: Int,
    private val firstTabSelected: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { viewModel.validateIntake(position, firstTabSelected) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
