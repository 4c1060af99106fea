package app.cache

import V.l0_2
import kotlin.jvm.internal.Lambda
import zalladex.RecoverDataAccessBaseViewModel

/**
 * Sends the query held at click time, not at creation time.
 */
class SearchSubmitAction(
    val viewModel: RecoverDataAccessBaseViewModel,
    val queryState: l0_2<String>,
    val variant: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        viewModel.requestRecovery(queryState.value)
    }
}
