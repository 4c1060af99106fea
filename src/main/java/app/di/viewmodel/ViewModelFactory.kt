/*
 * Resolves one Koin-backed view model per call. Invoke first runs the owner supplier to get the
 * k0_2 value, then maps the fixed integer id to a view model class. It hands that class, the
 * qualifier and the parameters Scope to getViewModel. Because the instance is a Function0, a
 * caller can pass it wherever a zero-argument view model supplier is expected, and each
 * construction binds one id. Several ids resolve the same class: 3 and 5 both give
 * ActivityViewModel, and 7, 8 and 11 give WorkoutListViewModel.
 */
package app.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.k0_2
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import app.shop.coroutines.ProductDetailViewModel
import app.shop.coroutines.ProductListViewModel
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
import app.workout.list.WorkoutListViewModel
import app.workout.list.WorkoutTemplateViewModel

/**
 * The owner supplier, qualifier, parameters and id are private vals that never change after
 * construction, so repeated invoke calls on one instance target the same class.
 */
class ViewModelFactory(
    private val owner: () -> k0_2,
    private val qualifier: Qualifier?,
    private val parameters: Scope,
    private val id: Int
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner supplier is called anew on every invoke rather than cached, so its result is
        // read at resolution time.
        val factory = owner()
        // The id selects which view model class is resolved
        return when (id) {
            0 -> getViewModel(factory, ProductListViewModel::class, null, qualifier, null, parameters)
            1 -> getViewModel(factory, ProductDetailViewModel::class, null, qualifier, null, parameters)
            2 -> getViewModel(factory, TrainingViewModel::class, null, qualifier, null, parameters)
            3 -> getViewModel(factory, ActivityViewModel::class, null, qualifier, null, parameters)
            4 -> getViewModel(factory, AddOrReplaceExerciseFilterViewModel::class, null, qualifier, null, parameters)
            5 -> getViewModel(factory, ActivityViewModel::class, null, qualifier, null, parameters)
            6 -> getViewModel(factory, CalendarViewModel::class, null, qualifier, null, parameters)
            7 -> getViewModel(factory, WorkoutListViewModel::class, null, qualifier, null, parameters)
            8 -> getViewModel(factory, WorkoutListViewModel::class, null, qualifier, null, parameters)
            9 -> getViewModel(factory, WorkoutTemplateViewModel::class, null, qualifier, null, parameters)
            10 -> getViewModel(factory, WorkoutTemplateViewModel::class, null, qualifier, null, parameters)
            11 -> getViewModel(factory, WorkoutListViewModel::class, null, qualifier, null, parameters)
            12 -> getViewModel(factory, AddOrReplaceViewModel::class, null, qualifier, null, parameters)
            13 -> getViewModel(factory, AddOrReplaceExerciseViewModel::class, null, qualifier, null, parameters)
            14 -> getViewModel(factory, AddOrReplaceExerciseFilterViewModel::class, null, qualifier, null, parameters)
            15 -> getViewModel(factory, AddOrReplaceViewModel::class, null, qualifier, null, parameters)
            16 -> getViewModel(factory, HistoricalSessionsViewModel::class, null, qualifier, null, parameters)
            17 -> getViewModel(factory, SessionResumeViewModel::class, null, qualifier, null, parameters)
            // Any id outside 0 to 18, including negative values, falls to the else branch and
            // resolves EditSeriesViewModel; for example, id 19 or -1 both give
            // EditSeriesViewModel.
            18 -> getViewModel(factory, RoutineSessionViewModel::class, null, qualifier, null, parameters)
            else -> getViewModel(factory, EditSeriesViewModel::class, null, qualifier, null, parameters)
        }
    }
}
