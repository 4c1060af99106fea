package config

import android.content.Context
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.network.coroutines.AddOrReplaceExerciseRepository
import app.network.coroutines.EditSeriesRepository
import app.network.coroutines.HistoricalSessionsRepository
import app.network.coroutines.SuspendService2
import app.network.coroutines.WorkoutService
import app.prefs2.InfoMessagePrefs
import app.routine.RoutineApi
import app.training.calendar.ActivityViewModel
import app.training.calendar.CalendarViewModel
import app.training.calendar.TrainingViewModel
import app.training.exercise.AddOrReplaceExerciseFilterViewModel
import app.training.exercise.AddOrReplaceExerciseViewModel
import app.training.exercise.AddOrReplaceViewModel
import app.training.exercise.EditSeriesViewModel
import app.training.exercise.HistoricalSessionsViewModel
import app.training.exercise.RoutineSessionViewModel
import app.training.exercise.SessionResumeViewModel
import obsalin.ObsaLinSessionViewModel
import obsalin.ObsaLinViewModel
import sessiondata.SessionDataSource
import coroutines2.ObsaLinRepository
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import training.api.CalendarApi
import training.api.ExerciseApi
import training.api.HistoricalSessionsApi
import training.api.SerieApi
import training.api.WorkoutApi

object ConfigInitializer : (ei.a_2) -> Unit {

    /**
     * Definitions are added to the given module one at a time. Repositories and services come
     * first, then the view models that look them up by class. Context, LoginRepository,
     * CentersRepository, SettingsRepository, InfoMessagePrefs, SessionDataSource and the API types
     * are not defined here, so they must be resolvable from the scope whenever a factory runs.
     */
    override fun invoke(module: ei.a_2) {
        // This one qualifier value is shared by every definition below, so each type here is told
        // apart by its class alone.
        val qualifier: gi.a_2 = hi.a_2.c
        var beanDefinition = bi.b_2(
            qualifier, WorkoutService::class, null, { scope, parameters ->
                WorkoutService(
                    context = scope.a(null, Context::class, null),
                    loginRepository = scope.a(null, LoginRepository::class, null),
                    centersRepository = scope.a(null, CentersRepository::class, null),
                    workoutApi = scope.a(null, WorkoutApi::class, null)
                )
            }, 2
        )
        // The definition is handed to the module at once. Reassigning beanDefinition for the next
        // type therefore leaves this registration in place.
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        beanDefinition = bi.b_2(
            qualifier, EditSeriesRepository::class, null, { scope, parameters ->
                EditSeriesRepository(
                    context = scope.a(null, Context::class, null),
                    loginRepository = scope.a(null, LoginRepository::class, null),
                    serieApi = scope.a(null, SerieApi::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        beanDefinition = bi.b_2(
            qualifier, HistoricalSessionsRepository::class, null, { scope, parameters ->
                HistoricalSessionsRepository(
                    context = scope.a(null, Context::class, null),
                    loginRepository = scope.a(null, LoginRepository::class, null),
                    historicalSessionsApi = scope.a(
                        null,
                        HistoricalSessionsApi::class,
                        null
                    )
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        // AddOrReplaceExerciseFilterViewModel, AddOrReplaceExerciseViewModel and
        // AddOrReplaceViewModel all resolve this repository, so its constructor is shared ground
        // for the three.
        beanDefinition = bi.b_2(
            qualifier,
            AddOrReplaceExerciseRepository::class,
            null, { scope, parameters ->
                AddOrReplaceExerciseRepository(
                    context = scope.a(null, Context::class, null),
                    loginRepository = scope.a(null, LoginRepository::class, null),
                    exerciseApi = scope.a(null, ExerciseApi::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        // ObsaLinViewModel and ObsaLinSessionViewModel both resolve this repository.
        beanDefinition = bi.b_2(
            qualifier, ObsaLinRepository::class, null, { scope, parameters ->
                ObsaLinRepository(
                    context = scope.a(null, Context::class, null),
                    loginRepository = scope.a(null, LoginRepository::class, null),
                    centersRepository = scope.a(null, CentersRepository::class, null),
                    routineApi = scope.a(null, RoutineApi::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        // Unlike most neighbouring definitions, these arguments are positional. Their order has to
        // follow the SuspendService2 constructor's parameter order.
        beanDefinition = bi.b_2(
            qualifier, SuspendService2::class, null, { scope, parameters ->
                SuspendService2(
                    scope.a(null, Context::class, null),
                    scope.a(null, LoginRepository::class, null),
                    scope.a(null, CalendarApi::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        // WorkoutService is resolved by SessionResumeViewModel, RoutineSessionViewModel,
        // EditSeriesViewModel and TrainingViewModel. A change to its constructor or definition
        // reaches all four.
        beanDefinition = bi.b_2(
            qualifier,
            SessionResumeViewModel::class,
            null, { scope, parameters ->
                SessionResumeViewModel(
                    infoMessagePrefs = scope.a(null, InfoMessagePrefs::class, null),
                    settingsRepository = scope.a(null, SettingsRepository::class, null),
                    workoutService = scope.a(null, WorkoutService::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        beanDefinition = bi.b_2(
            qualifier,
            RoutineSessionViewModel::class,
            null, { scope, parameters ->
                RoutineSessionViewModel(
                    settingsRepository = scope.a(null, SettingsRepository::class, null),
                    workoutService = scope.a(null, WorkoutService::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        // This view model needs two definitions from this object, WorkoutService and
        // EditSeriesRepository, plus SettingsRepository from elsewhere.
        beanDefinition = bi.b_2(
            qualifier,
            EditSeriesViewModel::class,
            null, { scope, parameters ->
                EditSeriesViewModel(
                    settingsRepository = scope.a(null, SettingsRepository::class, null),
                    workoutService = scope.a(null, WorkoutService::class, null),
                    editSeriesRepository = scope.a(null, EditSeriesRepository::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        // This is the only definition that reads its parameters. Nothing here can supply the value
        // at index 0, so every lookup of this view model has to pass an ElementsToAddOrReplace in
        // that position.
        beanDefinition = bi.b_2(
            qualifier,
            AddOrReplaceExerciseFilterViewModel::class,
            null, { scope, parameters ->
                // The elements to add or replace are passed as the first definition parameter
                val params: ElementsToAddOrReplace = parameters.a(
                    0,
                    ElementsToAddOrReplace::class
                )
                AddOrReplaceExerciseFilterViewModel(
                    elementsToAddOrReplace = params,
                    addOrReplaceExerciseRepository = scope.a(
                        null,
                        AddOrReplaceExerciseRepository::class,
                        null
                    ),
                    settingsRepository = scope.a(null, SettingsRepository::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        beanDefinition = bi.b_2(
            qualifier,
            HistoricalSessionsViewModel::class,
            null, { scope, parameters ->
                HistoricalSessionsViewModel(
                    historicalSessionsRepository = scope.a(
                        null,
                        HistoricalSessionsRepository::class,
                        null
                    ),
                    settingsRepository = scope.a(null, SettingsRepository::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        beanDefinition = bi.b_2(
            qualifier,
            AddOrReplaceExerciseViewModel::class,
            null, { scope, parameters ->
                AddOrReplaceExerciseViewModel(
                    addOrReplaceExerciseRepository = scope.a(
                        null,
                        AddOrReplaceExerciseRepository::class,
                        null
                    ),
                    settingsRepository = scope.a(null, SettingsRepository::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        beanDefinition = bi.b_2(
            qualifier,
            AddOrReplaceViewModel::class,
            null, { scope, parameters ->
                AddOrReplaceViewModel(
                    settingsRepository = scope.a(null, SettingsRepository::class, null),
                    addOrReplaceExerciseRepository = scope.a(
                        null,
                        AddOrReplaceExerciseRepository::class,
                        null
                    )
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        // The arguments are positional: repository first, settings second, matching the
        // constructor order.
        beanDefinition = bi.b_2(
            qualifier,
            ObsaLinViewModel::class,
            null, { scope, parameters ->
                ObsaLinViewModel(
                    scope.a(null, ObsaLinRepository::class, null),
                    scope.a(null, SettingsRepository::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        // The arguments are positional, in settings, session data, repository order. Reordering
        // them must follow the constructor.
        beanDefinition = bi.b_2(
            qualifier,
            ObsaLinSessionViewModel::class,
            null, { scope, parameters ->
                ObsaLinSessionViewModel(
                    scope.a(null, SettingsRepository::class, null),
                    scope.a(null, SessionDataSource::class, null),
                    scope.a(null, ObsaLinRepository::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        // CalendarViewModel and ActivityViewModel take the same two dependencies. Both rely on the
        // SuspendService2 definition above.
        beanDefinition = bi.b_2(
            qualifier,
            CalendarViewModel::class,
            null, { scope, parameters ->
                CalendarViewModel(
                    settingsRepository = scope.a(null, SettingsRepository::class, null),
                    suspendService2 = scope.a(null, SuspendService2::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        beanDefinition = bi.b_2(
            qualifier,
            TrainingViewModel::class,
            null, { scope, parameters ->
                TrainingViewModel(
                    settingsRepository = scope.a(null, SettingsRepository::class, null),
                    workoutService = scope.a(null, WorkoutService::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        beanDefinition = bi.b_2(
            qualifier,
            ActivityViewModel::class,
            null, { scope, parameters ->
                ActivityViewModel(
                    settingsRepository = scope.a(null, SettingsRepository::class, null),
                    suspendService2 = scope.a(null, SuspendService2::class, null)
                )
            }, 2
        )
        ci.a_2(beanDefinition).also {
            module.a(
                it
            )
        }
        return
    }
}
