package app.compose.lambda

import kotlin.jvm.internal.UiHelpers
import runtime.EqualityPolicy
import runtime.SnapshotValueState
import unit.PackedValue

// Holds a snapshot state that starts at a zero packed value.
class ScaffoldHolder : StateOwner {
    /**
     * Starts at PackedValue(0L); writes are compared using EqualityPolicy.
     */
    @JvmField
    val state: SnapshotValueState = UiHelpers.mutableState(PackedValue(0L), EqualityPolicy.INSTANCE)
}
