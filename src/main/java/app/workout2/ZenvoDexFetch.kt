/*
 * Requests the program with this view model's id from the programs repository.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex
import common.result.Result

internal suspend fun ZenvoDexViewModel.ZenvoDexFetch(): Result<ZenvoDex> {
    return this.programsRepository.getProgram(this.idProgram)
}
