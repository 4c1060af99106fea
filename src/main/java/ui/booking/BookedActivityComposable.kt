/*
 * Holds the arguments for BookedActivityScreens.BookedActivityDetail so the call can be replayed
 * as a (Composer, Int) -> Unit block. The suppressions permit the internal updateChangedFlags
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.booking

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.training.BookedActivity
import app.account.usecase.SettingsRepository
import app.exercise.ui.BookedActivityScreens

class BookedActivityComposable(
    val index: Int,
    val bookedActivity: BookedActivity,
    val startTime: Long,
    val endTime: Long,
    val onClick: () -> Unit,
    val settings: SettingsRepository,
    val changed: Int,
    val changed1: Int
): (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The changed parameter of invoke shadows the field and is ignored. this.changed gets bit
        // 1 set and is remapped, while changed1 passes unchanged.
        val flags = updateChangedFlags(this.changed or 1)
        BookedActivityScreens.BookedActivityDetail(
            index,
            bookedActivity,
            startTime,
            endTime,
            onClick,
            settings,
            composer,
            flags,
            changed1
        )
    }

}
