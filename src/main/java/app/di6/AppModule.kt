package app.di6

import app.healthsync.SendManualWeightUseCase
import app.weight.ManualRegisterWeightViewModel
import app.di7.WorkoutHeaderUi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * factory yields a new instance on every injection, so the prefs and repositories here hold no
 * state across consumers.
 */
internal val appModule: Module = module {

    factory(definition = ModuleFactories.contextFactory)

    factory(definition = ModuleFactories.repositoryFactory)

    factory(definition = ModuleFactories.sessionRepositoryFactory)

    // viewModel ties each instance to its owner's lifecycle so it survives configuration changes.
    viewModel(definition = ModuleFactories.formViewModelFactory)

    viewModel(definition = ModuleFactories.resultViewModelFactory)

    viewModel(definition = ModuleFactories.questionnaireViewModelFactory)

    // Manual weight entry, as core.defaults (out of the build) defines it.
    factory { SendManualWeightUseCase(get(), get(), get()) }

    viewModel { ManualRegisterWeightViewModel(get(), get()) }

    // The scale settings' data, as app.di7.KoinModuleSet (out of the build) registers it.
    factory(definition = WorkoutHeaderUi.BASCULE_CONFIG_PREFS)

    factory(definition = WorkoutHeaderUi.BASCULE_CONFIG_PROVIDER)
}
