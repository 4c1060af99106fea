package icebreaker.profile

import Af.k0
import Ah.O
import bh.j_2
import com.zalnerix.common.entities.api.ErrorData
import network.NetworkError
import network.NetworkSuccess

suspend fun IcebreakerBaseViewModel.saveProfileImage() {
    // Upload runs only when a new photo was picked; otherwise base64Image stays null.
    val base64Image = photoUri?.let {
        k0(O.c) {
            uploadAvatar(it)
        }
    }
    val response = k0(O.c) {
        saveProfile(base64Image)
    }
    when (response) {
        is NetworkSuccess -> {
            updateProfileState(
                showSaveChangesDialog = true
            )
            // Clearing the picked photo stops a later save from uploading it again.
            photoUri = null
        }

        is NetworkError -> {
            updateProfileState(
                chartDataHolder = j_2(
                    true,
                    if (response.error is ErrorData) {
                        (response.error as ErrorData).message
                    } else {
                        null
                    }
                )
            )
        }
    }
}
