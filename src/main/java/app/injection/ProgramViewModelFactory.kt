/*
 * Builds the detail view model for one item of a program, choosing the concrete class from the
 * item's runtime type. Koin calls it with caller-supplied parameters, the program id first and
 * then the WorkoutItemInProgram. The settings and analytics dependencies come from the scope.
 */
package app.injection

import app.account.usecase.SettingsRepository
import analytics.AnalyticsTracker
import app.workout.detail.ActivityViewModel
import app.workout.detail.BaseDetailEventViewModel
import app.workout.detail.SportViewModel
import app.workout.detail.VirtualEventViewModel
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProgramViewModelFactory : (Scope, ParametersHolder) -> BaseDetailEventViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): BaseDetailEventViewModel {
        // component1 and component2 read the parameters by position with a type check, so swapping
        // the id and the item, or leaving one out, makes resolution fail.
        val idProgram = params.component1<String>()
        // Sport and activity items get their own view models. Any other subtype reaches the cast
        // below, which throws ClassCastException unless the item is VirtualEventInProgram.
        return when (val program = params.component2<WorkoutItemInProgram>()) {
            is WorkoutItemInProgram.SportInProgram -> {
                val settingsRepository = scope.get<SettingsRepository>()
                val tracker = scope.get<AnalyticsTracker>()
                SportViewModel(idProgram, program, settingsRepository, tracker)
            }
            is WorkoutItemInProgram.ActivityInProgram -> {
                val settingsRepository = scope.get<SettingsRepository>()
                val tracker = scope.get<AnalyticsTracker>()
                ActivityViewModel(idProgram, program, settingsRepository, tracker)
            }
            else -> {
                // Any other item is treated as a virtual event
                val virtualEvent = program as WorkoutItemInProgram.VirtualEventInProgram
                val settingsRepository = scope.get<SettingsRepository>()
                val tracker = scope.get<AnalyticsTracker>()
                VirtualEventViewModel(idProgram, virtualEvent, settingsRepository, tracker)
            }
        }
    }

    companion object {
        /**
         * This one stateless instance is what AppModule registers for BaseDetailEventViewModel.
         */
        val instance = ProgramViewModelFactory()
    }
}
