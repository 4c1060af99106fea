/*
 * Builds the body of a program's week view as one Column, walking weeks.days in order and ending
 * with a 24dp spacer. Each item row gets its click behaviour from a WorkoutItemClickHandler built
 * from the two constructor callbacks. The animation scope and Int arguments of invoke are not
 * read.
 */
package workout.program.ui

import M.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks
import components.DividerLine
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import items.WorkoutItemRow
import androidx.compose.animation.AnimatedVisibilityScope
import theme.dayTitleTextStyle
import theme.restDayTextStyle

/**
 * Lists every day of the week: days with items show a title and one row per item,
 * empty days show the title followed by a rest-day label.
 */
class ZenvoDexDaysContent(
    private val weeks: ZenvoDexWeeks,
    private val onStartWorkout: (WorkoutItemInProgram) -> Unit,
    private val onProgramItemClick: (WorkoutItemInProgram) -> Unit,
    private val timeZone: TimeZoneData,
    private val workoutName: String,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer,
        p3: Int,
    ) = Column {
        // An empty weeks.days produces only the trailing spacer.
        for (day in weeks.days) {
            if (day.itemsInDay.isNotEmpty()) {
                // Both title variants format the same string resource with day.day, so days with
                // items and rest days get the same label.
                Text(
                    text = stringResource(2131952718, day.day),
                    modifier = Modifier.padding(16.dp, 24.dp, 16.dp, 8.dp),
                    style = dayTitleTextStyle(),
                )
                // Here the divider separates the title from the item rows, while on rest days it
                // follows the title row with nothing below it.
                DividerLine(Modifier.fillMaxWidth().padding(15.dp, 8.dp))
                for (item in day.itemsInDay) {
                    WorkoutItemRow(
                        modifier = Modifier.fillMaxWidth().padding(16.dp, 4.dp),
                        workoutItemInProgram = item,
                        onClick = remember(onStartWorkout, onProgramItemClick) {
                            // The handler is remembered for each item slot and rebuilt only when
                            // either callback changes. The argument order sends WorkoutInProgram
                            // taps to onProgramItemClick and every other item kind to
                            // onStartWorkout.
                            WorkoutItemClickHandler(onStartWorkout, onProgramItemClick)
                        },
                        timeZoneData = timeZone,
                        workoutName = workoutName,
                    )
                }
            } else {
                // Rest day
                Row(
                    modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(2131952718, day.day),
                        modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                        style = dayTitleTextStyle(),
                    )
                    // The rest label is the resource text wrapped in literal parentheses, and it
                    // is centred vertically alongside the title in the same row.
                    Text(
                        text = "(" + stringResource(2131953170) + ")",
                        modifier = Modifier.padding(end = 16.dp),
                        style = restDayTextStyle(),
                    )
                }
                DividerLine(Modifier.fillMaxWidth().padding(15.dp, 8.dp))
            }
        }
        Spacer(Modifier.height(24.dp))
    }

}
