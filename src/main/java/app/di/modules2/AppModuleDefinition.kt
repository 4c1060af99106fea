/*
 * Registers eight factory definitions in a Koin module, two repositories and six view models, each
 * keyed by its class in the root scope. Every BeanDefinition pairs a class with the
 * ViewModelFactories instance whose kind builds it, and is handed with the module to
 * OutlinedCode.registerFactory. With Kind.Factory, Koin creates a new object on each request
 * instead of caching one. The companion's appModule exposes the whole setup as a single (Module?)
 * -> Unit value.
 */
package app.di.modules2

import partner.PartnerRepository
import device.UniqueIdDeviceRepository
import app.auth.CheckEmailViewModel
import auth.LoginViewModel
import auth.LoginViewModel2
import app.auth.SignUpViewModel
import app.auth.VerifyCodeViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import tvi.webrtc.OutlinedCode
import zalladex.RecoverDataAccessViewModel
import org.koin.core.qualifier.named

/**
 * The Int goes to Lambda as the arity; appModule passes 1, matching the single Module argument of
 * invoke.
 */
class AppModuleDefinition(definition: Int) : Lambda<Unit>(definition), Function1<Module?, Unit> {

    /**
     * The module is passed on as received, null included, with no check here.
     */
    override fun invoke(module: Module?) {
        // named("_root_") gives the root scope's qualifier; an equal qualifier is built again
        // before each definition.
        val rootQualifier = named("_root_")
        // The null third argument leaves the definition without its own qualifier, so the class
        // alone identifies it within the root scope.
        OutlinedCode.registerFactory(BeanDefinition(rootQualifier, PartnerRepository::class, null, ViewModelFactories.partnerRepositoryFactory, Kind.Factory), module)

        val rootQualifier11 = named("_root_")
        OutlinedCode.registerFactory(BeanDefinition(rootQualifier11, UniqueIdDeviceRepository::class, null, ViewModelFactories.uniqueIdDeviceRepositoryFactory, Kind.Factory), module)

        val rootQualifier7 = named("_root_")
        OutlinedCode.registerFactory(BeanDefinition(rootQualifier7, CheckEmailViewModel::class, null, ViewModelFactories.checkEmailViewModelFactory, Kind.Factory), module)

        val rootQualifier17 = named("_root_")
        OutlinedCode.registerFactory(BeanDefinition(rootQualifier17, VerifyCodeViewModel::class, null, ViewModelFactories.verifyCodeViewModelFactory, Kind.Factory), module)

        val rootQualifier4 = named("_root_")
        OutlinedCode.registerFactory(BeanDefinition(rootQualifier4, SignUpViewModel::class, null, ViewModelFactories.signUpViewModelFactory, Kind.Factory), module)

        val rootQualifier12 = named("_root_")
        OutlinedCode.registerFactory(BeanDefinition(rootQualifier12, LoginViewModel2::class, null, ViewModelFactories.loginViewModel2Factory, Kind.Factory), module)

        val rootQualifier19 = named("_root_")
        // LoginViewModel and LoginViewModel2 are separate definitions; only the factory for
        // LoginViewModel2 also resolves a Context.
        OutlinedCode.registerFactory(BeanDefinition(rootQualifier19, LoginViewModel::class, null, ViewModelFactories.loginViewModelFactory, Kind.Factory), module)

        val rootQualifier20 = named("_root_")
        // RecoverDataAccessViewModel (the forgotten-password screen) is built by the else branch, since the listViewModelFactory
        // kind has no explicit case.
        OutlinedCode.registerFactory(BeanDefinition(rootQualifier20, RecoverDataAccessViewModel::class, null, ViewModelFactories.recoverDataAccessViewModelFactory, Kind.Factory), module)
    }


    companion object {
        val appModule = AppModuleDefinition(1)
    }

}
