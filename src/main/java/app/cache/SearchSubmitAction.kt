/*
 * Submit callback that reads queryState when it is invoked, not when it is built, and passes that
 * text to viewModel.requestRecovery.
 */
package app.cache

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import zalladex.RecoverDataAccessBaseViewModel

class SearchSubmitAction(
    val viewModel: RecoverDataAccessBaseViewModel,
    val queryState: MutableState<String>,
    val variant: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        viewModel.requestRecovery(queryState.value)
    }
}
