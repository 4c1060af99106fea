/*
 * Text-change callback that stores every new text in queryState. It then reads uiState at call
 * time and calls viewModel.resetState() only while errorEmail is set, so typing while the email
 * error is shown triggers a reset.
 */
package app.cache

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda
import zalladex.RecoverDataAccessBaseViewModel
import zalladex.RecoverDataAccessState

class SearchChangeHandler(
    val viewModel: RecoverDataAccessBaseViewModel,
    val queryState: MutableState<String>,
    val uiState: State<RecoverDataAccessState>,
    val variant: Int,
) : Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(text: String) {
        queryState.value = text
        if (uiState.value.errorEmail) {
            viewModel.resetState()
        }
    }
}
