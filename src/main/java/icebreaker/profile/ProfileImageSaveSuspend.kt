/*
 * Saves the profile by uploading any pending photo, then posting the profile with that upload,
 * both on the IO dispatcher. It then reports the outcome through updateState.
 */
package icebreaker.profile

import com.zalnerix.common.entities.api.ErrorData
import common.result.Error as NetworkError
import common.result.Success as NetworkSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IcebreakerBaseViewModel.saveProfileImage() {
    // Without a pending photoUri nothing is uploaded, so saveProfile receives null and keeps the
    // current photo.
    val base64Image = photoUri?.let {
        withContext(Dispatchers.IO) {
            uploadAvatar(it)
        }
    }
    val response = withContext(Dispatchers.IO) {
        saveProfile(base64Image)
    }
    when (response) {
        is NetworkSuccess -> {
            updateState(
                Pair(false, null), false, true
            )
            // Clearing the URI after success stops the next save from uploading the same photo
            // again.
            photoUri = null
        }

        is NetworkError -> {
            updateState(
                Pair(
                    true,
                    if (response.data is ErrorData) {
                        // Only an ErrorData payload supplies a message, and any other payload
                        // reports the error without one.
                        response.data.message
                    } else {
                        null
                    }
                ), false, false
            )
        }
    }
}
