/*
 * Provides six shared navigation-option lambdas in the companion object, told apart only by kind.
 * Kinds 0, 2 and 4 mark a pop-up inclusive. Kinds 1, 3 and 5 pop up to the workouts, library or
 * home route, pass the even instance listed just before them as the pop-up block, and launch
 * single top.
 */
package melsanex

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

/**
 * Navigation option lambdas. Even kinds mark the pop-up as inclusive;
 * odd kinds pop up to a destination with the matching even lambda and launch single top.
 */
class NavigationOptionsBuilder(val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

  fun navigate(builder: NavOptionsBuilder) {
    when (kind) {
      1 -> {
        builder.popUpTo(WorkoutDestination.workouts.route, popUpToWorkouts)
        builder.launchSingleTop = true
      }
      3 -> {
        builder.popUpTo(WorkoutDestination.library.route, popUpToLibrary)
        builder.launchSingleTop = true
      }
      else -> {
        builder.popUpTo(WorkoutDestination.home.route, popUpToHome)
        builder.launchSingleTop = true
      }
    }
  }

  fun popUpTo(builder: PopUpToBuilder) {
    when (kind) {
      0 -> builder.inclusive = true
      2 -> builder.inclusive = true
      else -> builder.inclusive = true
    }
  }

  /**
   * Kinds 0, 2 and 4 expect a PopUpToBuilder; every other kind, including even ones above 4,
   * expects a NavOptionsBuilder and, in navigate, falls to the home route unless it is 1 or 3.
   */
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> popUpTo(p1 as PopUpToBuilder)
      1 -> navigate(p1 as NavOptionsBuilder)
      2 -> popUpTo(p1 as PopUpToBuilder)
      3 -> navigate(p1 as NavOptionsBuilder)
      4 -> popUpTo(p1 as PopUpToBuilder)
      else -> navigate(p1 as NavOptionsBuilder)
    }
  }

  companion object {
    @JvmField
    val popUpToWorkouts = NavigationOptionsBuilder(0)

    @JvmField
    val navigateClearingWorkouts = NavigationOptionsBuilder(1)

    @JvmField
    val popUpToLibrary = NavigationOptionsBuilder(2)

    @JvmField
    val navigateClearingLibrary = NavigationOptionsBuilder(3)

    @JvmField
    val popUpToHome = NavigationOptionsBuilder(4)

    @JvmField
    val navigateClearingHome = NavigationOptionsBuilder(5)
  }
}
