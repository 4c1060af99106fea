/*
 * Keeps the member's settings in a preferences store as JSON and talks to the settings API.
 * fetchSettings posts the device identity and returns the server's SettingsData. refreshSettings
 * passes a successful result to saveSettings, which writes each section under its own key. The
 * getX readers parse those keys back with Gson into typed objects, so they only hold server data
 * once saveSettings has run. updateBodyMetrics sends the scale configuration and, on success,
 * copies it into the stored personal data. Several readers and properties are aliases that return
 * the same data under the names other screens use.
 */
package app.account.usecase

import android.content.Context
import app.api.SettingsApi
import app.customization.CustomAppConfig
import app.prefs2.InductionAssistantPrefs
import app.prefs2.LoginPrefs
import app.prefs2.PreferencesStore
import app.ui.ScreenComposables
import app.zalvevex.HealthTestColors
import common.result.Error
import common.result.Result
import common.result.Success
import common.utils.getString
import com.google.gson.Gson
import com.zalnerix.common.entities.api.BookingDataSettings
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.LanguageDataSettings
import com.zalnerix.common.entities.api.MemberPermissionDataSettings
import com.zalnerix.common.entities.api.MemberPreferencesDataSettings
import com.zalnerix.common.entities.api.PersonalDataSettings
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.SettingsData
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.reward.RewardsAppSetting
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig
import retrofit2.HttpException

/**
 * Each read creates a fresh Gson and parses the stored string again, so callers get a new object
 * every time. Changes to that object stay local until savePersonalData or saveSettings writes it
 * back.
 */
class SettingsRepository(
    private val context: Context,
    private val settingApi: SettingsApi,
    private val loginPreferences: LoginPrefs,
    @JvmField val settingsPreferences: PreferencesStore,
    private val inductionAssistantPreferences: InductionAssistantPrefs,
    @JvmField val customAppRepository: CustomAppConfig,
) {
    /** The induction-assistant preferences, for callers that read them straight from here. */
    val inductionAssistantPrefs: InductionAssistantPrefs
        get() = inductionAssistantPreferences

    /**
     * Reads the section that saveSettings wrote from settings.bookingSetting; the other section
     * readers follow the same pattern, each with its own key.
     */
    fun getBookingSettings(): BookingDataSettings {
        return Gson().fromJson(
            settingsPreferences.prefs.getString(settingsPreferences.bookingSettingKey, "") ?: "",
            BookingDataSettings::class.java
        )
    }

    fun getCenterSettingAndPermission(): CenterSettingAndPermissionDataSettings {
        return Gson().fromJson(
            settingsPreferences.prefs.getString(settingsPreferences.centerSettingAndPermissionKey, "") ?: "",
            CenterSettingAndPermissionDataSettings::class.java
        )
    }

    /**
     * Unlike the other section readers, this falls back to a default Currency whenever Gson yields
     * null.
     */
    fun getCurrency(): Currency {
        return Gson().fromJson(
            settingsPreferences.prefs.getString(settingsPreferences.currencyKey, "") ?: "",
            Currency::class.java
        ) ?: Currency()
    }

    fun getMemberPermission(): MemberPermissionDataSettings {
        return Gson().fromJson(
            settingsPreferences.prefs.getString(settingsPreferences.memberPermissionKey, "") ?: "",
            MemberPermissionDataSettings::class.java
        )
    }

    /** The centre's settings and permissions, under the name the wallet and workout screens use. */
    fun getCenterData(): CenterSettingAndPermissionDataSettings = getCenterSettingAndPermission()

    /** The member's permissions, under the name the wallet uses. */
    fun getUserData(): MemberPermissionDataSettings = getMemberPermission()

    fun getMemberPreferences(): MemberPreferencesDataSettings {
        return Gson().fromJson(
            settingsPreferences.prefs.getString(settingsPreferences.memberPreferencesKey, "") ?: "",
            MemberPreferencesDataSettings::class.java
        )
    }

    /**
     * savePersonalData and updateBodyMetrics also overwrite this key, so the result reflects the
     * latest local change, not only the last server fetch.
     */
    fun getPersonalData(): PersonalDataSettings {
        return Gson().fromJson(
            settingsPreferences.prefs.getString(settingsPreferences.personalDataKey, "") ?: "",
            PersonalDataSettings::class.java
        )
    }

    /** The member of the session: their personal data (the profile page reads name and last name). */
    fun getUser(): PersonalDataSettings = getPersonalData()

    /**
     * Prefers the avatar URL and otherwise uses the photo URL, unless that is blank or points at
     * nofoto.jpg. Example: a blank urlAvatar with a urlPhoto ending in /nofoto.jpg gives null,
     * while a blank urlAvatar with a urlPhoto ending in /me.jpg gives that photo URL.
     */
    fun getAvatarUrl(): String? {
        val personalData = getPersonalData()
        return if (!personalData.urlAvatar.isNullOrBlank()) {
            personalData.urlAvatar
        } else {
            personalData.urlPhoto
                .takeUnless { it.contains("nofoto.jpg") || it.isBlank() }
        }
    }

    /**
     * Shared by getFormats and getDateSettings, which return this same object under other names.
     */
    fun getRegionalConfiguration(): RegionalConfigurationDataSettings {
        return Gson().fromJson(
            settingsPreferences.prefs.getString(settingsPreferences.regionalConfigurationKey, "") ?: "",
            RegionalConfigurationDataSettings::class.java
        )
    }

    /** The code of the language stored with the settings; null before settings were saved. */
    fun getCurrentLanguage(): String? = try {
        // Any parse failure, including a malformed stored value, is caught and turned into null
        // instead of reaching the caller.
        Gson().fromJson(
            settingsPreferences.prefs.getString(settingsPreferences.languageKey, "") ?: "",
            LanguageDataSettings::class.java
        )?.codeLanguage
    } catch (e: Exception) {
        null
    }

    /** For the Java callers that read the customisation through a getter (the field is @JvmField). */
    fun getCustomAppRepository(): CustomAppConfig = customAppRepository

    /** The custom app's configuration under the name the e-mail verification screen uses. */
    val customAppConfig: CustomAppConfig
        get() = customAppRepository

    /** The member's personal data under the name the e-mail verification screen uses. */
    fun currentUser(): PersonalDataSettings = getPersonalData()

    /** The app's colours, as the settings screens read them. */
    val appColors: HealthTestColors
        get() = HealthTestColors(customAppRepository)
    /** The custom app's member permissions, under the name app.navigation6.IntentNavigationLambda reads. */
    val memberPermissionStore: CustomAppConfig get() = customAppRepository

    /** The regional formats (the date's pattern among them), as the personal data screen reads them. */
    fun getFormats(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    /** The regional formats, as the scale settings' form reads the birthdate's pattern from them. */
    fun getDateSettings(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    /** The settings as the shop and poll screens read them (colours, poll points). */
    val settings: ScreenSettings
        get() = ScreenSettings(this)

    /**
     * Written by saveSettings from settings.rewardsSetting.
     */
    fun getRewardsSetting(): RewardsAppSetting {
        return Gson().fromJson(
            settingsPreferences.prefs.getString(settingsPreferences.rewardsSettingKey, "") ?: "",
            RewardsAppSetting::class.java
        )
    }

    /**
     * Returns Success only when the response code is 200, the body is present and fetchCustomApp
     * returned true. A 400 with an error body becomes an Error that carries the first entry of its
     * ErrorArray, and every other outcome is a plain Error.
     */
    suspend fun fetchSettings(deviceIdentityData: DeviceIdentity): Result<SettingsData> {
        return try {
            val url = getString(
                context,
                R.string.server_host
            ) + context.resources.getString(R.string.identify_device)
            val settingsApi = settingApi.postDeviceIdentity(
                url,
                deviceIdentityData
            )
            // fetchCustomApp is called before the response is awaited, and its result decides
            // whether a 200 reply is accepted. When it returns false, a 200 falls through to the
            // final generic Error.
            val isCustomApp = customAppRepository.fetchCustomApp()

            if (settingsApi.await().code() == 200) {
                if (settingsApi.await().body() != null) {
                    if(isCustomApp) {
                        val resultSettings = settingsApi.await().body()!!
                        return Success(resultSettings)
                    }
                }
            }
            if (settingsApi.await().code() == 400) {
                val error = settingsApi.await().errorBody()
                if (error != null) {
                    // Only the first error of the array is kept. An empty array makes the index
                    // throw, and the generic catch below turns that into Error(exception).
                    val errorObject = Gson().fromJson(error.string(), ErrorArray::class.java)
                    return Error(errorObject.errors[0], Throwable())
                }
                return Error(Throwable())
            }
            Error(Throwable())
        } catch (exception: HttpException) {
            // The return inside let leaves fetchSettings. When there is no error body, the code
            // goes on to the plain Error(exception) below.
            exception.response()?.errorBody()?.let {
                // A body that does not parse as an ErrorArray, or that has no errors, still yields
                // an Error carrying the HttpException.
                return try {
                    val error = Gson().fromJson(it.string(), ErrorArray::class.java).errors[0]
                    Error(error, exception)
                } catch (e: Exception) {
                    Error(exception)
                }
            }
            Error(exception)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /** The custom app this build is for; the login screen passes it on as the member's origin. */
    fun getFrom(): String = context.getString(app.R.string.dictionary_idTGCustom)

    /**
     * Written by saveSettings from settings.timeZoneData.
     */
    fun getTimeZoneData(): TimeZoneData {
        return Gson().fromJson(
            settingsPreferences.prefs.getString(settingsPreferences.timeZoneKey, "") ?: "",
            TimeZoneData::class.java
        )
    }

    /**
     * True only when the centre allows visible public profiles and the member is at least 16 by
     * ScreenComposables.yearsBetween, with the birthdate read in the yyyy-MM-dd pattern. The &&
     * short-circuits, so personal data is not read when the centre flag is false. Example: a true
     * flag with 15 years gives false, and a true flag with 16 years gives true.
     */
    fun isPublicProfileAdult(): Boolean {
        val centerPermission =
            getCenterSettingAndPermission().centerPermission.isVisiblePublicProfile

        return centerPermission && ScreenComposables
            .yearsBetween(getPersonalData().birthdate, "yyyy-MM-dd") >= 16
    }

    /**
     * Replaces only the personal data key; the separate photo and avatar URL keys written by
     * saveSettings are left as they were.
     */
    fun savePersonalData(personalData: PersonalDataSettings) {
        val personalDataSerialized = Gson()
            .toJson(personalData)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.personalDataKey, personalDataSerialized)
            .apply()
    }

    /**
     * Writes every section of the SettingsData under its own key, each in a separate edit and
     * apply. Because apply updates the in-memory preferences at once and writes to disk in the
     * background, the readers see the new values straight after this returns.
     */
    fun saveSettings(settings: SettingsData) {
        val personalDataSerialized = Gson()
            .toJson(settings.personalData)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.personalDataKey, personalDataSerialized)
            .apply()

        val languageSerialized = Gson().toJson(settings.language)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.languageKey, languageSerialized)
            .apply()

        val regionalConfigurationSerialized = Gson().toJson(settings.regionalConfiguration)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.regionalConfigurationKey, regionalConfigurationSerialized)
            .apply()

        val memberPermissionSerialized = Gson().toJson(settings.memberPermission)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.memberPermissionKey, memberPermissionSerialized)
            .apply()

        val centerSettingAndPermissionSerialized =
            Gson().toJson(settings.centerSettingAndPermission)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.centerSettingAndPermissionKey, centerSettingAndPermissionSerialized)
            .apply()

        val bookingSettingSerialized = Gson().toJson(settings.bookingSetting)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.bookingSettingKey, bookingSettingSerialized)
            .apply()

        val autoLoginSettingsSerialized = Gson().toJson(settings.autoLoginSettings)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.autoLoginSettingsKey, autoLoginSettingsSerialized)
            .apply()

        val homeSettingSerialized = Gson().toJson(settings.homeSetting)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.homeSettingKey, homeSettingSerialized)
            .apply()

        val memberPreferencesSerialized = Gson().toJson(settings.memberPreference)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.memberPreferencesKey, memberPreferencesSerialized)
            .apply()

        // Round-trips the flag through JSON: true becomes the text true, and toBoolean turns it
        // back into true, so the key holds a plain boolean.
        val wantNotificationsSerialized =
            Gson().toJson(settings.memberPreference.notifications.wantPreference).toBoolean()
        settingsPreferences.prefs.edit()
            .putBoolean(settingsPreferences.wantNotificationsKey, wantNotificationsSerialized)
            .apply()

        val timeZoneDataSerialized = Gson().toJson(settings.timeZoneData)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.timeZoneKey, timeZoneDataSerialized)
            .apply()

        // Uses the same boolean round trip as the notifications flag, here taken from the member
        // permissions.
        val wantPollsSerialized = Gson().toJson(settings.memberPermission.wantPolls).toBoolean()
        settingsPreferences.prefs.edit()
            .putBoolean(settingsPreferences.wantPollsKey, wantPollsSerialized)
            .apply()

        // Stored as JSON text, so the URL keeps its surrounding quotes, and a reader must parse it
        // as JSON to get the bare string.
        val urlPhotoSerialized = Gson().toJson(settings.personalData.urlPhoto)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.urlPhotoKey, urlPhotoSerialized)
            .apply()

        val urlAvatarSerialized = Gson().toJson(settings.personalData.urlAvatar)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.urlAvatarKey, urlAvatarSerialized)
            .apply()

        val currencySerialized = Gson().toJson(settings.currency)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.currencyKey, currencySerialized)
            .apply()

        val countrySerialized = Gson().toJson(settings.country)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.countryKey, countrySerialized)
            .apply()

        val rewardsSettingSerialized = Gson().toJson(settings.rewardsSetting)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.rewardsSettingKey, rewardsSettingSerialized)
            .apply()

        val corporateSettingSerialized = Gson().toJson(settings.corporateSetting)
        settingsPreferences.prefs.edit()
            .putString(settingsPreferences.corporateSettingKey, corporateSettingSerialized)
            .apply()
    }

    /**
     * Sends the scale configuration to the member's URL, built from the host and the member id in
     * the login preferences. Only a successful response updates the locally stored personal data.
     */
    suspend fun updateBodyMetrics(basculeConfig: BasculeConfig): Result<Unit> {
        return try {
            val url = getString(
                context,
                R.string.server_host
            ) + context.getString(
                R.string.update_bascule_config,
                loginPreferences.getIdSocio()
            )
            val updated = settingApi
                .updateBasculeConfig(url, basculeConfig)
            // Copies gender, birthdate, activity level and height into the stored personal data,
            // so getPersonalData returns the new values without another fetch. Height is converted
            // to Double for PersonalDataSettings.
            if (updated.await().isSuccessful) {
                val personalData = getPersonalData()
                personalData.gender = basculeConfig.gender
                personalData.birthdate = basculeConfig.birthdate
                personalData.activityLevel = basculeConfig.activityLevel
                personalData.height = basculeConfig.height.toDouble()
                savePersonalData(personalData)
                Success(Unit)
            } else {
                // A non-successful response gives an Error with no message or status detail.
                Error(Throwable())
            }
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Fetches the settings and then saves them. A failure skips the save and returns a new plain
     * Error, so the details of the fetch error are not passed on.
     */
    suspend fun refreshSettings(deviceIdentity: DeviceIdentity): Result<Unit> {
        val refreshResult = fetchSettings(deviceIdentity)
        return if (refreshResult is Success) {
            saveSettings(refreshResult.data)
            Success(Unit)
        } else {
            Error(Throwable())
        }
    }
}
