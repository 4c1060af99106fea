/*
 * Registers a Koin module whose definitions all come from ModuleFactories: three factory bindings,
 * built fresh on every request, and three view model bindings.
 */
package app.di6

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal val appModule: Module = module {

    factory(definition = ModuleFactories.contextFactory)

    factory(definition = ModuleFactories.repositoryFactory)

    factory(definition = ModuleFactories.sessionRepositoryFactory)

    viewModel(definition = ModuleFactories.formViewModelFactory)

    viewModel(definition = ModuleFactories.resultViewModelFactory)

    viewModel(definition = ModuleFactories.questionnaireViewModelFactory)
}
