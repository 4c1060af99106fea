package app.workout.program

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgramKt
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks
import java.util.TimeZone

/**
 * Written for MenuListItemContent's week rows, also ProgramScreen's (no file of the first commit holds it): one program
 * week, its days and each day's items with their start date in the centre's zone; [title] heads
 * the week. A tap on an item hands it to [onItemClick]; [onDayClick] and [onWeekClick] take the day
 * and the week.
 */
@Suppress("UNCHECKED_CAST")
fun ZenvoDexWeekContent(
    modifier: Modifier,
    weeks: ZenvoDexWeeks,
    timeZone: TimeZoneData,
    title: String,
    onItemClick: (Any?) -> Unit,
    onDayClick: (Any?) -> Unit,
    onWeekClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int
) {
    val content: @Composable () -> Unit = {
        val zone = TimeZone.getTimeZone(timeZone.zoneIana)
        Column(modifier) {
            Text("$title ${weeks.week}", Modifier.clickable { onWeekClick(weeks) }, style = MaterialTheme.typography.subtitle1)
            for (day in weeks.days) {
                Text("${day.day}", Modifier.padding(top = 4.dp).clickable { onDayClick(day) })
                for (item in day.itemsInDay) {
                    Text(
                        "${item.name} ${WorkoutItemInProgramKt.getDate(item, zone)}",
                        Modifier.padding(start = 8.dp).clickable { onItemClick(item) }
                    )
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
