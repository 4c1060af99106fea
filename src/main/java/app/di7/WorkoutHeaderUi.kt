/*
 * Keeps Koin definition lambdas as static JVM fields rather than inside a module block, so other
 * code, Java included, can register them under their types. Each Definition runs with the Scope as
 * receiver, and every get() inside resolves by the type of the constructor parameter it fills, so
 * that type must be bound in a loaded module when the definition runs. Whether an object is shared
 * or rebuilt depends on how it is registered, since no field caches what it builds.
 */
package app.di7

import app.account.AppStartViewModel
import app.account.ChangePasswordViewModel
import app.account.DataDownloadSettingsViewModel
import app.account.DeleteAccountViewModel
import app.account.HeightUnitViewModel
import app.account.LanguageViewModel
import app.account.NotificationNoticesViewModel
import app.account.PropertyPermissionViewModel
import app.account.RegionalConfigViewModel
import app.account.usecase.ChangeLanguageRepository
import app.account.usecase.ChangePasswordRepository
import app.account.usecase.DataDownloadStore
import app.account.usecase.LogoutRepository
import app.account.usecase.NotificationSettingsRepository
import app.account.usecase.PersonalDataRepository
import app.account3.AccountDeleter
import app.account3.OnBoardingPermissionChecker
import app.healthsync.BasculeConfigProvider
import app.prefs2.BasculeConfigPrefs
import app.prefs2.VersionPrefs
import device.UniqueIdDeviceRepository
import login2.BaseCustomAppViewModel
import login2.BiometricLopdViewModel
import login2.UserInvitedViewModel
import org.koin.core.definition.Definition

/**
 * The definitions KoinModuleSet registers, one per account-settings type: each builds its object
 * from the dependencies the scope resolves, in constructor order, and ignores the parameters.
 */
object WorkoutHeaderUi {
    /**
     * A missing binding for any of the three lookups throws when this definition runs, not when
     * the module loads.
     */
    @JvmField val CHANGE_LANGUAGE_REPOSITORY: Definition<ChangeLanguageRepository> = { ChangeLanguageRepository(get(), get(), get()) }
    /**
     * No lookups: each run yields a new, independent object.
     */
    @JvmField val UNIQUE_ID_DEVICE_REPOSITORY: Definition<UniqueIdDeviceRepository> = { UniqueIdDeviceRepository() }
    @JvmField val LANGUAGE_VIEW_MODEL: Definition<LanguageViewModel> = { LanguageViewModel(get(), get(), get(), get()) }
    @JvmField val BASCULE_CONFIG_PREFS: Definition<BasculeConfigPrefs> = { BasculeConfigPrefs(get()) }
    @JvmField val BASCULE_CONFIG_PROVIDER: Definition<BasculeConfigProvider> = { BasculeConfigProvider(get(), get(), get(), get()) }
    @JvmField val HEIGHT_UNIT_VIEW_MODEL: Definition<HeightUnitViewModel> = { HeightUnitViewModel(get(), get()) }
    /**
     * Mirrors the serviceModule factory for this type, four lookups each.
     */
    @JvmField val CHANGE_PASSWORD_REPOSITORY: Definition<ChangePasswordRepository> = { ChangePasswordRepository(get(), get(), get(), get()) }
    @JvmField val CHANGE_PASSWORD_VIEW_MODEL: Definition<ChangePasswordViewModel> = { ChangePasswordViewModel(get(), get()) }
    @JvmField val DATA_DOWNLOAD_STORE: Definition<DataDownloadStore> = { DataDownloadStore(get(), get(), get()) }
    @JvmField val DATA_DOWNLOAD_SETTINGS_VIEW_MODEL: Definition<DataDownloadSettingsViewModel> = { DataDownloadSettingsViewModel(get(), get()) }
    @JvmField val ACCOUNT_DELETER: Definition<AccountDeleter> = { AccountDeleter(get(), get()) }
    @JvmField val DELETE_ACCOUNT_VIEW_MODEL: Definition<DeleteAccountViewModel> = { DeleteAccountViewModel(get(), get(), get()) }
    @JvmField val NOTIFICATION_SETTINGS_REPOSITORY: Definition<NotificationSettingsRepository> = { NotificationSettingsRepository(get(), get(), get(), get()) }
    @JvmField val NOTIFICATION_NOTICES_VIEW_MODEL: Definition<NotificationNoticesViewModel> = { NotificationNoticesViewModel(get(), get(), get(), get()) }
    @JvmField val PERSONAL_DATA_REPOSITORY: Definition<PersonalDataRepository> = { PersonalDataRepository(get(), get(), get(), get()) }
    @JvmField val REGIONAL_CONFIG_VIEW_MODEL: Definition<RegionalConfigViewModel> = { RegionalConfigViewModel(get(), get(), get()) }
    @JvmField val ON_BOARDING_PERMISSION_CHECKER: Definition<OnBoardingPermissionChecker> = { OnBoardingPermissionChecker(get(), get(), get()) }
    /**
     * Same type and body as UNIQUE_ID_DEVICE_REPOSITORY; which of the two serves a lookup depends
     * on how each is registered, so keep the bodies alike.
     */
    @JvmField val UNIQUE_ID_DEVICE_REPOSITORY_FOR_PERMISSIONS: Definition<UniqueIdDeviceRepository> = { UniqueIdDeviceRepository() }
    @JvmField val PROPERTY_PERMISSION_VIEW_MODEL: Definition<PropertyPermissionViewModel> = { PropertyPermissionViewModel(get(), get(), get()) }
    @JvmField val VERSION_PREFS: Definition<VersionPrefs> = { VersionPrefs(get()) }
    /**
     * A constructor gaining or losing a parameter stops both this and serviceModule's
     * LogoutRepository definition from compiling, while a parameter of an unbound type fails only
     * on resolution.
     */
    @JvmField val LOGOUT_REPOSITORY: Definition<LogoutRepository> = { LogoutRepository(get(), get(), get(), get(), get(), get(), get()) }
    /**
     * Six lookups, the most here, each needing a bound type when the view model is first resolved.
     */
    @JvmField val APP_START_VIEW_MODEL: Definition<AppStartViewModel> = { AppStartViewModel(get(), get(), get(), get(), get(), get()) }
    @JvmField val USER_INVITED_VIEW_MODEL: Definition<UserInvitedViewModel> = { UserInvitedViewModel(get(), get()) }
    // BaseCustomAppViewModel is abstract: the definition registered under it builds its one subclass.
    @JvmField val BASE_CUSTOM_APP_VIEW_MODEL: Definition<BaseCustomAppViewModel> = { BiometricLopdViewModel(get(), get(), get()) }
}
