/*
 * Builds each dependency of a Koin module from one class whose integer index picks which object to
 * construct. The class is a function of a Scope and a ParametersHolder, so each companion constant
 * can be passed where Koin expects a definition. When Koin invokes one, invoke matches the index
 * and feeds the chosen constructor with repeated scope.get() calls. Each call resolves the type
 * the constructor expects at that position, so every such type must be resolvable from the scope.
 * No branch reads the ParametersHolder.
 */
package app.di7

import account.AccountViewModel
import account.SettingsViewModel
import android.content.Context
import datasource.InvitationDataSource
import datasource.QrDataSource
import errors.ErrorHandler
import manager.LoginManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.BiometricHelper
import preferences.DeviceInfoProvider
import repository.ActivationRepository
import repository.CenterRepository
import repository.LegalRepository
import repository.PasswordRepository
import repository.ProfileRepository
import repository.RegisterRepository
import viewmodel.ActivationViewModel
import viewmodel.CenterListViewModel
import viewmodel.InvitationViewModel
import viewmodel.LoginViewModel
import viewmodel.QrAccessViewModel
import viewmodel.RecoverPasswordViewModel
import viewmodel.RegisterViewModel
import viewmodel.SplashViewModel
import viewmodel.TermsViewModel

/**
 * Holds no state but index, so invoking one instance repeatedly constructs a fresh object on each
 * call.
 */
class AppModuleFactory(
    val index: Int,
) : (Scope, ParametersHolder) -> Any {

    /**
     * Indexes 1 and 17 both land here, so ERROR_HANDLER and QR_ERROR_HANDLER build identical
     * ErrorHandler objects; since the Context lookup runs first, both definitions still need a
     * Context to be resolvable.
     */
    fun createErrorHandler(scope: Scope, parameters: ParametersHolder): ErrorHandler {
        // The context is resolved even though the handler is built without it
        scope.get<Context>()
        return ErrorHandler()
    }

    /**
     * Indexes 0 through 22 have their own branch, while 23 and any other value, including negative
     * or larger numbers, fall to else and build an AccountViewModel; for example, index 7 resolves
     * two dependencies by type and returns a CenterListViewModel.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        0 -> RegisterRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        1 -> createErrorHandler(scope, parameters)
        2 -> RegisterViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        3 -> DeviceInfoProvider(scope.get())
        4 -> LoginManager(scope.get(), scope.get(), scope.get(), scope.get())
        5 -> LoginViewModel(scope.get(), scope.get())
        6 -> CenterRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        7 -> CenterListViewModel(scope.get(), scope.get())
        8 -> PasswordRepository(scope.get(), scope.get(), scope.get())
        9 -> RecoverPasswordViewModel(scope.get(), scope.get())
        10 -> InvitationDataSource(scope.get(), scope.get())
        11 -> InvitationViewModel(scope.get(), scope.get(), scope.get())
        12 -> LegalRepository(scope.get(), scope.get(), scope.get(), scope.get())
        13 -> TermsViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        14 -> ActivationRepository(scope.get(), scope.get(), scope.get(), scope.get())
        15 -> ActivationViewModel(scope.get(), scope.get(), scope.get())
        16 -> QrDataSource(scope.get(), scope.get(), scope.get())
        17 -> createErrorHandler(scope, parameters)
        18 -> QrAccessViewModel(scope.get(), scope.get(), scope.get())
        19 -> BiometricHelper(scope.get())
        // The seven arguments are resolved in order by the type of each constructor parameter, so
        // two parameters of the same type receive whatever the scope provides for that type.
        20 -> ProfileRepository(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
        21 -> SplashViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        22 -> SettingsViewModel(scope.get(), scope.get())
        else -> AccountViewModel(scope.get(), scope.get(), scope.get())
    }

    /**
     * Names each index by role for module declarations; the number passed here must match its
     * branch in invoke, or the constant builds the wrong type.
     */
    companion object {
        @JvmField val REGISTER_REPOSITORY = AppModuleFactory(0)
        @JvmField val ERROR_HANDLER = AppModuleFactory(1)
        @JvmField val REGISTER_VIEW_MODEL = AppModuleFactory(2)
        @JvmField val DEVICE_INFO_PROVIDER = AppModuleFactory(3)
        @JvmField val LOGIN_MANAGER = AppModuleFactory(4)
        @JvmField val LOGIN_VIEW_MODEL = AppModuleFactory(5)
        @JvmField val CENTER_REPOSITORY = AppModuleFactory(6)
        @JvmField val CENTER_LIST_VIEW_MODEL = AppModuleFactory(7)
        @JvmField val PASSWORD_REPOSITORY = AppModuleFactory(8)
        @JvmField val RECOVER_PASSWORD_VIEW_MODEL = AppModuleFactory(9)
        @JvmField val INVITATION_DATA_SOURCE = AppModuleFactory(10)
        @JvmField val INVITATION_VIEW_MODEL = AppModuleFactory(11)
        @JvmField val LEGAL_REPOSITORY = AppModuleFactory(12)
        @JvmField val TERMS_VIEW_MODEL = AppModuleFactory(13)
        @JvmField val ACTIVATION_REPOSITORY = AppModuleFactory(14)
        @JvmField val ACTIVATION_VIEW_MODEL = AppModuleFactory(15)
        @JvmField val QR_DATA_SOURCE = AppModuleFactory(16)
        @JvmField val QR_ERROR_HANDLER = AppModuleFactory(17)
        @JvmField val QR_ACCESS_VIEW_MODEL = AppModuleFactory(18)
        @JvmField val BIOMETRIC_HELPER = AppModuleFactory(19)
        @JvmField val PROFILE_REPOSITORY = AppModuleFactory(20)
        @JvmField val SPLASH_VIEW_MODEL = AppModuleFactory(21)
        @JvmField val SETTINGS_VIEW_MODEL = AppModuleFactory(22)
        @JvmField val ACCOUNT_VIEW_MODEL = AppModuleFactory(23)
    }
}
