/*
 * Handles dialog and reload actions on `WorkoutDetailViewModel3`, choosing one of three behaviours
 * by `type`.
 */
package app.workout.ui2

import app.workout2.WorkoutDetailViewModel3

class RefreshAction(
    private val viewModel: WorkoutDetailViewModel3,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                // The dialog is dismissed before the confirmation runs. Types 1 and 2 only
                // dismiss, and other types reload the detail.
                viewModel.dismissDialog()
                viewModel.onDialogConfirmed()
            }

            1, 2 -> {
                viewModel.dismissDialog()
            }

            else -> viewModel.reloadDetail()
        }
    }
}
