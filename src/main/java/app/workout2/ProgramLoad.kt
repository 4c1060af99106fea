/*
 * Fetches the program on the IO dispatcher and publishes an assign-program state that holds the
 * data paired with true on success, or the error flag otherwise.
 */
package app.workout2

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ZenvoDexViewModel.ProgramLoad() {
    val result = withContext(Dispatchers.IO) {
        this@ProgramLoad.ZenvoDexFetch()
    }
    if (result is Success) {
        uiState.value = AssignProgramState(false, program, Pair(true, result.data), false, false, false, 57)

    } else {
        uiState.value = AssignProgramState(false, program, null, false, true, false, 45)
    }
}
