/*
 * Registers the weight and bascule dependencies in a Koin module. Use cases, codecs, the
 * repository and the history fetcher are factories, which build a fresh instance on every
 * resolution, and the screen view models go through viewModel, which ties each instance to an
 * Android ViewModel owner.
 */
package core.defaults

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal val SettingsInitializer: Module.() -> Unit = {
    factory(definition = sendWeightUseCaseDefinition)
    factory(definition = sendManualWeightUseCaseDefinition)
    factory(definition = mediaCodecsDefinition)
    factory(definition = weightMeasurementsRepositoryDefinition)
    factory(definition = weightHistoryFetcherDefinition)
    viewModel(definition = manualRegisterWeightViewModelDefinition)
    viewModel(definition = weightDetailViewModelDefinition)
    viewModel(definition = weightHistoryViewModelDefinition)
    viewModel(definition = weightEditViewModelDefinition)
    viewModel(definition = basculeViewModelDefinition)
    viewModel(definition = weightViewModelDefinition)
    viewModel(definition = healthSyncViewModelDefinition)
    viewModel(definition = weightProViewModelDefinition)
    viewModel(definition = basculeConnectionViewModelDefinition)
    viewModel(definition = lastWeightViewModelDefinition)
}
