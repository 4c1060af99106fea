package icebreaker.profile

import com.zalnerix.common.entities.api.BasicImage
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfigLaterViewModel.loadAvatar() {
    val icebreakerResponse = withContext(Dispatchers.IO) {
        icebreakerRepository.getIcebreaker()
    }
    if (icebreakerResponse is Success) {
        profileState.value =
            IcebreakerProfileState(
                // Without an icebreaker avatar URL the account avatar is shown instead
                icebreakerResponse.data.run {
                    val url = avatar?.url
                    // A null or blank-checked URL falls back to the account avatar from settings.
                    if (url == null || url.isBlank()) {
                        BasicImage(url = settingsRepository.getAvatarUrl())
                    } else avatar
                },
                null, false, null, 62
            )
        // Social handles are stored as empty strings rather than null in the cached config.
        _initConfigIcebreaker = icebreakerResponse.data.copy(
            instagram = icebreakerResponse.data.instagram.orEmpty(), tiktok = icebreakerResponse.data.tiktok.orEmpty()
        )
        // The profile state keeps the raw, possibly null handles from the response.
        updateProfileState(
            icebreakerResponse.data.publicName,
            icebreakerResponse.data.instagram,
            icebreakerResponse.data.tiktok,
            icebreakerResponse.data.isVisiblePublicProfile
        )
    } else {
        // Any non-success response falls back to the locally stored personal data for photo and
        // name. The config that later edits are compared with then holds that photo and no public
        // name, handles or visibility.
        profileState.value =
            IcebreakerProfileState(
                BasicImage(url = settingsRepository.getPersonalData().urlAvatar),
                settingsRepository.getPersonalData().name, false, null, 60
            )
        _initConfigIcebreaker = IcebreakerDto(
            avatar = BasicImage(url = settingsRepository.getPersonalData().urlAvatar),
            instagram = "", isVisiblePublicProfile = false, publicName = null, tiktok = ""
        )
    }
}
