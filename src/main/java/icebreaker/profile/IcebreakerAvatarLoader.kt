package icebreaker.profile

import Af.k0
import Ah.O
import com.zalnerix.common.entities.api.BasicImage
import network.NetworkSuccess
import xh.F0

suspend fun ConfigLaterViewModel.loadAvatar() {
    val icebreakerResponse = k0(O.c) {
        loadIcebreaker()
    }
    if (icebreakerResponse is NetworkSuccess) {
        profileState.k(
            IcebreakerProfileState(
                // Without an icebreaker avatar URL the account avatar is shown instead
                urlPhoto = icebreakerResponse.data.run {
                    val url = avatar?.url
                    // A null or blank-checked URL falls back to the account avatar from settings.
                    if (url == null || url.F0()) {
                        BasicImage(uri = settingsRepository.getAvatarUrl())
                    } else avatar
                }
            )
        )
        // Social handles are stored as empty strings rather than null in the cached config.
        icebreakerConfig = icebreakerResponse.data.copy(
            instagram = icebreakerResponse.data.instagram.orEmpty(), tiktok = icebreakerResponse.data.tiktok.orEmpty()
        )
        // The profile state keeps the raw, possibly null handles from the response.
        updateProfileState(
            myPublicName = icebreakerResponse.data.publicName,
            instagram = icebreakerResponse.data.instagram,
            tiktok = icebreakerResponse.data.tiktok,
            showMyPublicProfileSwitchValue = icebreakerResponse.data.isVisiblePublicProfile
        )
    } else {
        // Any non-success response falls back to the locally stored personal data for photo and
        // name.
        profileState.k(
            IcebreakerProfileState(
                urlPhoto = BasicImage(uri = settingsRepository.getPersonalData().urlAvatar),
                nickname = settingsRepository.getPersonalData().name
            )
        )
    }
}
