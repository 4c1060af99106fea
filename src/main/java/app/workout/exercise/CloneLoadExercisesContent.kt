package app.workout.exercise

import H2.Y_2
import app.signup.ClickDispatcher
import app.task.ui.ActionHandler
import app.ui.ScreenComposables
import cloneload.CloneLoadScreens
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import kotlin.jvm.internal.Lambda

// Screen content of CloneLoadExercisesActivity; id 0 draws the list, any other id wraps it in the app theme.
class CloneLoadExercisesContent(
    val exercise: WorkoutExerciseItem,
    val exercises: List<*>,
    val activity: CloneLoadExercisesActivity,
    val id: Int
) : Lambda<Any?>(2), oh.e_2 {

    /**
     * Id 0 draws the clone list with two callbacks kept across recompositions.
     */
    fun content(composer: V.n_2, changed: Int) {
        when (id) {
            0 -> {
                // Nothing changed and the composer may skip: keep the previous output.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val navController = com.bumptech.glide.d_2.i0(arrayOf<Y_2>(), composer)
                val composerImpl = composer as V.r_2
                composerImpl.V(606240765)
                val activityChanged = composerImpl.g(activity)
                var remembered = composerImpl.K()
                val empty = V.m_2.z
                // The callback is rebuilt only when the activity changed or nothing was remembered
                // yet, so recomposition keeps the same instance.
                if (activityChanged || remembered === empty) {
                    remembered = ActionHandler(20, activity)
                    composerImpl.f0(remembered)
                }
                val onExerciseSelected = remembered as oh.c_2
                composerImpl.r(false)
                composerImpl.V(606235257)
                val activityChangedAgain = composerImpl.g(activity)
                var rememberedLoad = composerImpl.K()
                // Same rule for the load callback, under its own group key so the two remembered
                // slots do not mix.
                if (activityChangedAgain || rememberedLoad === empty) {
                    rememberedLoad = ClickDispatcher(28, activity)
                    composerImpl.f0(rememberedLoad)
                }
                val onLoadMore = rememberedLoad as oh.a_2
                composerImpl.r(false)
                // The flags tell the screen which of its arguments are stable and unchanged.
                val flags = WorkoutExerciseItem.`$stable` shl 3 or 0x208
                CloneLoadScreens.CloneLoadExercisesScreen(
                    navController,
                    exercise,
                    exercises,
                    onExerciseSelected,
                    onLoadMore,
                    composerImpl,
                    flags
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Other ids wrap the id 0 content for the same exercise and list in the app theme.
                ScreenComposables.ThemeWrapper(
                    d0.d_2.c(125233671, CloneLoadExercisesContent(exercise, exercises, activity, 0), composer),
                    composer,
                    6
                )
                return
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = bh.A_2.a
        when (id) {
            0 -> {
                content(o as V.n_2, (o1 as Number).toInt())
                return unit
            }
            else -> {
                content(o as V.n_2, (o1 as Number).toInt())
                return unit
            }
        }
    }
}
