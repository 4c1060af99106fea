/*
 * Retries loading through `TemplateViewModel`: type 0 calls `load()`, and every other type calls
 * `reload()`.
 */
package app.workout.ui2

import app.workout3.TemplateViewModel

class FilterRetryAction(
    private val viewModel: TemplateViewModel,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                viewModel.load()
            }

            else -> viewModel.reload()
        }
    }
}
