/*
 * Writes into a nullable boolean state when invoked: kind selects true, false or null, and any
 * unlisted kind flips the current value, which must then be non-null.
 */
package app.account.ui

import androidx.compose.runtime.MutableState

class BooleanStateToggler(private val state: MutableState<Boolean?>, private val kind: Int) : () -> Unit {
    override fun invoke() { update() }

    fun update() { when (kind) {
        0, 2, 7, 14, 19, 20 -> state.value = true
        1, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 15, 16, 17, 21, 22, 24, 27 -> state.value = false
        18 -> state.value = null
        else -> state.value = !(state.value as Boolean)
    } }
}
