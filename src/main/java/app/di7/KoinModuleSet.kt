/*
 * Groups Koin factory definitions for account settings, permission and startup screens into nine
 * preset objects, one per feature group. Each object is a (Module) -> Unit, and invoking it calls
 * defineModule. That method picks a group by the object's index and registers every type in the
 * group as a factory under the root scope qualifier. The objects hold no state besides their
 * index, so one object can be reused, and each invocation adds its group's definitions to the
 * module it is given.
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
import app.account3.AccountDeleter
import app.account3.OnBoardingPermissionChecker
import app.account.usecase.ChangeLanguageRepository
import app.account.usecase.ChangePasswordRepository
import app.account.usecase.DataDownloadStore
import app.account.usecase.LogoutRepository
import app.account.usecase.NotificationSettingsRepository
import app.account.usecase.PersonalDataRepository
import device.UniqueIdDeviceRepository
import app.prefs2.BasculeConfigPrefs
import app.prefs2.VersionPrefs
import app.healthsync.BasculeConfigProvider
import login2.UserInvitedViewModel
import login2.BaseCustomAppViewModel
import tvi.webrtc.OutlinedCode
import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.qualifier.named
import org.koin.core.definition.Kind

/**
 * Implementing Function1<Module, Unit> makes an instance type-compatible with Module.() -> Unit,
 * so it can be handed to a Koin module builder or called directly with a Module. The index is
 * fixed at construction and selects the branch in defineModule.
 */
class KoinModuleSet(val index: Int) : Function1<Module, Unit> {

    /**
     * The presets use indices 0 to 8. Indices 0 to 7 each have their own case, while 8 has none
     * and is handled by the else branch.
     */
    companion object {
        @JvmField val LANGUAGE_DEFINITIONS = KoinModuleSet(0)
        @JvmField val HEIGHT_UNIT_DEFINITIONS = KoinModuleSet(1)
        @JvmField val CHANGE_PASSWORD_DEFINITIONS = KoinModuleSet(2)
        @JvmField val DATA_DOWNLOAD_DEFINITIONS = KoinModuleSet(3)
        @JvmField val DELETE_ACCOUNT_DEFINITIONS = KoinModuleSet(4)
        @JvmField val NOTIFICATION_SETTINGS_DEFINITIONS = KoinModuleSet(5)
        @JvmField val REGIONAL_CONFIG_DEFINITIONS = KoinModuleSet(6)
        @JvmField val ON_BOARDING_PERMISSION_DEFINITIONS = KoinModuleSet(7)
        /**
         * Any index other than 0 to 7 registers this same startup group, including negative values
         * and values above 8, because defineModule has no case that rejects an index.
         */
        @JvmField val STARTUP_DEFINITIONS = KoinModuleSet(8)
    }

    // Each index registers its own group of definitions in the root scope of the module.
    fun defineModule(module: Module) {
        // Every branch passes null as the definition qualifier and Kind.Factory. Each type is
        // therefore looked up by class alone, and Koin builds a new instance on every lookup
        // instead of sharing one.
        when (index) {
            0 -> {
                // named("_root_") matches the qualifier Koin uses for its root scope, so these
                // definitions are resolved from the root scope and not from a custom scope. Each
                // branch builds its own copy of the same qualifier.
                val rootQualifier = named("_root_")
                // The fourth argument is the definition that creates the instance. The class
                // reference only declares the type it is registered under, so the two must match.
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, ChangeLanguageRepository::class, null, WorkoutHeaderUi.CHANGE_LANGUAGE_REPOSITORY, Kind.Factory), module)
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, UniqueIdDeviceRepository::class, null, WorkoutHeaderUi.UNIQUE_ID_DEVICE_REPOSITORY, Kind.Factory), module)
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, LanguageViewModel::class, null, WorkoutHeaderUi.LANGUAGE_VIEW_MODEL, Kind.Factory), module)
            }
            1 -> {
                val rootQualifier = named("_root_")
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, BasculeConfigPrefs::class, null, WorkoutHeaderUi.BASCULE_CONFIG_PREFS, Kind.Factory), module)
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, BasculeConfigProvider::class, null, WorkoutHeaderUi.BASCULE_CONFIG_PROVIDER, Kind.Factory), module)
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, HeightUnitViewModel::class, null, WorkoutHeaderUi.HEIGHT_UNIT_VIEW_MODEL, Kind.Factory), module)
            }
            2 -> {
                val rootQualifier = named("_root_")
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, ChangePasswordRepository::class, null, WorkoutHeaderUi.CHANGE_PASSWORD_REPOSITORY, Kind.Factory), module)
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, ChangePasswordViewModel::class, null, WorkoutHeaderUi.CHANGE_PASSWORD_VIEW_MODEL, Kind.Factory), module)
            }
            3 -> {
                val rootQualifier = named("_root_")
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, DataDownloadStore::class, null, WorkoutHeaderUi.DATA_DOWNLOAD_STORE, Kind.Factory), module)
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, DataDownloadSettingsViewModel::class, null, WorkoutHeaderUi.DATA_DOWNLOAD_SETTINGS_VIEW_MODEL, Kind.Factory), module)
            }
            4 -> {
                val rootQualifier = named("_root_")
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, AccountDeleter::class, null, WorkoutHeaderUi.ACCOUNT_DELETER, Kind.Factory), module)
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, DeleteAccountViewModel::class, null, WorkoutHeaderUi.DELETE_ACCOUNT_VIEW_MODEL, Kind.Factory), module)
            }
            5 -> {
                val rootQualifier = named("_root_")
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, NotificationSettingsRepository::class, null, WorkoutHeaderUi.NOTIFICATION_SETTINGS_REPOSITORY, Kind.Factory), module)
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, NotificationNoticesViewModel::class, null, WorkoutHeaderUi.NOTIFICATION_NOTICES_VIEW_MODEL, Kind.Factory), module)
            }
            6 -> {
                val rootQualifier = named("_root_")
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, PersonalDataRepository::class, null, WorkoutHeaderUi.PERSONAL_DATA_REPOSITORY, Kind.Factory), module)
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, RegionalConfigViewModel::class, null, WorkoutHeaderUi.REGIONAL_CONFIG_VIEW_MODEL, Kind.Factory), module)
            }
            7 -> {
                val rootQualifier = named("_root_")
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, OnBoardingPermissionChecker::class, null, WorkoutHeaderUi.ON_BOARDING_PERMISSION_CHECKER, Kind.Factory), module)
                // UniqueIdDeviceRepository is also registered in the index 0 group, there with a
                // different definition value. Both entries share the same type, scope and null
                // qualifier, so when both groups are loaded into one application, the entry a
                // lookup returns depends on how Koin handles the second registration.
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, UniqueIdDeviceRepository::class, null, WorkoutHeaderUi.UNIQUE_ID_DEVICE_REPOSITORY_FOR_PERMISSIONS, Kind.Factory), module)
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, PropertyPermissionViewModel::class, null, WorkoutHeaderUi.PROPERTY_PERMISSION_VIEW_MODEL, Kind.Factory), module)
            }
            else -> {
                // This branch serves index 8 and any index without its own case. It is the largest
                // group, with five factories for version preferences, logout, and the start,
                // invitation and custom app view models.
                val rootQualifier = named("_root_")
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, VersionPrefs::class, null, WorkoutHeaderUi.VERSION_PREFS, Kind.Factory), module)
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, LogoutRepository::class, null, WorkoutHeaderUi.LOGOUT_REPOSITORY, Kind.Factory), module)
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, AppStartViewModel::class, null, WorkoutHeaderUi.APP_START_VIEW_MODEL, Kind.Factory), module)
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, UserInvitedViewModel::class, null, WorkoutHeaderUi.USER_INVITED_VIEW_MODEL, Kind.Factory), module)
                OutlinedCode.registerFactory(BeanDefinition(rootQualifier, BaseCustomAppViewModel::class, null, WorkoutHeaderUi.BASE_CUSTOM_APP_VIEW_MODEL, Kind.Factory), module)
            }
        }
    }

    /**
     * The call returns Unit and only adds the selected group's definitions to the given module.
     */
    override fun invoke(module: Module) = defineModule(module)
}
