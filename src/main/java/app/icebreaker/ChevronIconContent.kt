/*
 * Draws a filled chevron icon as a composable lambda, pointing left for kind 0 and right for any
 * other kind. invoke unboxes the composer and the changed flags and passes them to drawChevron.
 * drawChevron may skip when the composer allows it. Otherwise it builds the vector path on first
 * use, stores it in a static field on GuestRows or Dividers, and draws it with the default scale.
 * The companion holds one shared instance for each direction.
 */
package app.icebreaker

import dividers.Dividers
import androidx.compose.ui.graphics.Color
import graphics.SolidColor
import guests.GuestRows
import kotlin.jvm.internal.Lambda
import app.flow.ContentScaleCompanion
import path.PathBuilder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import vector.ImageVectorBuilder

class ChevronIconContent(val kind: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The first argument must be a Composer and the second a Number; any other types throw
        // here.
        drawChevron(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun drawChevron(composer: Composer, changed: Int) {
        // This value is read once, before the branch, so both icons are drawn with the same
        // default scale.
        val scale = ContentScaleCompanion.defaultScale
        when (kind) {
            0 -> {
                // Skipping is considered only when the changed flags, masked with 11, equal
                // exactly 2; any other value always draws.
                if ((changed and 11) == 2) {
                    val r = composer as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                // The icon is built once and cached
                var icon = GuestRows.chevronLeft
                // The cache lives on GuestRows rather than on this instance, so every kind-0
                // instance reuses the vector from the first build.
                if (icon == null) {
                    val builder = ImageVectorBuilder("Filled.ChevronLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    ImageVectorBuilder.addPath(
                        builder,
                        PathBuilder(4).apply {
                            // Traced: the path starts at (15.41, 7.41) and goes to (14, 6).
                            // Relative moves then reach (8, 12), (14, 18) and (15.41, 16.59). It
                            // goes back in to (10.83, 12) and closes, giving a left-pointing
                            // outline within the 0 to 24 range of the builder's sizes.
                            moveTo(15.41f, 7.41f)
                            lineTo(14.0f, 6.0f)
                            lineToRelative(-6.0f, 6.0f)
                            lineToRelative(6.0f, 6.0f)
                            lineToRelative(1.41f, -1.41f)
                            lineTo(10.83f, 12.0f)
                            close()
                        }.nodes as ArrayList<*>,
                        SolidColor(Color.black)
                    )
                    icon = builder.build()
                    GuestRows.chevronLeft = icon
                }
                androidx.compose.foundation.a_2.d(icon, null, scale, null, composer, 24624, 108)
            }
            else -> {
                if ((changed and 11) == 2) {
                    val r = composer as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                var icon = Dividers.chevronRight
                if (icon == null) {
                    val builder = ImageVectorBuilder("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    ImageVectorBuilder.addPath(
                        builder,
                        PathBuilder(4).apply {
                            // Traced: the path runs (10, 6), (8.59, 7.41), (13.17, 12), then
                            // relatively to (8.59, 16.59), then (10, 18), then relatively to the
                            // tip at (16, 12), and closes.
                            moveTo(10.0f, 6.0f)
                            lineTo(8.59f, 7.41f)
                            lineTo(13.17f, 12.0f)
                            lineToRelative(-4.58f, 4.59f)
                            lineTo(10.0f, 18.0f)
                            lineToRelative(6.0f, -6.0f)
                            close()
                        }.nodes as ArrayList<*>,
                        SolidColor(Color.black)
                    )
                    icon = builder.build()
                    Dividers.chevronRight = icon
                }
                androidx.compose.foundation.a_2.d(icon, null, scale, null, composer, 24624, 108)
            }
        }
    }

    companion object {
        /**
         * Because the vector is cached in a static field, any further instance of the same kind
         * draws the same icon object.
         */
        val LeftChevron = ChevronIconContent(0)
        val RightChevron = ChevronIconContent(1)
    }
}
