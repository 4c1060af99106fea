/*
 * Supplies the composable body of navigation destinations, picking the screen by kind when invoked
 * with a back-stack entry and a composer. Kind 0 shows WorkoutListScreen, kind 2 shows
 * WorkoutPreviewScreen, and kind 1 and every other kind show FilterWorkoutsScreen with exercise
 * details read from the entry's arguments. Each screen receives the stored back callback, action
 * callback and navController, wrapped in RouteAction, NavigationAction or BackStackAction objects
 * whose integer argument differs per screen.
 */
package melsanex

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.actions.NavigationAction
import app.navigation.back.BackStackAction
import app.navigation.routes.RouteAction
import app.ui.common.CommonUi
import app.workout.list.WorkoutListScreen
import app.workout.navigation.ExerciseDetailUiModel
import app.workout.navigation.FilterWorkoutsScreen
import app.workout.navigation.WorkoutExerciseMapper
import app.workout.preview.WorkoutPreviewScreen
import app.workout.ui2.PreviewSelfAssignedWorkoutData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlin.jvm.internal.Lambda

/**
 * Content of a navigation destination, chosen by kind: 0 the workout list,
 * 1 and 3 the exercise detail, 2 the workout preview.
 */
class WorkoutExerciseResultHandler private constructor(
  val kind: Int,
  val onBack: Function0<Unit>,
  val onAction: Function1<Any?, Unit>,
  val navController: NavHostController
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {

  /**
   * Builds the workout list variant with kind 0.
   */
  constructor(
    onBack: Function0<Unit>,
    onAction: Function1<Any?, Unit>,
    navController: NavHostController
  ) : this(0, onBack, onAction, navController)

  /**
   * Takes the kind explicitly; its parameter order differs from the private constructor's, and the
   * arguments are reordered on the way through.
   */
  constructor(
    onAction: Function1<Any?, Unit>,
    navController: NavHostController,
    onBack: Function0<Unit>,
    kind: Int
  ) : this(kind, onBack, onAction, navController)

  fun content(entry: NavBackStackEntry, composer: Composer) {
    val onBack = onBack
    val navController = navController
    when (kind) {
      0 -> {
        val routeAction = RouteAction(navController, 12)
        WorkoutListScreen.show(onBack, onAction, routeAction, null, composer, 0, 8)
      }
      1 -> {
        // A missing arguments bundle and a bundle without an "exercise" entry both end in a
        // default ExerciseDetailUiModel, so FilterWorkoutsScreen is still called.
        val bundle: Bundle? = entry.arguments
        val item: WorkoutExerciseItem? = if (bundle != null) {
          CommonUi.getParcelableCompat(bundle, "exercise", WorkoutExerciseItem::class.java) as WorkoutExerciseItem?
        } else {
          null
        }
        val exerciseDetail: ExerciseDetailUiModel = if (item != null) {
          WorkoutExerciseMapper.toExerciseDetailUiModel(item)
        } else {
          ExerciseDetailUiModel()
        }
        FilterWorkoutsScreen(
          NavigationAction(navController, onBack, 15), BackStackAction(navController, 9), "",
          exerciseDetail, null, onAction, composer, 4480, 16
        )
      }
      2 -> {
        val fallback: String? = null
        val bundle: Bundle? = entry.arguments
        val workoutData: PreviewSelfAssignedWorkoutData? = if (bundle != null) {
          CommonUi.getParcelableCompat(
            bundle, "workoutTemplateData", PreviewSelfAssignedWorkoutData::class.java
          ) as PreviewSelfAssignedWorkoutData?
        } else {
          null
        }
        val navigation = NavigationAction(navController, onBack, 17)
        // Without preview data every field takes a default: an empty template id, the null
        // fallback as program id, and false for both flags.
        val workoutTemplateId: String = workoutData?.workoutTemplateId ?: ""
        val programTemplateId: String? = if (workoutData != null) workoutData.programTemplateId else fallback
        val workoutIsFavorite: Boolean = if (workoutData != null) workoutData.workoutIsFavorite else false
        val isMyWorkout: Boolean = if (workoutData != null) workoutData.isMyWorkout else false
        val backAction = BackStackAction(navController, 10)
        WorkoutPreviewScreen.show(
          navigation, workoutTemplateId, programTemplateId, workoutIsFavorite, isMyWorkout,
          null, onAction, backAction, composer, 0, 32
        )
      }
      else -> {
        val bundle: Bundle? = entry.arguments
        val item: WorkoutExerciseItem? = if (bundle != null) {
          CommonUi.getParcelableCompat(bundle, "exercise", WorkoutExerciseItem::class.java) as WorkoutExerciseItem?
        } else {
          null
        }
        val exerciseDetail: ExerciseDetailUiModel = if (item != null) {
          WorkoutExerciseMapper.toExerciseDetailUiModel(item)
        } else {
          ExerciseDetailUiModel()
        }
        // Kind 1 and the other kinds differ only in the integers given to NavigationAction (15
        // against 20) and BackStackAction (9 against 12).
        FilterWorkoutsScreen(
          NavigationAction(navController, onBack, 20), BackStackAction(navController, 12), "",
          exerciseDetail, null, onAction, composer, 4480, 16
        )
      }
    }
  }

  /**
   * The trailing integer is not used; every kind goes to content, which makes the kind-based
   * choice.
   */
  override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) {
    when (kind) {
      0 -> content(p1, p2)
      1 -> content(p1, p2)
      2 -> content(p1, p2)
      else -> content(p1, p2)
    }
  }
}
