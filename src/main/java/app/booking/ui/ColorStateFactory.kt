/*
 * Zero-argument function returning a new ColorStateImpl from its three stored floats on each call.
 */
package app.booking.ui

import kotlin.jvm.internal.Lambda

class ColorStateFactory(val minWidth: Float, val minHeight: Float, val maxWidth: Float) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return ColorStateImpl(minWidth, minHeight, maxWidth)
    }
}
