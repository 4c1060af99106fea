/*
 * Refresh callback for PollViewModel; every value of kind ends in the same viewModel.refresh()
 * call.
 */
package home

import app.diary.poll.PollViewModel

/**
 * Refresh action handler.
 */
class RefreshAction(
    private val viewModel: PollViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.refresh()
            else -> viewModel.refresh()
        }
    }
}
