package details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.account.usecase.SettingsRepository
import com.zalnerix.common.entities.api.training.BookedActivity

/**
 * Written for app.exercise.ui.BookedActivityScreens (BookedActivityDetail's info card, kind 17):
 * the first commit names it and holds no file for it. Composable content in lowered form: the
 * booked activity's date, start time and duration (minutes) in [textColor].
 */
class ActivityInfoContent(
    private val repository: SettingsRepository?,
    private val activity: BookedActivity,
    private val textColor: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val color = Color(textColor)
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(activity.dateProgram, color = color)
                Text(activity.timeStart, color = color)
                Text("${activity.duration} min", color = color)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
