/*
 * Fills a Koin module with five definitions, each pairing a target class with the
 * DefinitionFactory instance that constructs it. Calling the shared companion instance with a
 * module registers them in the order shown. Koin matches requests on the class written here, so
 * that class and the object built at the chosen index must agree.
 */
package app.config2

import app.device.sync.FragmentViewModel
import app.device.sync.ProfileHeaderViewModel
import app.device.sync.ProfileWeightViewModel
import app.healthsync.AppSupportHelper
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import profile2.AvatarUpdater
import org.koin.core.definition.Kind
import org.koin.core.qualifier.named

class FeatureModuleDefinition : (Module) -> Unit {
    companion object Companion {
        @JvmField
        val module = FeatureModuleDefinition()
    }

    /**
     * Every definition passes null as its qualifier, so each type is found by its class alone.
     */
    override fun invoke(module: Module) {
        // All definitions share the root scope qualifier, so none of them are tied to a narrower
        // scope.
        // "_root_", the root scope's qualifier (Koin keeps ScopeRegistry.rootScopeQualifier internal).
        val rootScopeQualifier = named("_root_")
        // Every definition is registered in the root scope as a factory
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootScopeQualifier, AppSupportHelper::class, null, DefinitionFactory.Companion.healthPermissionsFactory, Kind.Factory),
            module
        )
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootScopeQualifier, AvatarUpdater::class, null, DefinitionFactory.Companion.graphicsFactory, Kind.Factory),
            module
        )
        // ProfileHeaderViewModel goes through the field named dashboardViewModelFactory; what
        // counts is that this field holds index 2.
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(
                rootScopeQualifier,
                ProfileHeaderViewModel::class, null, DefinitionFactory.Companion.dashboardViewModelFactory, Kind.Factory
            ),
            module
        )
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(
                rootScopeQualifier,
                ProfileWeightViewModel::class, null, DefinitionFactory.Companion.productViewModelFactory, Kind.Factory
            ),
            module
        )
        // This definition is registered like the others, but its factory reads the first request
        // parameter. Resolving FragmentViewModel therefore only works when the caller supplies a
        // BaseFragment.
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(
                rootScopeQualifier,
                FragmentViewModel::class,
                null,
                DefinitionFactory.Companion.permissionsViewModelFactory,
                Kind.Factory
            ),
            module
        )
    }
}
