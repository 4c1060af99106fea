/*
 * Toggles one staff member in the selection and republishes the filtered slots.
 */
package app.booking3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleStaffFilter(
    private val selected: Boolean,
    private val viewModel: ServiceDetailViewModel,
    private val staffId: String
) {
    suspend operator fun invoke() {
        // selected is the member's current state: true removes the id and false adds it. The set
        // changes on the calling thread before the rebuild moves to Dispatchers.Default.
        if (selected) {
            viewModel.selectedIds.remove(staffId)
        } else {
            viewModel.selectedIds.add(staffId)
        }
        viewModel.uiState.value = DetailServiceUiState(
            false,
            withContext(Dispatchers.Default) {
                BuildSlotsAndProfessionals(viewModel).invoke()
            },
            0
        )
    }
}
