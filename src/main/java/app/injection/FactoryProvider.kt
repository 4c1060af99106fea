/*
 * Supplies the constructor logic for several workout, program and preference types through one
 * function class that switches on a fixed index. Each companion value is a preset instance that
 * AppModule registers as a Koin factory. When Koin resolves the type, invoke pulls the needed
 * dependencies from the scope and builds a new object.
 */
package app.injection

import android.content.Context
import app.account.usecase.SettingsRepository
import analytics.AnalyticsTracker
import repository.WorkoutRepository
import app.prefs2.ExercisesBankPrefs
import app.prefs2.WorkoutPrefs
import app.workout.LoadEventCoroutine
import app.workout.ProgramUseCaseA
import app.workout.ProgramUseCaseD
import app.workout.ProgramUseCaseE
import app.workout.ProgramUseCaseG
import app.workout2.MyTrainingViewModel
import coroutines.ContextRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remote.api.WorkoutApi

/**
 * index picks the branch in invoke. Values 0 to 6 map to explicit branches, and any other value,
 * such as the 7 used below, builds ExercisesBankPrefs.
 */
class FactoryProvider(val index: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Dependencies are fetched on every call, so each returned object gets whatever the scope
     * yields at that moment. A type with no definition makes scope.get throw.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (index) {
            0 -> {
                val settingsRepository = scope.get<SettingsRepository>()
                val workoutRepository = scope.get<WorkoutRepository>()
                val tracker = scope.get<AnalyticsTracker>()
                // The arguments go in as settings, tracker, repository, an order that differs from
                // the order they are resolved in; only the constructor's parameter order matters
                // here.
                MyTrainingViewModel(settingsRepository, tracker, workoutRepository)
            }
            1 -> {
                val context = scope.get<Context>()
                val api = scope.get<WorkoutApi>()
                ContextRepository(context, api)
            }

            2 -> {
                val prefs = scope.get<WorkoutPrefs>()
                ProgramUseCaseA(prefs)
            }
            3 -> {
                val prefs = scope.get<WorkoutPrefs>()
                ProgramUseCaseD(prefs)
            }
            4 -> {
                val prefs = scope.get<WorkoutPrefs>()
                ProgramUseCaseE(prefs)
            }
            5 -> LoadEventCoroutine()
            6 -> ProgramUseCaseG()
            else -> {
                val context = scope.get<Context>()
                ExercisesBankPrefs(context)
            }
        }
    }

    companion object {

        val mainViewModelFactory = FactoryProvider(0)
        val contextFactory = FactoryProvider(1)

        val programUseCaseEFactory = FactoryProvider(4)
        val programUseCaseAFactory = FactoryProvider(2)
        val programUseCaseDFactory = FactoryProvider(3)

        val programUseCaseGFactory = FactoryProvider(6)

        val loadEventCoroutineFactory = FactoryProvider(5)
        val exercisesBankPrefsFactory = FactoryProvider(7)

    }
}
