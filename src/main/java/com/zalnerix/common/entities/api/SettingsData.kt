/*
 * Holds the full settings payload as a single object, one section per JSON key, all read together
 * by Gson through the SerializedName keys.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName
import com.zalnerix.common.entities.api.acciona.CorporateDataDto
import com.zalnerix.common.entities.api.reward.RewardsAppSetting

/**
 * The JSON keys, not the Kotlin names, must match the payload: timeZoneData reads "timeZone" and
 * rewardsSetting reads "rewardSetting". Gson does not enforce Kotlin non-null types, so a key
 * missing from the JSON leaves that property null.
 */
data class SettingsData(
    @SerializedName("personalData") val personalData: PersonalDataSettings,
    @SerializedName("language") val language: LanguageDataSettings,
    @SerializedName("regionalConfiguration") val regionalConfiguration: RegionalConfigurationDataSettings,
    @SerializedName("memberPermission") val memberPermission: MemberPermissionDataSettings,
    @SerializedName("centerSettingAndPermission") val centerSettingAndPermission: CenterSettingAndPermissionDataSettings,
    @SerializedName("bookingSetting") val bookingSetting: BookingDataSettings,
    @SerializedName("autoLoginSettings") val autoLoginSettings: ListExternalApps,
    @SerializedName("homeSetting") val homeSetting: HomeDataSettings,
    @SerializedName("memberPreference") val memberPreference: MemberPreferencesDataSettings,
    @SerializedName("timeZone") val timeZoneData: TimeZoneData,
    @SerializedName("currency") val currency: Currency,
    @SerializedName("country") val country: Country,
    @SerializedName("rewardSetting") val rewardsSetting: RewardsAppSetting,
    @SerializedName("corporateSetting") val corporateSetting: CorporateDataDto
)
