package app.di9

import Nh.v_2
import android.content.ComponentCallbacks
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.customization.CustomAppConfig
import app.devicetoken.DeviceTokenHolder
import app.prefs2.ForegroundPrefs
import app.questionnaire.submit.InductionViewModel
import auth.ChangePasswordViewModel

/**
 * Function object that resolves one type chosen by index; every call repeats the lookup and
 * nothing is cached here. Several indices resolve the same class.
 */
internal class AuthLazyInitializer(
    private val callbacks: ComponentCallbacks,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Index is not range-checked: 21 and above, and any negative index, fall to the else
        // branch and resolve SettingsRepository like 20 does.
        return when (index) {
            0 -> v_2.j(callbacks).a(null, DeviceTokenHolder::class, null)
            1 -> v_2.j(callbacks).a(null, ForegroundPrefs::class, null)
            2 -> v_2.j(callbacks).a(null, SettingsRepository::class, null)
            3 -> v_2.j(callbacks).a(null, SettingsRepository::class, null)
            4 -> v_2.j(callbacks).a(null, CustomAppConfig::class, null)
            5 -> v_2.j(callbacks).a(null, CustomAppConfig::class, null)
            6 -> v_2.j(callbacks).a(null, ChangePasswordViewModel::class, null)
            7 -> v_2.j(callbacks).a(null, CustomAppConfig::class, null)
            8 -> v_2.j(callbacks).a(null, SettingsRepository::class, null)
            9 -> v_2.j(callbacks).a(null, CustomAppConfig::class, null)
            10 -> v_2.j(callbacks).a(null, CustomAppConfig::class, null)
            11 -> v_2.j(callbacks).a(null, CustomAppConfig::class, null)
            12 -> v_2.j(callbacks).a(null, SettingsRepository::class, null)
            13 -> v_2.j(callbacks).a(null, InductionViewModel::class, null)
            14 -> v_2.j(callbacks).a(null, SettingsRepository::class, null)
            15 -> v_2.j(callbacks).a(null, SettingsRepository::class, null)
            16 -> v_2.j(callbacks).a(null, LoginRepository::class, null)
            17 -> v_2.j(callbacks).a(null, CentersRepository::class, null)
            18 -> v_2.j(callbacks).a(null, SettingsRepository::class, null)
            19 -> v_2.j(callbacks).a(null, SettingsRepository::class, null)
            20 -> v_2.j(callbacks).a(null, SettingsRepository::class, null)
            else -> v_2.j(callbacks).a(null, SettingsRepository::class, null)
        }
    }

}
