/*
 * Shares one android.graphics.Canvas instance and gets the platform canvas underneath a Compose
 * canvas.
 */
package compose.graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object CanvasUtils {
    @JvmField
    val sharedCanvas = Canvas()

    @JvmStatic
    fun asAndroidCanvas(canvas: ComposeCanvas): Canvas {
        // Throws ClassCastException for any Compose Canvas that is not an AndroidCanvas.
        return (canvas as AndroidCanvas).internalCanvas
    }
}
