/*
 * Uploads the image at imageUri and returns the response body, or null without one.
 */
package icebreaker.profile

import android.net.Uri
import com.zalnerix.common.entities.api.profile.SaveBase64Response
import retrofit2.Response

suspend fun IcebreakerBaseViewModel.uploadAvatar(imageUri: Uri): SaveBase64Response? {
    @Suppress("UNCHECKED_CAST")
    return (saveBase64Repository.uploadImage(imageUri) as Response<SaveBase64Response>?)?.body()
}
