/*
 * Holds the Koin definition lambdas that SettingsInitializer registers, each of which builds one
 * object. Constructor arguments are filled with get(), which Koin resolves by the parameter's type
 * each time the object is requested, so declaration order does not matter. The edit and pro view
 * model definitions also read a value that the caller passes at resolution time.
 */
package core.defaults

import android.content.Context
import app.weight.BasculeViewModel
import app.data.UserRepository
import app.healthsync.BasculeConfigProvider
import app.healthsync.SendManualWeightUseCase
import app.healthsync.SendWeightUseCase
import app.media2.MediaCodecs
import app.prefs2.BasculeConfigPrefs
import app.weight.BasculeConnectionViewModel
import app.weight.HealthSyncViewModel
import app.weight.LastWeightViewModel
import app.weight.ManualRegisterWeightViewModel
import app.weight.WeightDetailViewModel
import app.weight.WeightEditViewModel
import app.weight.WeightHistoryViewModel
import app.weight.WeightProViewModel
import app.weight.WeightViewModel
import coroutines3.WeightMeasurementsRepository
import app.weight.history.WeightHistoryFetcher
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import org.koin.core.definition.Definition

// Koin definitions of the weight and bascule screens
internal val basculeViewModelDefinition: Definition<BasculeViewModel> = {
    get<Context>()
    get<BasculeConfigPrefs>()
    BasculeViewModel(get<BasculeConfigProvider>())
}

/**
 * Needs three bindings whose types match the WeightViewModel constructor; if any one is missing,
 * resolution fails when the view model is requested.
 */
internal val weightViewModelDefinition: Definition<WeightViewModel> = { WeightViewModel(get(), get(), get()) }

internal val healthSyncViewModelDefinition: Definition<HealthSyncViewModel> = { HealthSyncViewModel(get()) }

/**
 * Destructures the first resolution parameter, so callers must pass a WeightDataPro through
 * parametersOf or resolution fails.
 */
internal val weightProViewModelDefinition: Definition<WeightProViewModel> = { (pro: WeightDataPro) ->
    WeightProViewModel(pro, get(), get())
}

internal val basculeConnectionViewModelDefinition: Definition<BasculeConnectionViewModel> = {
    BasculeConnectionViewModel(get(), get(), get())
}

internal val lastWeightViewModelDefinition: Definition<LastWeightViewModel> = {
    LastWeightViewModel(get(), get())
}

/**
 * This factory is also resolved inside weightEditViewModelDefinition, so that view model needs it
 * registered too.
 */
internal val sendWeightUseCaseDefinition: Definition<SendWeightUseCase> = {
    SendWeightUseCase(get(), get(), get(), get())
}

internal val sendManualWeightUseCaseDefinition: Definition<SendManualWeightUseCase> = {
    SendManualWeightUseCase(get(), get(), get())
}

internal val mediaCodecsDefinition: Definition<MediaCodecs> = { MediaCodecs() }

internal val weightMeasurementsRepositoryDefinition: Definition<WeightMeasurementsRepository> = {
    WeightMeasurementsRepository(get(), get(), get(), get())
}

internal val weightHistoryFetcherDefinition: Definition<WeightHistoryFetcher> = {
    WeightHistoryFetcher(get(), get(), get())
}

internal val manualRegisterWeightViewModelDefinition: Definition<ManualRegisterWeightViewModel> = {
    ManualRegisterWeightViewModel(get(), get())
}

internal val weightDetailViewModelDefinition: Definition<WeightDetailViewModel> = {
    WeightDetailViewModel(get(), get(), get(), get(), get())
}

internal val weightHistoryViewModelDefinition: Definition<WeightHistoryViewModel> = {
    WeightHistoryViewModel(get(), get(), get())
}

/**
 * Requests SendWeightUseCase and UserRepository before building, so both must be registered, and
 * the caller passes a WeightData as the first parameter.
 */
internal val weightEditViewModelDefinition: Definition<WeightEditViewModel> = { (data: WeightData) ->
    get<SendWeightUseCase>()
    get<UserRepository>()
    WeightEditViewModel()
}
