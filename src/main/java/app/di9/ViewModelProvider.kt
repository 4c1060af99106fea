/*
 * Builds a view model whose class is chosen by a fixed index, as a zero-argument function that can
 * serve as a lazy initializer. Every branch makes the same call to a_2.g0 with the stored owner,
 * scope and parameter provider and two nulls; only the class argument changes, and the result is
 * returned typed as ViewModel. The parameter provider is passed on as a function and is not called
 * here. Indices 6 and 14 both name WorkoutViewModel.
 */
package app.di9

import androidx.lifecycle.ViewModel
import androidx.lifecycle.k0_2
import app.booking.FilterCalendarViewModel
import app.devicetoken.DeviceTokenManager
import app.zalvevex.HealthTestSettingsViewModel
import app.home2.HomeViewModel
import app.sync2.HealthConnectViewModel
import app.workout2.SuperSerieViewModel
import app.workout2.SelfAssignedViewModel
import app.workout2.WorkoutDetailViewModel2
import app.workout2.WorkoutEditorViewModel
import app.workout2.WorkoutExerciseViewModel
import app.workout2.WorkoutFilterViewModel
import app.workout3.TemplateViewModel
import app.workout4.WorkoutViewModel
import e7.a_2
import ii.b_2
import profile.ChangeProfileAvatarViewModel
import zenvodex.CalendarProgramEventViewModel

/**
 * All four fields are set once, so repeated calls repeat the same request.
 */
internal class ViewModelProvider(
    private val owner: k0_2,
    private val parametersProvider: () -> Any?,
    private val scope: b_2,
    private val index: Int
) : () -> ViewModel {
    /**
     * Forwards to createViewModel so an instance can stand wherever a () -> ViewModel is expected.
     */
    override fun invoke(): ViewModel = createViewModel()

    fun createViewModel(
    ): ViewModel {
        // No index is rejected. 15 and above, and any negative value, fall to the else branch and
        // create SelfAssignedViewModel.
        return when (index) {
            // The argument order is the same in every branch: owner, class, null, parameter
            // provider, null, scope.
            0 -> a_2.g0(
                owner, DeviceTokenManager::class, null, parametersProvider,
                null, scope
            )
            1 -> a_2.g0(
                owner, FilterCalendarViewModel::class, null,
                parametersProvider, null, scope
            )
            2 -> a_2.g0(
                owner, ChangeProfileAvatarViewModel::class, null,
                parametersProvider, null, scope
            )
            3 -> a_2.g0(
                owner, HealthConnectViewModel::class, null,
                parametersProvider, null, scope
            )
            4 -> a_2.g0(
                owner, HealthTestSettingsViewModel::class, null,
                parametersProvider, null, scope
            )
            5 -> a_2.g0(
                owner, HomeViewModel::class, null, parametersProvider,
                null, scope
            )
            6 -> a_2.g0(
                owner, WorkoutViewModel::class, null,
                parametersProvider, null, scope
            )
            7 -> a_2.g0(
                owner, CalendarProgramEventViewModel::class, null,
                parametersProvider, null, scope
            )
            8 -> a_2.g0(
                owner, WorkoutEditorViewModel::class, null,
                parametersProvider, null, scope
            )
            9 -> a_2.g0(
                owner, WorkoutExerciseViewModel::class, null,
                parametersProvider, null, scope
            )
            10 -> a_2.g0(
                owner, WorkoutFilterViewModel::class, null,
                parametersProvider, null, scope
            )
            11 -> a_2.g0(
                owner, SuperSerieViewModel::class, null,
                parametersProvider, null, scope
            )
            12 -> a_2.g0(
                owner, WorkoutDetailViewModel2::class, null,
                parametersProvider, null, scope
            )
            13 -> a_2.g0(
                owner, TemplateViewModel::class, null,
                parametersProvider, null, scope
            )
            // This is the same class with the same arguments as index 6, so the two indices make
            // identical calls.
            14 -> a_2.g0(
                owner, WorkoutViewModel::class, null,
                parametersProvider, null, scope
            )
            else -> a_2.g0(
                owner, SelfAssignedViewModel::class, null,
                parametersProvider, null, scope
            )
        }
    }
}
