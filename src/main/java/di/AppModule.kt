/*
 * Registers the rewards dependency graph with Koin, taking every builder from FactoryDefinitions:
 * two repositories as factories and six view models through the viewModel DSL.
 */
package di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Declaración de módulo de dependencias
val module = module {

    // Each factory resolution builds a new repository instance.
    factory(definition = FactoryDefinitions.hubDefinition)
    factory(definition = FactoryDefinitions.tracerDefinition)

    viewModel(definition = FactoryDefinitions.sessionViewModelDefinition)

    viewModel(definition = FactoryDefinitions.userViewModelDefinition)

    viewModel(definition = FactoryDefinitions.detailViewModelDefinition)

    viewModel(definition = FactoryDefinitions.listViewModelDefinition)

    viewModel(definition = FactoryDefinitions.editViewModelDefinition)

    viewModel(definition = FactoryDefinitions.exerciseViewModelDefinition)
}
