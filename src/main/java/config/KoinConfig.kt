package config

import android.app.Application
import app.di.AppModuleInit
import app.di.modules.ViewModelModule
import app.di2.screenModule
import app.di2.serviceModule
import app.di3.SettingsHolder
import app.di4.MODULE as IcebreakerModule
import app.di5.FeatureSettings
import app.di6.appModule
import app.di7.ThemeColors
import app.di7.ThemeDefaults
import app.di8.AppModuleInit as StartAppModuleInit
import app.viewmodel.factory.ViewModelModule as FactoryViewModelModule
import di.module as RewardsModule
import di2.AppModule
import injection.InjectionModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * The block App hands to Koin at start: the application as Android context, then the modules the
 * app's holders define, each as its classes come into the build (the HTTP client and services first). `kind` is the index of this block among the app's start-up lambdas; the
 * app only builds 29, the Koin start.
 */
class KoinConfig(private val kind: Int, private val target: Any) : (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(target as Application)
        koinApplication.modules(
            // app.di7.KoinModuleSet's nine groups (settings repositories and view models), one module each
            ThemeDefaults.languageModule, ThemeColors.startupModule, ThemeColors.notificationSettingsModule, ThemeColors.changePasswordModule,
            ThemeColors.dataDownloadModule, ThemeColors.regionalConfigModule, ThemeColors.heightUnitModule, ThemeColors.onBoardingPermissionModule, ThemeColors.deleteAccountModule,
            serviceModule,
            module(moduleDeclaration = AppModuleInit),
            // app.config3.DataModule's definitions, as app.di3.SettingsHolder builds them
            SettingsHolder.settings,
            module(moduleDeclaration = ViewModelModule(1)),
            module(moduleDeclaration = InjectionModule),
            appModule,
            // The login and sign-up view models, the partner repository and the recover-data-access
            // view model (app.di.modules2)
            module(moduleDeclaration = app.di.modules2.AppModuleDefinition.appModule),
            // The questionnaire and induction-form repositories and view models (app.di5)
            FeatureSettings.settings,
            // The public profile's (icebreaker) remote source and view models (app.di4)
            IcebreakerModule,
            module(moduleDeclaration = app.common.config.AppModule.definition),
            module(moduleDeclaration = ConfigInitializer),
            module(moduleDeclaration = StartAppModuleInit),
            module(moduleDeclaration = FactoryViewModelModule),
            AppModule.module,
            // The rewards repository and view models (di)
            RewardsModule,
            screenModule,
        )
    }
}
