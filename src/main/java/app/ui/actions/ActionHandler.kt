/*
 * Turns a two-argument callback into a navigation on target, with kind, fixed at construction,
 * selecting the route. The generic invoke casts its untyped arguments to the types each kind
 * expects. It then either navigates directly or hands the arguments to a helper grouped by
 * argument type: program items, exercise models or two strings.
 */
package app.ui.actions

import androidx.navigation.NavHostController
import app.workout.navigation.CalendarWorkoutRoutes
import app.workout.navigation.ExerciseEditRoutes
import app.workout.navigation.SelfAssignedWorkoutRoutes
import app.workout.navigation.WorkoutPreviewRoutes
import app.workout.navigation.WorkoutPreviewScreenRoutes
import app.workout.navigation.ExerciseDetailUiModel
import workout.toWorkoutExerciseItem
import rewards.navigation.RewardsDestinations
import signup.SignUpEmailData
import signup.SignUpNavOptions
import signup.SignUpRoutes
import ui.navigation.CategoryParam
import ui.navigation.CategoryRoutes
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.healthtest.toWeightData
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

class ActionHandler(
    val target: NavHostController,
    val kind: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * The arguments must match the kind, because a wrong type, or null cast to a non-null type,
     * makes the cast throw before any navigation happens.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // kind selects the navigation this instance was created for
        when (kind) {
            // After the first cast, p1 is smart-cast to WeightUnitData, so its id is read directly
            // as the third route argument.
            0 -> target.navigate(
                HealthTestRoutes.showWeightDetailRoute.buildRoute(*arrayOf((p1 as WeightUnitData).toWeightData(), p2 as Boolean, p1.id))
            )
            // Only sign-up verification also passes navigation options.
            1 -> target.navigate(
                SignUpRoutes.verifyCodeToSignUpRoute.buildRoute(*arrayOf(SignUpEmailData(p1 as String, p2 as CenterRegisterInfo, null))),
                SignUpNavOptions.verifyCode
            )
            2 -> target.navigate(
                RewardsDestinations.showRewardDetailRoute.buildRoute(*arrayOf(p1 as RewardRedeemProduct, p2 as Int))
            )
            5, 11 -> navigateToProgramDetail(p1 as WorkoutItemInProgram, p2 as String)
            // Kinds 6, 8 and 10 share the exercise helper. All remaining kinds, including values
            // outside 0 to 12, reach the String overload, which the casts select instead of this
            // method.
            6, 8, 10 -> navigateToExerciseDetail(p1 as ExerciseDetailUiModel, p2 as String)
            else -> invoke(p1 as String, p2 as String)
        }
    }

    /**
     * Converts the model to a workout exercise item and pairs it with p2, and kind 10 takes the
     * else branch here to open the self-assigned exercise detail.
     */
    fun navigateToExerciseDetail(p1: ExerciseDetailUiModel, p2: String) {
        when (kind) {
            6 -> target.navigate(
                WorkoutPreviewRoutes.previewExerciseWorkoutRoute
                    .buildRoute(p1.toWorkoutExerciseItem(), p2)
            )
            8 -> target.navigate(
                WorkoutPreviewScreenRoutes.previewExerciseDetailRoute
                    .buildRoute(p1.toWorkoutExerciseItem(), p2)
            )
            else -> target.navigate(
                SelfAssignedWorkoutRoutes.showDetailExerciseRoute
                    .buildRoute(p1.toWorkoutExerciseItem(), p2)
            )
        }
    }

    /**
     * Kind 5 opens the preview event detail, while kind 11 takes the else branch and opens the
     * self-assigned program detail.
     */
    fun navigateToProgramDetail(p1: WorkoutItemInProgram, p2: String) {
        when (kind) {
            5 -> target.navigate(
                WorkoutPreviewRoutes.previewEventDetailRoute
                    .buildRoute(p1.toProgramDetailsItemDto(), p2)
            )
            else -> target.navigate(
                SelfAssignedWorkoutRoutes.showProgramDetailExerciseRoute
                    .buildRoute(p1.toProgramDetailsItemDto(), p2)
            )
        }
    }

    /**
     * Each string is wrapped in BasicValue, except for kind 3, which bundles both into a
     * CategoryParam. Any kind not listed, such as a value above 12, opens the calendar historical
     * exercise route.
     */
    fun invoke(p1: String, p2: String) {
        when (kind) {
            3 -> target.navigate(CategoryRoutes.categoryRoute.buildRoute(*arrayOf(CategoryParam(p1, p2))))
            4 -> target.navigate(
                ExerciseEditRoutes.showHistoricalExerciseRoute.buildRoute(*arrayOf(BasicValue(p1), BasicValue(p2)))
            )
            7 -> target.navigate(
                WorkoutPreviewRoutes.historicalExerciseRoute.buildRoute(*arrayOf(BasicValue(p1), BasicValue(p2)))
            )
            9 -> target.navigate(
                WorkoutPreviewScreenRoutes.historicalExercisePreviewRoute.buildRoute(*arrayOf(BasicValue(p1), BasicValue(p2)))
            )
            12 -> target.navigate(
                SelfAssignedWorkoutRoutes.showHistoricalExerciseRoute.buildRoute(*arrayOf(BasicValue(p1), BasicValue(p2)))
            )
            else -> target.navigate(
                CalendarWorkoutRoutes.historicalExerciseInCalendarRoute
                    .buildRoute(*arrayOf(BasicValue(p1), BasicValue(p2)))
            )
        }
    }
}
