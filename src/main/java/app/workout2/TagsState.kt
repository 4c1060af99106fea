package app.workout2

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.zalnerix.common.entities.api.workout.tags.TagItem

/**
 * Tags chosen on the workout filter screen, keyed by id. The map is the view model's own, so the
 * screen sees every change made to it.
 */
data class TagsState(
    val availableTags: SnapshotStateMap<String, TagItem>,
)
