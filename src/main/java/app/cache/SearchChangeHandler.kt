package app.cache

import V.l0_2
import V.q1_2
import kotlin.jvm.internal.Lambda
import zalladex.RecoverDataAccessBaseViewModel
import zalladex.RecoverDataAccessState

/**
 * Called on each text change: stores the new query and clears a shown email error.
 */
class SearchChangeHandler(
    val viewModel: RecoverDataAccessBaseViewModel,
    val queryState: l0_2<String>,
    val uiState: q1_2<RecoverDataAccessState>,
    val variant: Int,
) : Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(text: String) {
        queryState.value = text
        // The reset runs only while the error flag is set, so plain typing does not reset state on
        // every keystroke.
        if (uiState.value.errorEmail) {
            viewModel.resetState()
        }
    }
}
