package com.zalnerix.commonfunctions.ui

import android.content.Context
import android.util.Base64
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.ChangeProfileAvatarViewModel
import java.io.File
import app.ui.ScreenComposables

/**
 * Uploads the cropped picture as the member's avatar. [fileName] is the cropped file's name in the
 * app's pictures folder, where the crop screen writes it (EditImageClickListener); avatarState gets the
 * new avatar value, or null when reading or uploading failed.
 */
suspend fun uploadProfileAvatar(context: Context, viewModel: ChangeProfileAvatarViewModel, fileName: String) {
    val avatar = withContext(Dispatchers.IO) {
        try {
            val file = File(ScreenComposables.getPicturesDir(context), fileName)
            val base64 = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
            (viewModel.changeProfileAvatarRepository.saveAvatar(base64) as? Success<*>)?.data as String?
        } catch (e: Exception) {
            null
        }
    }
    viewModel.avatarState.value = avatar
}
