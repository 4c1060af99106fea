/*
 * Animates value back to zero frame by frame with the given spec, reporting each frame's change
 * through onDeltaReported and calling onComplete after every frame. Each frame restarts the spec
 * from the current value and velocity, advanced by the time since the previous frame divided by
 * the motion duration scale. Only one run may be active at a time. The frame clock and velocity
 * are reset when a run ends or is cancelled.
 */
package app.motion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToLong

class ZeroAnimation(animationSpec: AnimationSpec<Float>) {

    private val vectorizedSpec = animationSpec.vectorize(Float.VectorConverter)

    companion object {
        private val zeroValue = AnimationVector1D(0F)
    }

    /**
     * `true` while [animateToZero] is running.
     */
    private var isAnimating = false

    var value: Float = 0F
    private var lastFrameTime = Long.MIN_VALUE
    private var velocity = zeroValue

    suspend fun animateToZero(
        onDeltaReported: (Float) -> Unit,
        onComplete: () -> Unit
    ) {
        check(!isAnimating) { "animateToZero called while previous animation is running" }
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1F
        isAnimating = true

        try {
            while (true) {
                // Values within 0.01 of zero end the loop, and the final snap below removes the
                // remainder.
                if (abs(value) < 0.01f) break

                withFrameNanos { frameTime ->
                    if (lastFrameTime == Long.MIN_VALUE) {
                        // The first frame has no previous timestamp, so its play time is 0 and it
                        // reports no change.
                        lastFrameTime = frameTime
                    }
                    val currentValue = AnimationVector1D(value)
                    // With animations disabled the whole spec is played in a single frame.
                    val playTime = if (durationScale == 0F) {
                        vectorizedSpec.getDurationNanos(currentValue, zeroValue, velocity)
                    } else {
                        ((frameTime - lastFrameTime) / durationScale).roundToLong()
                    }
                    val newValue = vectorizedSpec
                        .getValueFromNanos(playTime, currentValue, zeroValue, velocity)
                        .value
                    velocity = vectorizedSpec
                        .getVelocityFromNanos(playTime, currentValue, zeroValue, velocity)
                    lastFrameTime = frameTime
                    val delta = value - newValue
                    value = newValue
                    onDeltaReported(delta)
                }
                onComplete()

                // At scale 0, one full-duration frame is enough, so the loop stops after it.
                if (durationScale == 0F) break
            }

            // Snap whatever is left to zero in one last frame.
            if (abs(value) != 0F) {
                withFrameNanos {
                    val remaining = value
                    value = 0F
                    onDeltaReported(remaining)
                }
                onComplete()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = zeroValue
            isAnimating = false
        }
    }
}
