/*
 * Holds one of twenty-two parameterless navigation actions on a NavHostController and picks it by
 * caseIndex. The index is fixed at construction, so one class can serve as many different `() ->
 * Unit` callbacks. Calling the lambda goes through invoke into navigate, and navigate does the
 * work. Cases 0, 2, 4, 14, 18 and 19 pop the back stack. The other cases navigate to a route, some
 * with NavOptions from the matching feature.
 */
package app.navigation6

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.rewards.SeeYourRewardsDestinations
import app.rewards.SeeYourRewardsNavOptions
import app.rewards.SeeYourRewardsRoutes
import rewards.navigation.RewardsDestinations
import app.rewards.navigation.RewardsNavOptions
import rewards.navigation.RewardsTutorialDestinations
import app.rewards.tutorial.RewardsTutorialNavOptions
import app.selfassigned.SelfAssignedWorkoutDestinations
import app.selfassigned.SelfAssignedWorkoutNavOptions
import app.virtualclass.VirtualClassRoutes
import app.welcome.WelcomeNavOptions
import app.welcome.WelcomeRoutes
import app.workout.navigation.NewWorkoutRoutes
import kotlin.jvm.internal.Lambda

/**
 * Acciones de navegación sin argumentos sobre el NavHostController, elegidas por caso.
 */
class ActionLambda(
    val navigator: NavHostController,
    val caseIndex: Int,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Each branch calls navigate() in the same way, so the result depends only on the `when`
     * inside navigate.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> navigate()
            1 -> navigate()
            2 -> navigate()
            3 -> navigate()
            4 -> navigate()
            5 -> navigate()
            6 -> navigate()
            7 -> navigate()
            8 -> navigate()
            9 -> navigate()
            10 -> navigate()
            11 -> navigate()
            12 -> navigate()
            13 -> navigate()
            14 -> navigate()
            15 -> navigate()
            16 -> navigate()
            17 -> navigate()
            18 -> navigate()
            19 -> navigate()
            20 -> navigate()
            else -> navigate()
        }
    }

    /**
     * The branch is chosen only by caseIndex. Some indices give the same action: 1 and 5 both open
     * Workouts, and 3 and 6 both open Programs.
     */
    fun navigate() {
        // The NavHostController is used through its NavController type. Only popBackStack and
        // navigate are called on it.
        val controller: NavController = navigator
        when (caseIndex) {
            // The returned Boolean is discarded. If the back stack cannot be popped, nothing else
            // happens.
            0 -> controller.popBackStack()
            1 -> controller.navigate(NewWorkoutRoutes.Workouts.route)
            2 -> controller.popBackStack()
            3 -> controller.navigate(NewWorkoutRoutes.Programs.route)
            4 -> controller.popBackStack()
            5 -> controller.navigate(NewWorkoutRoutes.Workouts.route)
            6 -> controller.navigate(NewWorkoutRoutes.Programs.route)
            // Cases 7 to 9, 13 and 17 pass a NavOptions object from the destination's feature. The
            // other routes are navigated with default options.
            7 -> controller.navigate(RewardsDestinations.Info.route, RewardsNavOptions.toInfo)
            8 -> controller.navigate(RewardsDestinations.Home.route, RewardsNavOptions.toHome)
            9 -> controller.navigate(RewardsTutorialDestinations.Tutorial.route, RewardsTutorialNavOptions.toTutorial)
            10 -> controller.navigate(WelcomeRoutes.Login.route)
            11 -> controller.navigate(WelcomeRoutes.Register.route)
            12 -> controller.navigate(WelcomeRoutes.Centers.route)
            13 -> controller.navigate(WelcomeRoutes.Home.route, WelcomeNavOptions.toHome)
            14 -> controller.popBackStack()
            15 -> controller.navigate(SeeYourRewardsRoutes.Rewards.route)
            16 -> controller.navigate(SeeYourRewardsRoutes.History.route)
            17 -> controller.navigate(SeeYourRewardsDestinations.Detail.route, SeeYourRewardsNavOptions.toDetail)
            18 -> controller.popBackStack()
            19 -> controller.popBackStack()
            // Case 20 opens the virtual class list. Any caseIndex not listed, including negative
            // values or values above 20, reaches the else branch and opens the self-assigned
            // workout home.
            20 -> controller.navigate(VirtualClassRoutes.Classes.route)
            else -> controller.navigate(SelfAssignedWorkoutDestinations.Home.route, SelfAssignedWorkoutNavOptions.toHome)
        }
    }
}
