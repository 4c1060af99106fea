/*
 * Registers Koin factory definitions for training-related services, repositories and view models
 * into a module that the caller passes in. Each entry pairs a BeanDefinition with a
 * FactoryInstanceFactory that is indexed in the module by its class. The BeanDefinition's lambda
 * builds the instance from lookups in the resolving Scope. Nothing is constructed while invoke
 * runs: a lambda runs only when something asks the container for that class. Because every kind is
 * Factory, each such request builds a new instance, along with new instances of any repository or
 * service defined here that it pulls in. Only AddOrReplaceExerciseFilterViewModel reads a value
 * supplied by the caller; every other dependency comes from the scope.
 */
package config

import android.content.Context
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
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
import viewmodel.SelfTrainingExerciseViewModel
import viewmodel.SelfTrainingViewModel
import coroutines2.ObsaLinRepository
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import training.api.CalendarApi
import training.api.ExerciseApi
import training.api.HistoricalSessionsApi
import training.api.SerieApi
import training.api.WorkoutApi

/**
 * As a (Module) -> Unit, the object can be called as ConfigInitializer(module) or passed as a
 * function value. It keeps no state of its own, so applying it to two modules adds the same set of
 * definitions to each.
 */
object ConfigInitializer : (Module) -> Unit {

    /**
     * Definitions are added to the given module one at a time. Repositories and services come
     * first, then the view models that look them up by class. Context, LoginRepository,
     * CentersRepository, SettingsRepository, InfoMessagePrefs and the API types
     * are not defined here, so they must be resolvable from the scope whenever a factory runs.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(module: Module) {
        // This one qualifier value is shared by every definition below, so each type here is told
        // apart by its class alone.
        // The root scope's qualifier, "_root_" (Koin keeps ScopeRegistry.rootScopeQualifier internal).
        val qualifier: Qualifier = named("_root_")
        // The lambda's receiver is the Scope doing the resolution, kept as scope. Each scope.get
        // passes a null qualifier and null parameters, so it asks for the unqualified definition
        // of that class and forwards no parameters to it. The named arguments mean that reordering
        // WorkoutService's constructor parameters needs no change to this call.
        var beanDefinition: BeanDefinition<Any> = BeanDefinition(
            qualifier, WorkoutService::class, null, { parameters -> val scope = this
                WorkoutService(
                    context = scope.get(Context::class, null, null),
                    loginRepository = scope.get(LoginRepository::class, null, null),
                    centersRepository = scope.get(CentersRepository::class, null, null),
                    trainingApi = scope.get(WorkoutApi::class, null, null)
                )
            }, Kind.Factory
        )
        // Kind.Factory with FactoryInstanceFactory keeps no instance: every resolution of
        // WorkoutService runs the lambda again. So the four view models below that depend on it
        // each get their own WorkoutService rather than a shared one.
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        // Reassigning beanDefinition does not affect the factory indexed above. Each
        // FactoryInstanceFactory holds the definition object that was current when it was created.
        beanDefinition = BeanDefinition(
            qualifier, EditSeriesRepository::class, null, { parameters -> val scope = this
                EditSeriesRepository(
                    context = scope.get(Context::class, null, null),
                    loginRepository = scope.get(LoginRepository::class, null, null),
                    editSeriesApi = scope.get(SerieApi::class, null, null)
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        // This has the same shape as EditSeriesRepository: Context and LoginRepository plus one
        // API, here HistoricalSessionsApi. HistoricalSessionsViewModel is the only definition
        // below that asks for it.
        beanDefinition = BeanDefinition(
            qualifier, HistoricalSessionsRepository::class, null, { parameters -> val scope = this
                HistoricalSessionsRepository(
                    context = scope.get(Context::class, null, null),
                    loginRepository = scope.get(LoginRepository::class, null, null),
                    historicalSessionsApi = scope.get(
                        HistoricalSessionsApi::class,
                        null,
                        null
                    )
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        // Three view models below look up AddOrReplaceExerciseRepository: the filter one,
        // AddOrReplaceExerciseViewModel and AddOrReplaceViewModel. Each resolution gives them a
        // fresh instance.
        beanDefinition = BeanDefinition(
            qualifier,
            AddOrReplaceExerciseRepository::class,
            null, { parameters -> val scope = this
                AddOrReplaceExerciseRepository(
                    context = scope.get(Context::class, null, null),
                    loginRepository = scope.get(LoginRepository::class, null, null),
                    exerciseApi = scope.get(ExerciseApi::class, null, null)
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        // SelfTrainingViewModel and SelfTrainingExerciseViewModel both resolve this repository.
        beanDefinition = BeanDefinition(
            qualifier, ObsaLinRepository::class, null, { parameters -> val scope = this
                // The RoutineApi instance is passed as obsaLinApi. The named arguments tie each
                // resolved value to its parameter whatever the constructor's order.
                ObsaLinRepository(
                    context = scope.get(Context::class, null, null),
                    loginRepository = scope.get(LoginRepository::class, null, null),
                    centersRepository = scope.get(CentersRepository::class, null, null),
                    obsaLinApi = scope.get(RoutineApi::class, null, null)
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        // These arguments are positional. Their order has to
        // follow the SuspendService2 constructor's parameter order.
        beanDefinition = BeanDefinition(
            qualifier, SuspendService2::class, null, { parameters -> val scope = this
                // Only CalendarViewModel and ActivityViewModel below resolve SuspendService2. Each
                // resolution of either one builds a new SuspendService2 and looks up Context,
                // LoginRepository and CalendarApi again.
                SuspendService2(
                    scope.get(Context::class, null, null),
                    scope.get(LoginRepository::class, null, null),
                    scope.get(CalendarApi::class, null, null)
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        // This is the first of the view model definitions. SessionResumeViewModel alone among them
        // takes InfoMessagePrefs, as its first positional argument, ahead of SettingsRepository
        // and WorkoutService.
        beanDefinition = BeanDefinition(
            qualifier,
            SessionResumeViewModel::class,
            null, { parameters -> val scope = this
                SessionResumeViewModel(
                    scope.get(InfoMessagePrefs::class, null, null),
                    scope.get(SettingsRepository::class, null, null),
                    scope.get(WorkoutService::class, null, null)
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        beanDefinition = BeanDefinition(
            qualifier,
            RoutineSessionViewModel::class,
            null, { parameters -> val scope = this
                RoutineSessionViewModel(
                    scope.get(SettingsRepository::class, null, null),
                    scope.get(WorkoutService::class, null, null)
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        beanDefinition = BeanDefinition(
            qualifier,
            EditSeriesViewModel::class,
            null, { parameters -> val scope = this
                // Example of the lookups a single resolution makes: getting one
                // EditSeriesViewModel makes ten scope.get calls. There is one for
                // SettingsRepository, one for WorkoutService plus its four, and one for
                // EditSeriesRepository plus its three. Context and LoginRepository are each looked
                // up twice, once per repository.
                EditSeriesViewModel(
                    scope.get(SettingsRepository::class, null, null),
                    scope.get(WorkoutService::class, null, null),
                    scope.get(EditSeriesRepository::class, null, null)
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        // Resolving this view model requires the caller to pass definition parameters with an
        // ElementsToAddOrReplace value first, for example parametersOf(elements). elementAt reads
        // index 0, and assigning the result to params casts it to that class, so a value of
        // another type in that slot fails here.
        beanDefinition = BeanDefinition(
            qualifier,
            AddOrReplaceExerciseFilterViewModel::class,
            null, { parameters -> val scope = this
                // The elements to add or replace are passed as the first definition parameter
                val params: ElementsToAddOrReplace = parameters.elementAt(
                    0,
                    ElementsToAddOrReplace::class
                )
                // The parameter value goes straight into the first constructor argument. The two
                // scope.get calls still pass null parameters, so the ElementsToAddOrReplace value
                // is not forwarded to AddOrReplaceExerciseRepository's definition.
                AddOrReplaceExerciseFilterViewModel(
                    params,
                    scope.get(
                        AddOrReplaceExerciseRepository::class,
                        null,
                        null
                    ),
                    scope.get(SettingsRepository::class, null, null)
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        beanDefinition = BeanDefinition(
            qualifier,
            HistoricalSessionsViewModel::class,
            null, { parameters -> val scope = this
                // Here the repository comes first and SettingsRepository second, the reverse of
                // most view models in this function, because the positional order follows this
                // constructor.
                HistoricalSessionsViewModel(
                    scope.get(
                        HistoricalSessionsRepository::class,
                        null,
                        null
                    ),
                    scope.get(SettingsRepository::class, null, null)
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        beanDefinition = BeanDefinition(
            qualifier,
            AddOrReplaceExerciseViewModel::class,
            null, { parameters -> val scope = this
                // This definition and the next build their view models from the same two lookups
                // in the same order. They are indexed under different classes, so a request for
                // either class runs only its own lambda.
                AddOrReplaceExerciseViewModel(
                    scope.get(SettingsRepository::class, null, null),
                    scope.get(
                        AddOrReplaceExerciseRepository::class,
                        null,
                        null
                    )
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        beanDefinition = BeanDefinition(
            qualifier,
            AddOrReplaceViewModel::class,
            null, { parameters -> val scope = this
                AddOrReplaceViewModel(
                    scope.get(SettingsRepository::class, null, null),
                    scope.get(
                        AddOrReplaceExerciseRepository::class,
                        null,
                        null
                    )
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        beanDefinition = BeanDefinition(
            qualifier,
            SelfTrainingViewModel::class,
            null, { parameters -> val scope = this
                // SelfTrainingViewModel takes the repository first and the settings second.
                // SelfTrainingExerciseViewModel below takes the same two in the opposite order.
                SelfTrainingViewModel(
                    scope.get(ObsaLinRepository::class, null, null),
                    scope.get(SettingsRepository::class, null, null)
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        // The arguments are positional, in settings, repository order. Reordering them must
        // follow the constructor.
        beanDefinition = BeanDefinition(
            qualifier,
            SelfTrainingExerciseViewModel::class,
            null, { parameters -> val scope = this
                SelfTrainingExerciseViewModel(
                    scope.get(SettingsRepository::class, null, null),
                    scope.get(ObsaLinRepository::class, null, null)
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        beanDefinition = BeanDefinition(
            qualifier,
            CalendarViewModel::class,
            null, { parameters -> val scope = this
                // CalendarViewModel has the same two positional dependencies as ActivityViewModel
                // at the end: SettingsRepository, then SuspendService2.
                CalendarViewModel(
                    scope.get(SettingsRepository::class, null, null),
                    scope.get(SuspendService2::class, null, null)
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        beanDefinition = BeanDefinition(
            qualifier,
            TrainingViewModel::class,
            null, { parameters -> val scope = this
                // TrainingViewModel uses the same pair and order as RoutineSessionViewModel:
                // SettingsRepository, then a new WorkoutService, which brings its own four
                // lookups.
                TrainingViewModel(
                    scope.get(SettingsRepository::class, null, null),
                    scope.get(WorkoutService::class, null, null)
                )
            }, Kind.Factory
        )
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        beanDefinition = BeanDefinition(
            qualifier,
            ActivityViewModel::class,
            null, { parameters -> val scope = this
                ActivityViewModel(
                    scope.get(SettingsRepository::class, null, null),
                    scope.get(SuspendService2::class, null, null)
                )
            }, Kind.Factory
        )
        // This is the last registration. By now this function has indexed 18 factories, each keyed
        // by its class and the shared qualifier value with no definition qualifier.
        FactoryInstanceFactory(beanDefinition).also {
            module.indexPrimaryType(
                it
            )
        }
        // invoke ends with Unit. Its only effect is the entries it has indexed in the module
        // passed in; no instance has been created yet.
        return
    }
}
