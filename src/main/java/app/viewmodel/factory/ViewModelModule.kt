package app.viewmodel.factory

import app.continuation3.HealthTestRepository
import app.zalvevex.CooperTestViewModel
import app.zalvevex.FlexibilityViewModel
import app.zalvevex.HealthTestDetailViewModel
import app.zalvevex.HealthTestHistoryViewModel
import app.zalvevex.HealthTestListViewModel
import app.zalvevex.HealthTestOverviewViewModel
import app.zalvevex.HealthTestSettingsViewModel
import app.zalvevex.HealthTestSummaryViewModel
import app.zalvevex.HealthTestViewModel
import app.zalvevex.MeasurementsViewModel
import app.zalvevex.ProfileHealthTestViewModel
import app.zalvevex.StrengthTestViewModel
import app.zalvevex.WeightViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Every entry is registered as a factory definition in the root scope.
@Suppress("UNCHECKED_CAST")
val ViewModelModule: Module.() -> Unit = {
    val contextFactory = ViewModelFactory.contextFactory
    factory(definition = contextFactory as Definition<HealthTestRepository>)
    val profileFactory = ViewModelFactory.profileFactory
    factory(definition = profileFactory as Definition<HealthTestSettingsViewModel>)
    val historyFactory = ViewModelFactory.historyFactory
    factory(definition = historyFactory as Definition<WeightViewModel>)
    val editorFactory = ViewModelFactory.editorFactory
    factory(definition = editorFactory as Definition<HealthTestDetailViewModel>)
    val viewerFactory = ViewModelFactory.viewerFactory
    factory(definition = viewerFactory as Definition<HealthTestSummaryViewModel>)
    val settingsFactory = ViewModelFactory.settingsFactory
    factory(definition = settingsFactory as Definition<HealthTestViewModel>)
    val downloadFactory = ViewModelFactory.downloadFactory
    factory(definition = downloadFactory as Definition<HealthTestOverviewViewModel>)
    val notesFactory = ViewModelFactory.notesFactory
    factory(definition = notesFactory as Definition<HealthTestListViewModel>)
    val shareFactory = ViewModelFactory.shareFactory
    factory(definition = shareFactory as Definition<CooperTestViewModel>)
    val summaryFactory = ViewModelFactory.summaryFactory
    factory(definition = summaryFactory as Definition<FlexibilityViewModel>)
    val listFactory = ViewModelFactory.listFactory
    factory(definition = listFactory as Definition<MeasurementsViewModel>)
    val detailFactory = ViewModelFactory.detailFactory
    factory(definition = detailFactory as Definition<HealthTestHistoryViewModel>)
    val searchFactory = ViewModelFactory.searchFactory
    factory(definition = searchFactory as Definition<StrengthTestViewModel>)
    val favoritesFactory = ViewModelFactory.favoritesFactory
    factory(definition = favoritesFactory as Definition<ProfileHealthTestViewModel>)
}
