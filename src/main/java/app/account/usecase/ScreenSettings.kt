package app.account.usecase

import com.zalnerix.common.entities.api.reward.RewardsAppSetting

/**
 * The stored settings as the shop and poll screens read them: the app's primary colour, as an int
 * for views and as "#RRGGBB" for the web parts, and the member program's poll points. Settings not
 * stored yet read as no program and no points.
 */
class ScreenSettings(private val settingsRepository: SettingsRepository) {

    private val rewards: RewardsAppSetting
        get() = try {
            settingsRepository.getRewardsSetting()
        } catch (e: Exception) {
            null
        } ?: RewardsAppSetting()

    fun findColors(): Int = settingsRepository.customAppRepository.primaryColorInt()

    fun findIcons(): String = String.format("#%06X", 0xFFFFFF and findColors())

    /**
     * Ids of the items (shop categories) switched off for the centre, stored as a string set;
     * null when none were stored.
     */
    val deactivatedItems: List<Int>?
        get() = settingsRepository.settingsPreferences.prefs.getStringSet(DEACTIVATED_ITEMS_KEY, null)
            ?.mapNotNull { it.toIntOrNull() }

    val isActivePollMemberProgram: Boolean
        get() = rewards.isActivePollMemberProgram

    val pointsPollMemberActivity: Int
        get() = rewards.pointsPollMemberActivity

    val pointsPollMemberServices: Int
        get() = rewards.pointsPollMemberServices

    val pointsPollMemberNPS: Int
        get() = rewards.pointsPollMemberNPS

    companion object {
        const val DEACTIVATED_ITEMS_KEY = "DEACTIVATED_ITEMS"
    }
}
