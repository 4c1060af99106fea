/*
 * Groups the app's appearance, center, profile, start, chat, permission, tab and QR customizations
 * into one object; all eight are required and non-null.
 */
package com.zalnerix.common.entities.api.customapp

data class CustomAppDto(
    val appearance: CustomAppearance,
    val center: CenterCustomization,
    val profile: ProfileCustomization,
    val start: HomeCustomization,
    val chat: ChatCustomization,
    val memberPermissions: CustomMemberPermission,
    val tabs: NavMenuSections,
    val qrs: QrsCustomizationData
)
