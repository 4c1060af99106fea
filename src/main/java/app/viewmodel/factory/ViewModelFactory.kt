/*
 * Builds the app's view models and its health-test repository for Koin, with one class whose
 * integer id picks which of fourteen types to construct. Each branch pulls every constructor
 * dependency from the given scope by type and ignores the passed parameters. The companion holds
 * one shared instance for each id from 0 to 13. The module file casts each instance to a
 * Definition of the matching type and registers it as a factory, so every lookup calls invoke
 * again and returns a new object.
 */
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
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Shared definition for the module's declarations; the id selects which instance gets built.
class ViewModelFactory(val module: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Ids 0 to 13 each appear once here, so every branch of invoke is reachable. The id alone
     * decides the built type; for example, id 5 builds the repository and id 13 builds
     * CooperTestViewModel.
     */
    companion object {
        val contextFactory = ViewModelFactory(5)
        val profileFactory = ViewModelFactory(6)
        val historyFactory = ViewModelFactory(7)
        val editorFactory = ViewModelFactory(8)
        val viewerFactory = ViewModelFactory(9)
        val settingsFactory = ViewModelFactory(10)
        val downloadFactory = ViewModelFactory(11)
        val notesFactory = ViewModelFactory(12)
        val shareFactory = ViewModelFactory(13)
        val summaryFactory = ViewModelFactory(0)
        val listFactory = ViewModelFactory(1)
        val detailFactory = ViewModelFactory(2)
        val searchFactory = ViewModelFactory(3)
        val favoritesFactory = ViewModelFactory(4)
    }

    /**
     * The return type is Any, so the id must agree with the type named in the module's unchecked
     * cast, because Koin keys the definition by that cast type.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The module id is fixed at construction, so a given instance always builds the same type.
        return when (module) {
            // Each scope.get() resolves by the parameter's declared type, so the order of the
            // lookups follows the constructor.
            0 -> FlexibilityViewModel(
                scope.get(),
                scope.get(),
                scope.get()
            )

            1 -> MeasurementsViewModel(
                scope.get(),
                scope.get(),
                scope.get()
            )

            2 -> HealthTestHistoryViewModel(
                scope.get(),
                scope.get(),
                scope.get()
            )

            3 -> StrengthTestViewModel(
                scope.get(),
                scope.get(),
                scope.get()
            )

            4 -> ProfileHealthTestViewModel(
                scope.get(),
                scope.get(),
                scope.get()
            )

            // This is the only branch using named arguments, so here the argument order does not
            // have to follow the constructor.
            5 -> HealthTestRepository(
                context = scope.get(),
                infoMessagePreferences = scope.get(),
                healthTestApi = scope.get()
            )

            // Settings and weight models take two dependencies, and the rest take three.
            6 -> HealthTestSettingsViewModel(
                scope.get(),
                scope.get()
            )

            7 -> WeightViewModel(
                scope.get(),
                scope.get()
            )

            8 -> HealthTestDetailViewModel(
                scope.get(),
                scope.get(),
                scope.get()
            )

            9 -> HealthTestSummaryViewModel(
                scope.get(),
                scope.get(),
                scope.get()
            )

            10 -> HealthTestViewModel(
                scope.get(),
                scope.get(),
                scope.get()
            )

            11 -> HealthTestOverviewViewModel(
                scope.get(),
                scope.get(),
                scope.get()
            )

            // Id 13, and any id not matched above, falls through to the else branch and builds
            // CooperTestViewModel.
            12 -> HealthTestListViewModel(
                scope.get(),
                scope.get(),
                scope.get()
            )

            else -> CooperTestViewModel(
                scope.get(),
                scope.get(),
                scope.get()
            )
        }
    }
}
