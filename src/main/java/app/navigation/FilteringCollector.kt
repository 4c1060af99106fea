/*
 * Wraps a downstream FlowCollector and transforms or filters each emitted value according to
 * classId before forwarding it. Some branches map the value, such as filtering back stack entries,
 * building SubmitData, or turning Compose sizes and constraints into Coil sizes. Others forward
 * the value only when it passes a test. A value that fails its test is dropped without an error.
 */
package app.navigation

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavBackStackEntry
import app.chart.ChartData
import app.chart.FeatureScreenState
import app.chart.SubmitData
import coil.size.Dimension
import coil.size.Size as CoilSize
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

// Flow collectors that map or filter each value before passing it on; classId selects the body.
class FilteringCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val classId: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A classId not listed here, negative ones included, takes the else branch, which forwards
        // every non-null value.
        when (classId) {
            0 -> {
                // Keeps only the entries handled by the composable navigator.
                val entries = value as List<*>
                // A new list is built on each emission, and it is emitted even when it is empty.
                val result = ArrayList<Any?>()
                for (entry in entries) {
                    if ((entry as NavBackStackEntry).destination.navigatorName == "composable") {
                        result.add(entry)
                    }
                }
                collector.emit(result)
            }
            1 -> {
                val data = value as ChartData
                collector.emit(SubmitData(data.flowSource.flow, data.parent.receiver))
            }
            2 -> {
                // Only the second element of the pair is forwarded, and pairs whose second element
                // is null are skipped.
                val second = (value as Pair<*, *>).second
                if (second != null) {
                    collector.emit(second)
                }
            }
            3 -> {
                // Unspecified sizes load the original image, sizes below half a pixel are skipped.
                val size = value as Size
                val imageSize = if (size == Size.Unspecified) {
                    CoilSize.ORIGINAL
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    val width = size.width
                    // An infinite or NaN side becomes Dimension.Undefined. A finite side is
                    // rounded, so 120.6 becomes 121 pixels.
                    val widthDimension = if (!width.isInfinite() && !width.isNaN()) {
                        Dimension.Pixels(size.width.roundToInt())
                    } else {
                        Dimension.Undefined
                    }
                    val height = size.height
                    val heightDimension = if (!height.isInfinite() && !height.isNaN()) {
                        Dimension.Pixels(size.height.roundToInt())
                    } else {
                        Dimension.Undefined
                    }
                    CoilSize(widthDimension, heightDimension)
                } else {
                    null
                }
                if (imageSize != null) {
                    collector.emit(imageSize)
                }
            }
            4 -> {
                val constraints = value as Constraints
                // Constraints with a zero maximum width or height produce no emission.
                if (!constraints.isZero) {
                    val width = if (constraints.hasBoundedWidth) {
                        // A bounded side uses its maximum in pixels, and an unbounded side is left
                        // Undefined.
                        Dimension.Pixels(constraints.maxWidth)
                    } else {
                        Dimension.Undefined
                    }
                    val height = if (constraints.hasBoundedHeight) {
                        Dimension.Pixels(constraints.maxHeight)
                    } else {
                        Dimension.Undefined
                    }
                    collector.emit(CoilSize(width, height))
                }
            }
            5 -> {
                // Only false is forwarded, and true values are dropped.
                if (!(value as Boolean)) {
                    collector.emit(value)
                }
            }
            6 -> {
                // Only states whose inner state is Loaded get through.
                if ((value as FeatureScreenState).state is FeatureScreenState.Loaded) {
                    collector.emit(value)
                }
            }
            else -> {
                if (value != null) {
                    collector.emit(value)
                }
            }
        }
    }
}
