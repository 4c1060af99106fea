/*
 * Sends the favorite flag for the current program to the repository on the IO dispatcher and
 * mirrors the outcome into editMode.
 */
package app.workout2

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun toggleFavoriteJob(viewModel: ZenvoDexViewModel, favorite: Boolean) {
    val response = withContext(Dispatchers.IO) {
        viewModel.programsRepository.setFavorite(viewModel.idProgram, favorite)
    }
    val success = if (response is Result.Success) {
        response.data
    } else {
        false
    }
    // On failure editMode takes the opposite value: favorite = true with an error or a false
    // payload gives false.
    viewModel.editMode.value = if (success) {
        favorite
    } else {
        !favorite
    }
}
