/*
 * Turns a single untyped argument into a navigation call on the held NavHostController, with
 * classId choosing which branch runs. Most branches cast the argument to one expected type, build
 * a route from it with withArgs and navigate, then return Unit. Branch 0 enables back-press
 * handling and returns a ChangeEffect instead. Branches 4 and 7 pass the argument on to the String
 * overload, which checks classId again to pick its destination.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.booking.navigation.BookingNavigation
import app.home.navigation.ComposerOptions
import app.home.navigation.HomeRoutes
import app.navigation5.NavActionKind
import app.navigation5.NavActionWithCategory
import app.navigation5.NavCategoryMapper
import app.navigation5.NavOptionsLambda
import app.qr.nav.QrNavigations
import app.qr.viewmodels.QrData
import app.rest.model.TimeValue
import app.ui.actions.ProfessionalCategoryRoutes
import app.ui.actions.WeightScreenConfigs
import app.video.navigation.VideoRoutes
import app.workout.model.ProgramEditableEventData
import app.workout.navigation.CalendarWorkoutRoutes
import app.workout.navigation.ExerciseBankRoutes
import app.workout.navigation.ExerciseDetailUiModel
import app.workout.navigation.ExerciseEditRoutes
import app.workout.navigation.ZenvoDexRoutes
import app.workout.navigation.toWorkoutExerciseItem
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import effects.ChangeEffect
import kotlin.jvm.internal.Lambda
import rewards.navigation.RewardsDestinations

// Several one-argument lambdas sharing one class; classId selects the body.
class ActionLambda(
    @JvmField val navController: NavHostController,
    @JvmField val classId: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Each branch casts the argument without checking it, so an argument of the wrong type throws
     * ClassCastException. Any classId not listed, negative ones included, falls to the else branch
     * and expects ProgramEditableEventData.
     */
    override fun invoke(key: Any?): Any? = when (classId) {
        0 -> {
            navController.enableOnBackPressed(true)
            // This is the only branch that returns something other than Unit. It returns the
            // ChangeEffect built from 10 and the controller.
            ChangeEffect(10, navController)
        }
        1 -> {
            val scheduleData = key as ScheduleData
            navController.navigate(BookingNavigation.scheduleDetail.withArgs(scheduleData))
            Unit
        }
        2 -> {
            val assistantsData = key as OtherAssistantsData
            navController.navigate(BookingNavigation.otherAssistants.withArgs(assistantsData))
            Unit
        }
        3 -> {
            val action = key as NavActionKind
            // Any other NavActionKind is ignored, and the branch still returns Unit without
            // navigating.
            if (action is NavActionWithCategory) {
                navController.navigate(
                    NavCategoryMapper.professionalCategory.withArgs(action.category),
                    NavOptionsLambda.categoryOptions
                )
            }
            Unit
        }
        4 -> {
            // The cast gives the argument the static type String, so this resolves to the String
            // overload below, where classId 4 opens the weight detail route.
            invoke(key as String)
            Unit
        }
        5 -> {
            navController.navigate(HomeRoutes.home.route, ComposerOptions.homeOptions)
            Unit
        }
        6 -> {
            val qrData = key as QrData
            navController.navigate(QrNavigations.qrDetail.withArgs(qrData))
            Unit
        }
        7 -> {
            // The same String overload runs here, but classId 7 takes its else path and opens the
            // ambassador route.
            invoke(key as String)
            Unit
        }
        8 -> {
            val referralData = key as ReferralData
            navController.navigate(RewardsDestinations.referral.withArgs(referralData))
            Unit
        }
        9 -> {
            val serviceItem = key as ServiceIntoCategoryDto
            navController.navigate(ProfessionalCategoryRoutes.service.withArgs(serviceItem))
            Unit
        }
        10 -> {
            val video = key as Video
            navController.navigate(VideoRoutes.video.withArgs(video))
            Unit
        }
        11 -> {
            val exerciseBankItem = key as ExerciseBankItem
            navController.navigate(ExerciseBankRoutes.exerciseDetail.withArgs(exerciseBankItem))
            Unit
        }
        12 -> {
            val restTime = key as TimeValue
            navController.navigate(ExerciseEditRoutes.restTime.withArgs(restTime))
            Unit
        }
        13 -> {
            val exercise = key as ExerciseDetailUiModel
            // The route is built from the item returned by toWorkoutExerciseItem, not from the UI
            // model itself.
            navController.navigate(CalendarWorkoutRoutes.exercise.withArgs(exercise.toWorkoutExerciseItem()))
            Unit
        }
        else -> {
            val eventData = key as ProgramEditableEventData
            navController.navigate(ZenvoDexRoutes.eventDetail.withArgs(eventData))
            Unit
        }
    }

    /**
     * Only classId 4 opens the weight detail route. Every other id, including 7, wraps the text in
     * BasicValue and opens the ambassador route.
     */
    operator fun invoke(value: String) {
        when (classId) {
            4 -> {
                navController.navigate(WeightScreenConfigs.detail.withArgs(value))
            }
            else -> {
                navController.navigate(RewardsDestinations.ambassador.withArgs(BasicValue(value)))
            }
        }
    }
}
