/*
 * Builds instances for Koin definitions. Each DefinitionFactory carries a type code, and invoke
 * switches on that code to construct one of five classes, resolving their constructor arguments
 * from the given scope by parameter type. The five shared instances in the companion are what the
 * view model module hands to its bean definitions, so codes 0 to 4 must stay in step with the
 * classes registered there.
 */
package app.di.modules

import app.shop.coroutines.ProductDetailViewModel
import app.shop.coroutines.ProductListViewModel
import app.shop.coroutines.ShopBaseViewModel
import app.shop.coroutines.StartViewModel
import app.ui.servicedetail.IdleState
import app.shop.repository.ContextNotificationsRepository
import org.koin.core.parameter.ParametersHolder
import app.account.usecase.CentersRepository
import org.koin.core.scope.Scope

class DefinitionFactory(val type: Int) :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(
        scope: Scope, parametersHolder: ParametersHolder
    ): Any {
        // Codes 0 to 3 pick a class directly; every other value, including 4 and any negative
        // code, falls to the else branch. The parameters holder is never read, so parameters
        // passed at the call site have no effect on what is built.
        return when (type) {
            0 -> ContextNotificationsRepository(scope.get(), scope.get())
            1 -> return StartViewModel(scope.get(), scope.get(), scope.get(), scope.get())
            2 -> return ProductListViewModel(scope.get(),  scope.get())
            3 -> return ProductDetailViewModel(scope.get(), scope.get())
            else -> {
                // Dependencies are resolved but the view model does not take them
                scope.get<CentersRepository>()
                scope.get<ContextNotificationsRepository>()
                val viewModel = ShopBaseViewModel()
                // The (idle) ScreenState is discarded; only the view model is returned.
                IdleState.INSTANCE
                viewModel
            }
        }
    }

    companion object {
        /**
         * Each companion instance holds only its code and is shared; a new object is still built
         * on every invoke.
         */
        @JvmField val contextDefinition = DefinitionFactory(0)
        @JvmField val mainViewModelDefinition = DefinitionFactory(1)
        @JvmField val secondaryViewModelDefinition = DefinitionFactory(2)
        @JvmField val tertiaryViewModelDefinition = DefinitionFactory(3)
        @JvmField val emptyDefinition = DefinitionFactory(4)
    }
}
