/*
 * Converts one value for animation use, with the kind choosing the conversion. Kinds cover boolean
 * pass-through, color to a four-component vector, a color-space converter, point to and from a
 * two-component vector, a spring or fallback spec, a zero size, and a zero or negated-half offset.
 * The companion holds preset instances for kinds 0 to 10 and 13.
 */
package app.compose.lambda

import app.effects.ColorSpaceLambda
import app.geometry.IntPacking
import androidx.compose.ui.graphics.Color
import app.graphics.Point
import app.graphics.colorspace.ColorSpace
import app.graphics.colorspace.ColorSpaces
import app.layout.PackedSize
import app.motion.FiniteSpec
import app.motion.SpecFactory
import app.motion.TransitionSegment
import app.motion.Vector2
import app.motion.Vector4
import androidx.compose.animation.core.TwoWayConverter
import app.motion.VectorConverters

/**
 * Struct: ValueMapper
 *
 * Behavior:
 * - Implements the Function1.
 * - The kind picks the conversion: booleans, colors, points, sizes, offsets or animation specs.
 */
class ValueMapper(val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds 8 and 10 always give 0. Every other kind gives the negated half, truncated by integer
     * division; for example, 7 gives -3 and -7 gives 3.
     */
    fun halfOrZero(offset: Int): Int = when (kind) {
        8, 10 -> 0
        11 -> -offset / 2
        else -> -offset / 2
    }

    override fun invoke(value: Any?): Any? {
        // Computed on every call, but only returned, wrapped in PackedSize, by kinds 7 and 9.
        val zero = IntPacking.pack(0, 0)
        when (kind) {
            0 -> return value as Boolean
            1 -> return value as Boolean
            2 -> {
                val converted = Color.convert((value as Color).value, ColorSpaces.WORKING)
                val red = Color.red(converted)
                val green = Color.green(converted)
                val blue = Color.blue(converted)
                val alpha = Color.alpha(converted)
                // Alpha comes first, ahead of red, green and blue, after the color is converted
                // into ColorSpaces.WORKING.
                return Vector4(alpha, red, green, blue)
            }

            3 -> {
                val colorSpace = value as ColorSpace
                val toVector = COLOR_TO_VECTOR
                val fromVector = ColorSpaceLambda(3, colorSpace)
                val defaultConverter = VectorConverters.DEFAULT
                // The converter pairs the shared COLOR_TO_VECTOR mapper with a ColorSpaceLambda
                // bound to the given color space for the reverse direction.
                return VectorConverter(toVector, fromVector)
            }

            4 -> {
                val packed = (value as Point).value
                return Vector2(Point.x(packed), Point.y(packed))
            }

            5 -> {
                val vector = value as Vector2
                return Point(androidx.compose.ui.graphics.a_2.i(vector.x, vector.y))
            }

            6 -> {
                value as TransitionSegment
                val spec: FiniteSpec = when (kind) {
                    6 -> SpecFactory.spring(0f, 7, null)
                    else -> androidx.compose.animation.a_2.c
                }
                return spec
            }

            7 -> {
                value as PackedSize
                // The incoming size is only type-checked; the result is always the packed zero
                // size.
                return PackedSize(zero)
            }

            8 -> return halfOrZero((value as Number).toInt())
            9 -> {
                value as PackedSize
                return PackedSize(zero)
            }

            10 -> return halfOrZero((value as Number).toInt())
            11 -> return halfOrZero((value as Number).toInt())
            12 -> return halfOrZero((value as Number).toInt())
            else -> {
                value as TransitionSegment
                val spec: FiniteSpec = when (kind) {
                    6 -> SpecFactory.spring(0f, 7, null)
                    else -> androidx.compose.animation.a_2.c
                }
                return spec
            }
        }
    }

    companion object {
        @JvmField
        val FIRST_BOOLEAN_IDENTITY: ValueMapper = ValueMapper(0)

        @JvmField
        val SECOND_BOOLEAN_IDENTITY: ValueMapper = ValueMapper(1)

        @JvmField
        val COLOR_TO_VECTOR: ValueMapper = ValueMapper(2)

        @JvmField
        val COLOR_CONVERTER_FACTORY: ValueMapper = ValueMapper(3)

        @JvmField
        val POINT_TO_VECTOR: ValueMapper = ValueMapper(4)

        @JvmField
        val VECTOR_TO_POINT: ValueMapper = ValueMapper(5)

        @JvmField
        val SPRING_SPEC: ValueMapper = ValueMapper(6)

        @JvmField
        val ZERO_SIZE: ValueMapper = ValueMapper(7)

        @JvmField
        val ZERO_OFFSET: ValueMapper = ValueMapper(8)

        @JvmField
        val SECOND_ZERO_SIZE: ValueMapper = ValueMapper(9)

        @JvmField
        val SECOND_ZERO_OFFSET: ValueMapper = ValueMapper(10)

        @JvmField
        val FALLBACK_SPEC: ValueMapper = ValueMapper(13)
    }
}
