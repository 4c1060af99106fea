/*
 * Default for LocalLifecycleOwner; calling it throws IllegalStateException when none is provided.
 */
package app.lifecycle.compose

import androidx.lifecycle.LifecycleOwner

object LocalLifecycleOwnerDefault : Function0<LifecycleOwner> {
    override fun invoke(): LifecycleOwner =
        error("CompositionLocal LocalLifecycleOwner not present")
}
