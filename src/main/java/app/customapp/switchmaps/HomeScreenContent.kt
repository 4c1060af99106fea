/*
 * Captures a ProfileHeaderViewModel, an optional Activity and a set of open, select, refresh and
 * dismiss callbacks, and on invoke hands them in the same order to c_2.h with the composer and
 * adjusted flags. It acts as a (Composer, Int) lambda that Compose can call again to redraw with
 * the captured arguments.
 */
package app.customapp.switchmaps

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.device.sync.ProfileHeaderViewModel
import com.bumptech.glide.c_2

class HomeScreenContent(
    val state: ProfileHeaderViewModel,
    val activity: Activity?,
    val onOpenProgram: () -> Unit,
    val onOpenWorkout: () -> Unit,
    val onOpenServices: () -> Unit,
    val onSelectTag: (Int) -> Unit,
    val onSelectWorkout: (Int) -> Unit,
    val onOpenHealth: () -> Unit,
    val onSelectService: (Int) -> Unit,
    val onSelectCategory: (Int) -> Unit,
    val onSelectSlot: (Int) -> Unit,
    val onSelectFilter: (Int) -> Unit,
    val onSelectProgram: (Int) -> Unit,
    val onRefresh: () -> Unit,
    val onDismiss: (Int) -> Unit,
    val flags: Int,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is forced on, and both stored flag words pass through updateChangedFlags;
        // the changed argument of invoke itself is not used.
        val updatedFlags: Int = updateChangedFlags(flags or 1)
        val updatedChangedFlags: Int = updateChangedFlags(changedFlags)
        c_2.h(
            state, activity, onOpenProgram, onOpenWorkout, onOpenServices, onSelectTag,
            onSelectWorkout, onOpenHealth, onSelectService, onSelectCategory, onSelectSlot,
            onSelectFilter, onSelectProgram, onRefresh, onDismiss, composer, updatedFlags, updatedChangedFlags
        )
    }
}
