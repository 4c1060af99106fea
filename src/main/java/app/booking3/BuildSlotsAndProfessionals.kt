/*
 * Works out the slots and professionals shown on screen from the cached schedule and the set of
 * selected staff ids, without changing either of them.
 */
package app.booking3

import com.zalnerix.common.entities.uimodel.services.SlotsAndProfessionals

class BuildSlotsAndProfessionals(private val viewModel: ServiceDetailViewModel) {
    suspend operator fun invoke(): SlotsAndProfessionals {
        val data = viewModel.slotsAndProfessionals
        // When no schedule has been loaded yet, this returns two empty lists.
        if (data == null) {
            return SlotsAndProfessionals(emptyList(), emptyList())
        }
        if (viewModel.selectedIds.isEmpty()) {
            return data
        }
        // With selection {"a"} and slots for staff a and b, only a's slots remain. If no slot
        // matches, the full slot list is shown while the professionals still show the selection.
        val filtered = data.slotsInTime.filter { it.idStaff in viewModel.selectedIds }
        val professionals = data.professionals.map {
            it.copy(isSelected = it.idStaff in viewModel.selectedIds)
        }
        return SlotsAndProfessionals(
            slotsInTime = if (filtered.isEmpty()) data.slotsInTime else filtered,
            professionals = professionals
        )
    }
}
