/*
 * Builds an IcebreakerDto from the current profileState, with an optional new avatar, and posts
 * it, returning the repository's result.
 */
package icebreaker.profile

import com.zalnerix.common.entities.api.BasicImage
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import com.zalnerix.common.entities.api.profile.SaveBase64Response
import common.result.Result

suspend fun IcebreakerBaseViewModel.saveProfile(
    base64Image: SaveBase64Response?
): Result<Unit> {
    val instagram = profileState.value.instagram
    val tiktok = profileState.value.tiktok
    val publicName = profileState.value.nickname
    val showMyPublicProfile = profileState.value.showMyPublicProfile
    // A fresh upload takes priority: folder "a" and name "b.png" become "a/b.png", paired with its
    // uri. Without an upload, urlPhoto is reused only if it is a BasicImage, otherwise avatar is
    // null.
    val icebreakerUrlImage: BasicImage? =
        base64Image?.let { BasicImage(base64Image.folder + "/" + base64Image.name, base64Image.uri) }
            ?: profileState.value.urlPhoto as? BasicImage
    val icebreakerDto = IcebreakerDto(
        avatar = icebreakerUrlImage,
        instagram = instagram,
        isVisiblePublicProfile = showMyPublicProfile,
        publicName = publicName,
        tiktok = tiktok
    )
    return icebreakerRepository.postIcebreaker(icebreakerDto)
}
