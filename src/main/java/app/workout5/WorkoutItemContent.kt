/*
 * Draws one row of a workout list in Compose, choosing the content by a fixed index: a named
 * header, a single exercise row, the exercises of a super serie, or a super serie header.
 * Instances are (Composer, Int) -> Unit lambdas, and invoke forwards to renderContent, which reads
 * the item together with the holder's position and settings. The super serie header takes a second
 * instance, built with index 2 from the same holder and item, as its content, so the exercise list
 * is drawn inside the header. Callbacks that need no action receive the shared no-op
 * UnitResultLambda instances.
 */
package app.workout5

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.ScreenComposables
import app.compose.common.CenterScreens
import actions.ActionDispatcher
import lambdas.ComposableLambdaFactory
import com.bumptech.glide.ExerciseRowComposables
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/**
 * The index must match the item's runtime type, or the casts in renderContent throw. Index 1 needs
 * a WorkoutExerciseItem, and every index except 0 and 1 needs a WorkoutSuperSerieItem. Index 0
 * only reads the name, so it accepts any WorkoutItem.
 */
class WorkoutItemContent(
    val stateHolder: SettingsViewHolder,
    val workoutItem: WorkoutItem,
    val index: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes the index at 2, the super serie exercise list. The else branch uses this constructor
     * to build its content lambda.
     */
    constructor(workoutItem: WorkoutItem, stateHolder: SettingsViewHolder) : this(
        stateHolder = stateHolder,
        workoutItem = workoutItem,
        index = 2
    )

    fun renderContent(composer: Composer, changed: Int) {
        val defaultMod = Modifier
        // The holder's position value is converted to a Color once per call and passed to
        // whichever composable the branch draws.
        val customColor = Color(stateHolder.position)
        when (index) {
            0 -> { //  -- header with the item's name
                // Drawing runs unless (changed and 11) equals 2 while the composer also reports it
                // may skip, in which case skipToGroupEnd keeps the earlier output. For example,
                // changed = 6 gives 6 and 11 = 2, so the row can be skipped. With changed = 0 or 1
                // the result is 0 or 1, and the row always redraws. The same test guards every
                // branch.
                if ((changed and 11) != 2 || !composer.skipping) {

                    // A null item name is shown as an empty string, so the header still renders,
                    // with no text.
                    ScreenComposables.ActionMenu(
                        defaultMod.padding(16.dp, 8.dp),
                        customColor,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        UnitResultLambda.INSTANCE_0,
                        null,
                        null,
                        workoutItem.name ?: "",
                        false,
                        true,
                        composer,
                        100663302,
                        3072,
                        5884,
                    )
                } else composer.skipToGroupEnd()
            }

            1 -> { //  -- single exercise
                if ((changed and 11) != 2 || !composer.skipping) {
                    val paddedMod = defaultMod.padding(16.dp, 4.dp)
                    // Throws ClassCastException if an index 1 instance is given any other
                    // WorkoutItem subtype.
                    val exerciseItem = workoutItem as WorkoutExerciseItem
                    // rememberItemAction builds the click action from the item and the holder's
                    // settings. A null thumbnail falls back to a fixed placeholder image address,
                    // and a null title falls back to an empty string.
                    ExerciseRowComposables.ExerciseRow(
                        paddedMod,
                        customColor,
                        false,
                        false,
                        false,
                        false,
                        exerciseItem.imageThumbnail
                            ?: "https://cdn.example/tasks/no-photo.jpg",
                        exerciseItem.title ?: "",
                        ActionDispatcher.rememberItemAction(
                            workoutItem,
                            stateHolder.settings,
                            composer,
                            8 or (RegionalConfigurationDataSettings.`$stable` shl 3)
                        ),
                        UnitResultLambda.INSTANCE_1,
                        null,
                        null,
                        null,
                        false,
                        true,
                        false,
                        false,
                        null,
                        null,
                        composer,
                        805306374,
                        221184,
                        474172,
                    )
                } else composer.skipToGroupEnd()
            }

            2 -> { //  -- exercises of a super serie
                if ((changed and 11) != 2 || !composer.skipping) {
                    val superSerieItems = (workoutItem as WorkoutSuperSerieItem).exercises
                    // Each exercise draws an ExerciseItem followed by a FilledBackground, so a
                    // background block also follows the last exercise. An empty exercise list
                    // draws nothing. rememberItemAction runs once per exercise inside the loop.
                    superSerieItems.forEach { exercise ->
                        ScreenComposables.ExerciseItem(
                            null,
                            customColor,
                            exercise.imageThumbnail ?: "https://cdn.example/tasks/no-photo.jpg",
                            exercise.title ?: "",
                            ActionDispatcher.rememberItemAction(
                                exercise,
                                stateHolder.settings,
                                composer,
                                WorkoutExerciseItem.`$stable` or (RegionalConfigurationDataSettings.`$stable` shl 3)
                            ),
                            false,
                            true,
                            false,
                            false,
                            false,
                            exercise.state,
                            false,
                            null,
                            null,
                            UnitResultLambda.INSTANCE_4,
                            composer,
                            920125440,
                            24624,
                            12321,
                        )
                        CenterScreens.FilledBackground(
                            null,
                            0,
                            0f,
                            composer,
                            0,
                            7,
                        )
                    }
                } else composer.skipToGroupEnd()
            }

            else -> { //  -- super serie header with its exercises as content
                if ((changed and 11) != 2 || !composer.skipping) {
                    val superSerieItem = (workoutItem as WorkoutSuperSerieItem)
                    // The header shows the item's name, series count, rest time and exercise
                    // count. For a super serie with 3 exercises it receives 3, and the nested
                    // index 2 content lambda draws those same 3 exercises.
                    CenterScreens.ExerciseMenuItem(
                        defaultMod.padding(16.dp, 8.dp),
                        customColor,
                        false,
                        false,
                        false,
                        false,
                        true,
                        null,
                        UnitResultLambda.INSTANCE_2,
                        UnitResultLambda.INSTANCE_3,
                        workoutItem.name ?: "",
                        superSerieItem.numberOfSeries,
                        superSerieItem.restTime,
                        superSerieItem.exercises.size,
                        false,
                        true,
                        false,
                        ComposableLambdaFactory.create(
                            -1897961990,
                            WorkoutItemContent(
                                stateHolder = stateHolder,
                                workoutItem = workoutItem
                            ),
                            composer
                        ),
                        composer,
                        907542534,
                        14352384,
                        16572,
                    )
                } else composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Lets a Compose host call the object as a composable lambda, passing the composer and its
     * changed flags.
     */
    override fun invoke(composer: Composer, changed: Int) = renderContent(composer, changed)
}
