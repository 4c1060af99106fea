/*
 * Adds the repository and both view models to a Koin module as factory definitions, each backed by
 * a shared FactoryDefinitions instance.
 */
package injection

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import tvi.webrtc.OutlinedCode
import repositories.VirtualRepository
import app.classes.viewmodel.VideoListViewModel
import app.classes.viewmodel.VirtualViewModel

object InjectionModule : (Module) -> Unit {
    /**
     * Registers the three types under the root qualifier. Each definition has a null qualifier and
     * is a factory.
     */
    override fun invoke(module: Module) {
        // "_root_", the root scope's qualifier (Koin keeps ScopeRegistry.rootScopeQualifier internal).
        val root = named("_root_")
        // Both view models resolve this type when they are built, so removing this definition
        // breaks their creation.
        OutlinedCode.registerFactory(
            BeanDefinition(
                root,
                VirtualRepository::class,
                null,
                FactoryDefinitions.repositoryFactory,
                Kind.Factory
            ),
            module
        )
        OutlinedCode.registerFactory(
            BeanDefinition(
                root,
                VirtualViewModel::class,
                null,
                FactoryDefinitions.viewModelFactory,
                Kind.Factory
            ),
            module
        )
        // presenterFactory carries tag 2, which FactoryDefinitions routes to its else branch, the
        // one that builds VideoListViewModel. The class named here must match what that branch
        // returns.
        OutlinedCode.registerFactory(
            BeanDefinition(
                root,
                VideoListViewModel::class,
                null,
                FactoryDefinitions.presenterFactory,
                Kind.Factory
            ),
            module
        )
    }
}
