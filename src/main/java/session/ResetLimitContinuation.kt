/*
 * Suspends while the bottom sheet is shown, then replaces the view model's state with a new
 * HealthConnectState, so the reset happens only after show() returns.
 */
package session

import androidx.compose.material.ModalBottomSheetState
import app.sync2.HealthConnectState
import app.sync2.HealthConnectViewModel

suspend fun resetLimit(`$this`: ModalBottomSheetState, `$processingState`: HealthConnectViewModel) {
  `$this`.show()
  `$processingState`.state.value = HealthConnectState(false, false, false, 31)
}
