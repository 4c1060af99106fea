/*
 * Updates a bank view model from UI input. Mode 0 treats the value as a loaded flag and any other
 * mode as query text. Both store the value in textState and on the owner before reapplying filters
 * with the owner's current filters.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import app.workout2.ExerciseBankViewModel

class TextFieldHandler(
    private val owner: ExerciseBankViewModel,
    private val textState: MutableState<Any?>,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                var value = p1 as Boolean
                textState.value = value
                owner.hasLoaded = value
                owner.applyFilters(
                    owner.filters,
                    owner.queryText,
                    value
                )
            }

            else -> {
                val text = p1 as String
                textState.value = text
                // Reads back from textState, so the query passed on is the value just stored.
                val query = textState.value as String
                owner.queryText = query
                owner.applyFilters(owner.filters, query, owner.hasLoaded)
            }
        }
    }

}
