/*
 * Fills a Koin Module with the app's workout, program and preference registrations, and is applied
 * by invoking the shared companion instance on a module. Each call pairs a KClass with a (Scope,
 * ParametersHolder) builder from FactoryProvider, ProgramViewModelFactory or ModuleDefinitions and
 * hands both to addFactory. Builders run only when Koin resolves a type, so the order of
 * registration does not limit which types may depend on which. Every definition is of kind
 * Factory, so each resolution constructs a new instance.
 */
package app.injection

import analytics.AnalyticsTracker
import app.data.ProgramDataSource
import app.data.ProgramLocalSource
import repository.WorkoutRepository
import app.home.resume.ObserveEventCoroutine
import app.prefs2.ExercisesBankPrefs
import app.prefs2.WorkoutPrefs
import app.workout.LoadEventCoroutine
import app.workout.ProgramUseCaseA
import app.workout.ProgramUseCaseD
import app.workout.ProgramUseCaseE
import app.workout.ProgramUseCaseF
import app.workout.ProgramUseCaseG
import app.workout.detail.BaseDetailEventViewModel
import app.workout2.BaseWorkoutViewModel
import app.workout2.ExerciseHistoryViewModel
import app.workout2.ExercisesBankViewModel
import app.workout2.FilterViewModel
import app.workout2.PreviewSelfAssignedViewModel
import app.workout2.ProgramDetailViewModel
import app.workout2.SelfAssignedViewModel
import app.workout2.SerieEditViewModel
import app.workout2.SuperSerieViewModel
import app.workout2.WorkoutBaseViewModel
import app.workout2.WorkoutDetailViewModel1
import app.workout2.WorkoutDetailViewModel2
import app.workout2.WorkoutDetailViewModel3
import app.workout2.WorkoutEditorViewModel
import app.workout2.WorkoutExerciseViewModel
import app.workout2.WorkoutFilterViewModel
import app.workout2.WorkoutViewModel
import app.workout3.TemplateViewModel
import app.workout4.WorkoutViewModel4
import app.workoutdetail.WorkoutDetailRepository
import app.workoutdetail.WorkoutDetailViewModel
import app.workoutname.WorkoutNameEditor
import zenvodex.BaseZenvoDexViewModel
import zenvodex.CalendarProgramEventViewModel
import coroutines.ContextRepository
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

/**
 * Implementing (Module) -> Unit lets the instance be invoked directly on a Module or passed where
 * a Module.() -> Unit block is expected, because Kotlin accepts a value of either function type
 * for the other.
 */
class AppModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Types are registered without a name qualifier, so consumers resolve each with a plain
        // get<T>(). WorkoutPrefs is built fresh on each get, so each of the use cases A, D and E
        // below receives its own instance.
        module.addFactory(WorkoutPrefs::class, ModuleDefinitions.workoutPrefsFactory)

        module.addFactory(WorkoutRepository::class, ModuleDefinitions.workoutRepositoryFactory)
        // ContextRepository comes from FactoryProvider index 1 and needs Context and WorkoutApi
        // from the scope. Neither type is registered in this module, so another loaded module must
        // supply them or resolution fails.
        module.addFactory(ContextRepository::class, FactoryProvider.contextFactory)

        module.addFactory(ProgramUseCaseA::class, FactoryProvider.programUseCaseAFactory)
        module.addFactory(ProgramUseCaseD::class, FactoryProvider.programUseCaseDFactory)
        module.addFactory(ProgramUseCaseE::class, FactoryProvider.programUseCaseEFactory)
        module.addFactory(LoadEventCoroutine::class, FactoryProvider.loadEventCoroutineFactory)
        module.addFactory(ProgramUseCaseG::class, FactoryProvider.programUseCaseGFactory)

        module.addFactory(ExercisesBankPrefs::class, FactoryProvider.exercisesBankPrefsFactory)

        module.addFactory(ProgramDataSource::class, ModuleDefinitions.programDataSourceFactory)
        module.addFactory(ProgramLocalSource::class, ModuleDefinitions.programLocalSourceFactory)
        module.addFactory(ProgramUseCaseF::class, ModuleDefinitions.programUseCaseFFactory)
        module.addFactory(AnalyticsTracker::class, ModuleDefinitions.analyticsTrackerFactory)

        module.addFactory(WorkoutDetailRepository::class, ModuleDefinitions.workoutDetailRepositoryFactory)
        module.addFactory(ObserveEventCoroutine::class, ModuleDefinitions.observeEventCoroutineFactory)
        module.addFactory(SelfAssignedViewModel::class, ModuleDefinitions.selfAssignedViewModelFactory)
        module.addFactory(WorkoutFilterViewModel::class, ModuleDefinitions.workoutFilterViewModelFactory)
        module.addFactory(WorkoutDetailViewModel3::class, ModuleDefinitions.workoutDetailViewModel3Factory)
        module.addFactory(WorkoutEditorViewModel::class, ModuleDefinitions.workoutEditorViewModelFactory)

        module.addFactory(ExercisesBankViewModel::class, ModuleDefinitions.exercisesBankViewModelFactory)
        module.addFactory(PreviewSelfAssignedViewModel::class, ModuleDefinitions.previewSelfAssignedViewModelFactory)
        module.addFactory(ExerciseHistoryViewModel::class, ModuleDefinitions.exerciseHistoryViewModelFactory)
        module.addFactory(WorkoutExerciseViewModel::class, ModuleDefinitions.workoutExerciseViewModelFactory)
        module.addFactory(FilterViewModel::class, ModuleDefinitions.filterViewModelFactory)
        module.addFactory(WorkoutViewModel4::class, ModuleDefinitions.workoutViewModel4Factory)
        module.addFactory(TemplateViewModel::class, ModuleDefinitions.templateViewModelFactory)
        module.addFactory(WorkoutViewModel::class, ModuleDefinitions.workoutViewModelFactory)
        module.addFactory(WorkoutDetailViewModel2::class, ModuleDefinitions.workoutDetailViewModel2Factory)
        module.addFactory(SuperSerieViewModel::class, ModuleDefinitions.superSerieViewModelFactory)
        module.addFactory(SerieEditViewModel::class, ModuleDefinitions.serieEditViewModelFactory)
        module.addFactory(ProgramDetailViewModel::class, ModuleDefinitions.programDetailViewModelFactory)
        module.addFactory(WorkoutBaseViewModel::class, ModuleDefinitions.workoutBaseViewModelFactory)
        // This builder reads caller parameters, so BaseDetailEventViewModel must be requested with
        // the program id string and then the WorkoutItemInProgram. The item's subtype decides
        // which concrete view model is returned.
        module.addFactory(BaseDetailEventViewModel::class, ProgramViewModelFactory.instance)
        module.addFactory(BaseZenvoDexViewModel::class, ModuleDefinitions.baseZenvoDexViewModelFactory)

        module.addFactory(CalendarProgramEventViewModel::class, ModuleDefinitions.calendarProgramEventViewModelFactory)
        module.addFactory(WorkoutDetailViewModel::class, ModuleDefinitions.workoutDetailViewModelFactory)
        module.addFactory(WorkoutDetailViewModel1::class, ModuleDefinitions.workoutDetailViewModel1Factory)
        module.addFactory(WorkoutNameEditor::class, ModuleDefinitions.workoutNameEditorFactory)

        // Resolving BaseWorkoutViewModel runs FactoryProvider index 0, which constructs a
        // MyTrainingViewModel from SettingsRepository, WorkoutRepository and AnalyticsTracker.
        module.addFactory(BaseWorkoutViewModel::class, FactoryProvider.mainViewModelFactory)
    }

    // Registers a factory definition of the given type in the root scope
    @OptIn(KoinInternalApi::class)
    private fun Module.addFactory(type: KClass<*>, definition: (Scope, ParametersHolder) -> Any) {
        // FactoryInstanceFactory calls the builder on every get without caching. indexPrimaryType
        // maps only the given KClass, together with the null qualifier and the root scope
        // qualifier. No secondary types are bound, so asking for a supertype or interface of that
        // class finds nothing.
        indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(named("_root_"), type, null, definition, Kind.Factory)
            )
        )
    }

    companion object {

        /**
         * AppModule has no fields, so this one instance can be applied to any number of modules
         * with the same result.
         */
        val module = AppModule()
    }
}
