/*
 * Calls c() on the given d2_2, then clears the selected activity.
 */
package session

import M.d2_2
import androidx.compose.runtime.MutableState

suspend fun clearSelection(`$this`: d2_2, `$selectedActivity`: MutableState<FusedActivity?>) {
  `$this`.c()
  `$selectedActivity`.value = null
}
