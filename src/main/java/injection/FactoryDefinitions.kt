/*
 * Builds the objects for three Koin factory definitions, resolving each constructor argument from
 * the given scope by class, with no qualifier and no parameters. One instance per tag is shared
 * through the companion, and InjectionModule registers each of them.
 */
package injection

import android.content.Context
import app.api.VideoApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import repositories.VirtualRepository
import app.classes.viewmodel.VideoListViewModel
import app.classes.viewmodel.VirtualViewModel

/**
 * tag picks what is built: 0 VirtualRepository, 1 VirtualViewModel, any other value
 * VideoListViewModel.
 */
class FactoryDefinitions(
    val tag: Int
) : (Scope, ParametersHolder) -> Any {
    /**
     * The parameters holder is not read. Every dependency comes from scope, so a missing binding
     * makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (tag) {
            0 -> {
                val context = scope.get<Context>(Context::class, null, null)
                val videoApi = scope.get<VideoApi>(VideoApi::class, null, null)
                VirtualRepository(context, videoApi)
            }

            1 -> {
                val repo = scope.get<VirtualRepository>(VirtualRepository::class, null, null)
                val settings = scope.get<SettingsRepository>(SettingsRepository::class, null, null)
                VirtualViewModel(repo, settings)
            }

            else -> {
                val settings = scope.get<SettingsRepository>(SettingsRepository::class, null, null)
                val login = scope.get<LoginRepository>(LoginRepository::class, null, null)
                val centers = scope.get<CentersRepository>(CentersRepository::class, null, null)
                // VirtualRepository is registered as a factory, so this resolution builds a fresh
                // repository instead of reusing an earlier one.
                val videoRepo = scope.get<VirtualRepository>(VirtualRepository::class, null, null)
                VideoListViewModel(settings, login, centers, videoRepo)
            }
        }
    }

    companion object {
        val repositoryFactory = FactoryDefinitions(0)
        val viewModelFactory = FactoryDefinitions(1)
        /**
         * Tag 2 has no branch of its own and reaches the else case.
         */
        val presenterFactory = FactoryDefinitions(2)
    }
}
