/*
 * Carries an avatar, public name, Instagram and TikTok handles, and a flag for public-profile
 * visibility.
 */
package com.zalnerix.common.entities.api.icebreaker

import com.zalnerix.common.entities.api.BasicImage

data class IcebreakerDto(
    val avatar: BasicImage?,
    val instagram: String?,
    val isVisiblePublicProfile: Boolean,
    val publicName: String?,
    val tiktok: String?,
)
