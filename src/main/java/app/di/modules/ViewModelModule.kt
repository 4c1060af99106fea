/*
 * Fills a Koin module with five factory definitions, one per repository or view model class, each
 * built by the DefinitionFactory whose type code matches that class. The class is itself the
 * module's declaration function: INSTANCE is invoked with a Module and registers the definitions
 * through OutlinedCode.registerFactory.
 */
package app.di.modules

import app.shop.coroutines.ProductDetailViewModel
import app.shop.coroutines.ProductListViewModel
import app.shop.coroutines.ShopBaseViewModel
import app.shop.coroutines.StartViewModel
import org.koin.core.definition.BeanDefinition
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import app.shop.repository.ContextNotificationsRepository
import tvi.webrtc.OutlinedCode
import org.koin.core.qualifier.named
import org.koin.core.definition.Kind

class ViewModelModule(arity: Int) : Lambda<Unit>(arity), Function1<Module, Unit> {

    // Registers every definition under the root scope qualifier
    override fun invoke(module: Module) {
        // "_root_" is the qualifier Koin uses for its root scope, so these definitions can be
        // resolved without opening a child scope.
        val rootQualifier = named("_root_")
        // The null qualifier means the class alone identifies the definition, and Kind.Factory
        // makes every lookup build a fresh instance instead of reusing one.
        OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, ContextNotificationsRepository::class, null, DefinitionFactory.contextDefinition, Kind.Factory),
            module
        )
        OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, StartViewModel::class, null, DefinitionFactory.mainViewModelDefinition, Kind.Factory),
            module
        )
        OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, ProductListViewModel::class, null, DefinitionFactory.secondaryViewModelDefinition, Kind.Factory),
            module
        )
        OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, ProductDetailViewModel::class, null, DefinitionFactory.tertiaryViewModelDefinition, Kind.Factory),
            module
        )
        OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, ShopBaseViewModel::class, null, DefinitionFactory.emptyDefinition, Kind.Factory),
            module
        )
    }

    companion object {
        /**
         * Arity 1 matches the single Module argument of invoke.
         */
        @JvmField val INSTANCE = ViewModelModule(1)
    }
}
