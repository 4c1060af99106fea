package session

import M.d2_2
import app.sync2.HealthConnectState
import app.sync2.HealthConnectViewModel

suspend fun resetLimit(`$this`: d2_2, `$processingState`: HealthConnectViewModel) {
  `$this`.e()
  // A freshly built default state replaces the old one, after the receiver's call.
  `$processingState`.state.value = HealthConnectState()
}
