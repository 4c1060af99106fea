/*
 * Resolves one dependency from the Koin scope of an Android component, picking the class by a
 * fixed integer index, and hands it back cast to the caller's type. An instance is a zero-argument
 * function, so it can be given to lazy, and the lookup then runs only when the delegate is first
 * read, not when the initializer is built. Several indices name the same class, such as
 * SettingsRepository or CustomAppConfig. Because T is erased, the cast inside invoke is not
 * checked there, so a wrong T surfaces as a ClassCastException where the caller uses the value.
 */
package app.di9

import android.content.ComponentCallbacks
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.customization.CustomAppConfig
import app.devicetoken.DeviceTokenHolder
import app.prefs2.ForegroundPrefs
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import app.questionnaire.submit.InductionViewModel
import auth.ChangePasswordViewModel
import app.tutorial.TutorialViewModel

/**
 * Both fields are fixed at construction, so a given instance resolves the same class on every
 * call.
 */
internal class AuthLazyInitializer<T>(
    private val callbacks: ComponentCallbacks,
    private val index: Int
) : () -> T {
    // The type parameter only spares Kotlin callers a cast: `by lazy(mode, AuthLazyInitializer(this, n))`.
    @Suppress("UNCHECKED_CAST")
    @OptIn(KoinInternalApi::class)
    override fun invoke(): T {
        // Index is not range-checked: 22 and above, and any negative index, fall to the else
        // branch and resolve SettingsRepository like 20 does.
        return (when (index) {
            // Each branch asks for the default definition, with no qualifier and no parameters. A
            // missing definition makes Koin's get throw here, on first access, not when the
            // initializer is created.
            0 -> callbacks.getKoinScope().get<Any?>(DeviceTokenHolder::class, null, null)
            1 -> callbacks.getKoinScope().get<Any?>(ForegroundPrefs::class, null, null)
            2 -> callbacks.getKoinScope().get<Any?>(SettingsRepository::class, null, null)
            3 -> callbacks.getKoinScope().get<Any?>(SettingsRepository::class, null, null)
            4 -> callbacks.getKoinScope().get<Any?>(CustomAppConfig::class, null, null)
            5 -> callbacks.getKoinScope().get<Any?>(CustomAppConfig::class, null, null)
            6 -> callbacks.getKoinScope().get<Any?>(ChangePasswordViewModel::class, null, null)
            7 -> callbacks.getKoinScope().get<Any?>(CustomAppConfig::class, null, null)
            8 -> callbacks.getKoinScope().get<Any?>(SettingsRepository::class, null, null)
            9 -> callbacks.getKoinScope().get<Any?>(CustomAppConfig::class, null, null)
            10 -> callbacks.getKoinScope().get<Any?>(CustomAppConfig::class, null, null)
            11 -> callbacks.getKoinScope().get<Any?>(CustomAppConfig::class, null, null)
            12 -> callbacks.getKoinScope().get<Any?>(SettingsRepository::class, null, null)
            13 -> callbacks.getKoinScope().get<Any?>(InductionViewModel::class, null, null)
            14 -> callbacks.getKoinScope().get<Any?>(SettingsRepository::class, null, null)
            15 -> callbacks.getKoinScope().get<Any?>(SettingsRepository::class, null, null)
            16 -> callbacks.getKoinScope().get<Any?>(LoginRepository::class, null, null)
            17 -> callbacks.getKoinScope().get<Any?>(CentersRepository::class, null, null)
            18 -> callbacks.getKoinScope().get<Any?>(SettingsRepository::class, null, null)
            19 -> callbacks.getKoinScope().get<Any?>(SettingsRepository::class, null, null)
            20 -> callbacks.getKoinScope().get<Any?>(SettingsRepository::class, null, null)
            // WalletComposeActivity's view model (its lambda reads it as the tutorial's).
            21 -> callbacks.getKoinScope().get<Any?>(TutorialViewModel::class, null, null)
            else -> callbacks.getKoinScope().get<Any?>(SettingsRepository::class, null, null)
        }) as T
    }

}
