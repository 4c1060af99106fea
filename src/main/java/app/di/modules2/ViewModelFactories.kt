/*
 * Builds each repository and view model that AppModuleDefinition registers, choosing what to build
 * from the kind fixed at construction. Koin calls invoke with the resolving scope and any
 * parameters the requester passed. Most objects get their dependencies from the scope, while the
 * sign-up and verification view models also take requester values by position. The companion holds
 * one instance per kind, and AppModuleDefinition hands each to a BeanDefinition, so the numbers
 * there and the when cases here must agree.
 */
package app.di.modules2

import android.content.Context
import app.api.AuthApi
import zalladex.RecoverDataAccessViewModel
import app.auth.CheckEmailViewModel
import auth.LoginViewModel
import auth.LoginViewModel2
import app.auth.SignUpViewModel
import app.auth.VerifyCodeViewModel
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.account.usecase.ResetPasswordUseCase
import app.account.usecase.SettingsRepository
import partner.PartnerRepository
import device.UniqueIdDeviceRepository
import app.helper.ApiHelper
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A single factory class switches on kind to build a different object per definition; kind values
 * 7 and above all fall to the RecoverDataAccessViewModel (forgotten password) branch.
 */
class ViewModelFactories(val kind: Int) : Lambda<Any?>(2), Function2<Scope?, ParametersHolder?, Any?> {

    /**
     * Every branch dereferences scope with !!, so a null scope throws NullPointerException. The
     * result is typed Any?, and the BeanDefinition that holds this factory gives it its declared
     * class.
     */
    override fun invoke(scope: Scope?, parameters: ParametersHolder?): Any? {
        // For example, signUpViewModelFactory has kind 4 and lands in the SignUpViewModel branch.
        // Any kind without a case, negative values included, reaches else.
        return when (kind) {
            6 -> {
                val loginRepository = scope!!.get<LoginRepository>()
                val settingsRepository = scope.get<SettingsRepository>()
                val centersRepository = scope.get<CentersRepository>()
                val uniqueIdDeviceRepository = scope.get<UniqueIdDeviceRepository>()
                LoginViewModel(loginRepository, settingsRepository, centersRepository, uniqueIdDeviceRepository)
            }
            // Resolves the same dependencies as kind 6, plus the Context that LoginViewModel2
            // takes first.
            5 -> {
                val context = scope!!.get<Context>()
                val loginRepository = scope.get<LoginRepository>()
                val settingsRepository = scope.get<SettingsRepository>()
                val centersRepository = scope.get<CentersRepository>()
                val uniqueIdDeviceRepository = scope.get<UniqueIdDeviceRepository>()
                LoginViewModel2(context, loginRepository, settingsRepository, centersRepository, uniqueIdDeviceRepository)
            }
            4 -> {
                // Parameters are read by index and expected class, so the requester must pass
                // email, center info and hash in that order. Parameters are dereferenced before
                // scope, so null parameters throw before any scope lookup.
                val email = parameters!!.elementAt<String>(0, String::class)
                val center = parameters.elementAt<CenterRegisterInfo>(1, CenterRegisterInfo::class)
                val hash = parameters.elementAt<String>(2, String::class)
                val partnerRepository = scope!!.get<PartnerRepository>()
                val loginRepository = scope.get<LoginRepository>()
                val centersRepository = scope.get<CentersRepository>()
                val settingsRepository = scope.get<SettingsRepository>()
                val uniqueIdDeviceRepository = scope.get<UniqueIdDeviceRepository>()
                SignUpViewModel(email, center, hash, partnerRepository, loginRepository, centersRepository, settingsRepository, uniqueIdDeviceRepository)
            }
            3 -> {
                // Uses the first two positions of the sign-up layout, email then center info,
                // without the hash.
                val email = parameters!!.elementAt<String>(0, String::class)
                val center = parameters.elementAt<CenterRegisterInfo>(1, CenterRegisterInfo::class)
                val partnerRepository = scope!!.get<PartnerRepository>()
                VerifyCodeViewModel(email, center, partnerRepository)
            }
            2 -> {
                val partnerRepository = scope!!.get<PartnerRepository>()
                CheckEmailViewModel(partnerRepository)
            }
            1 -> {
                val context = scope!!.get<Context>()
                UniqueIdDeviceRepository()
            }
            // Context, AuthApi and ApiHelper are resolved in that order and passed to
            // PartnerRepository in the same order.
            0 -> {
                val context = scope!!.get<Context>()
                val authApi = scope.get<AuthApi>()
                val apiHelper = scope.get<ApiHelper>()
                PartnerRepository(context, authApi, apiHelper)
            }
            else -> {
                val settingsRepository = scope!!.get<SettingsRepository>()
                val resetRepository = scope.get<ResetPasswordUseCase>()
                RecoverDataAccessViewModel(settingsRepository, resetRepository)
            }
        }
    }
    /**
     * Each instance holds nothing but its kind, so one shared object per definition is enough. The
     * values 0 to 7 each select a different branch.
     */
    companion object {
        val partnerRepositoryFactory = ViewModelFactories(0)
        val uniqueIdDeviceRepositoryFactory = ViewModelFactories(1)
        val checkEmailViewModelFactory = ViewModelFactories(2)
        val verifyCodeViewModelFactory = ViewModelFactories(3)
        val signUpViewModelFactory = ViewModelFactories(4)
        val loginViewModel2Factory = ViewModelFactories(5)
        val loginViewModelFactory = ViewModelFactories(6)
        val recoverDataAccessViewModelFactory = ViewModelFactories(7)
    }
}
