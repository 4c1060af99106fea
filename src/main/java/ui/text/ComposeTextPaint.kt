/*
 * Extends TextPaint so that text styling values can be applied repeatedly while the paint is
 * touched only when a value differs from the last one applied. Each apply method compares its
 * argument with a cached field, updates that field and then changes the paint, so the caches must
 * be written only through these methods. A shader brush becomes a derived shader state keyed by
 * brush and size, and a solid color or a null brush drops that state. One NativePaint wrapper is
 * created lazily and shared by all methods.
 */
package ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import compose.graphics.BlendModes
import compose.graphics.Brush
import compose.graphics.NativePaint
import compose.graphics.Shadow
import compose.graphics.ShaderBrush
import compose.graphics.SolidColor
import decoration.TextDecoration
import drawing.DrawStyle
import drawing.Fill
import drawing.Stroke
import androidx.compose.ui.geometry.Offset
import geometry.Size
import paintutil.ColorTextHelper
import paintutil.DimensionResources
import runtime.DerivedShaderState
import shaders.ShaderFactory

class ComposeTextPaint(flags: Int) : TextPaint(flags) {

    // 1. Объекты для кеширования
    var nativePaintCache: NativePaint? = null
    /**
     * Holds the shader built for brushValue and sizeCache; applyBrush reads it each time a
     * ShaderBrush is applied.
     */
    var shaderState: DerivedShaderState? = null

    // 2. Значения-кэши для вычисления дельты
    var textDecoration: TextDecoration? = null
    var colorValue: Int = 0
    var brushValue: Brush? = null
    var shadow: Shadow? = null
    var sizeCache: Size? = null
    var drawStyle: DrawStyle? = null

    // Ленивое получение нативной обертки над Paint
    fun getNativePaint(): NativePaint =
        nativePaintCache ?: NativePaint(this).also { nativePaintCache = it }

    fun applyColor(color: Int) {
        if (BlendModes.isSame(color, this.colorValue)) return
        getNativePaint().applyBlendMode(color)
        this.colorValue = color
    }

    /**
     * A null brush clears every shader cache and the paint's shader. Brush subtypes other than
     * SolidColor and ShaderBrush change nothing.
     */
    fun applyBrush(brush: Brush?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            brushValue = null
            sizeCache = null
            shader = null
            return
        }

        when (brush) {
            is SolidColor -> {
                applySolidColor(ColorTextHelper.modulateAlpha(alpha, brush.value))
            }

            is ShaderBrush -> {
                val cachedSize = sizeCache

                // Если кисть или размер изменились и размер задан - создаем шейдер
                if (brushValue != brush ||
                    cachedSize == null ||
                    !Size.isSame(cachedSize.packedValue, size)
                ) {

                    // When size equals this constant no shader is built, and any previous
                    // shaderState is still applied below.
                    if (size != 9205357640488583168L) {
                        brushValue = brush
                        sizeCache = Size(size)

                        shaderState = kotlin.jvm.internal.k_2.m(ShaderFactory(2, size, brush))
                    }
                }

                val nativePaint = getNativePaint()
                // The shader and alpha are applied on every ShaderBrush call, even when the cached
                // shader was reused.
                nativePaint.applyShader(shaderState?.value as Shader?)
                DimensionResources.applyAlpha(this, alpha)
            }
        }
    }

    fun applySolidColor(color: Long) {
        // A color of 16L leaves the paint and its caches untouched. Any other color also resets
        // the shader caches, so a following ShaderBrush call sees a different brushValue and
        // rebuilds its shader.
        if (color != 16L) {
            setColor(androidx.compose.ui.graphics.a_2.y(color))
            shaderState = null
            brushValue = null
            sizeCache = null
            shader = null
        }
    }

    fun applyDrawStyle(drawStyle: DrawStyle?) {
        if (drawStyle == null) return
        if (this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            // Draw styles other than Fill and Stroke are cached but leave the paint unchanged.
            if (drawStyle == Fill.instance) {
                style = Paint.Style.FILL
            } else if (drawStyle is Stroke) {
                getNativePaint().applyStyle(1)
                with(getNativePaint()) {
                    applyStrokeWidth(drawStyle.width)
                    paint.strokeMiter = drawStyle.miter
                    applyStrokeJoin(drawStyle.join)
                    applyStrokeCap(drawStyle.cap)
                    applyPathEffect(drawStyle.pathEffect)
                }
            }
        }
    }

    fun applyShadow(shadow: Shadow?) {
        if (shadow == null) return
        if (this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == Shadow.NONE) {
                clearShadowLayer()
            } else {
                val r = this.shadow!!.blurRadius
                // Android removes the shadow layer when the radius is 0, so a zero blur is
                // replaced with Float.MIN_VALUE to keep a sharp shadow.
                val blurRadius = if (r == 0f) Float.MIN_VALUE else r
                setShadowLayer(
                    blurRadius,
                    Offset.xOf(this.shadow!!.offset),
                    Offset.yOf(this.shadow!!.offset),
                    androidx.compose.ui.graphics.a_2.y(this.shadow!!.color)
                )
            }
        }
    }

    fun applyTextDecoration(decoration: TextDecoration?) {
        if (decoration == null) return
        if (textDecoration != decoration) {
            textDecoration = decoration
            // Bit value 1 of mask turns on underline and bit value 2 turns on strikethrough. Mask
            // 3 sets both, while mask 2 sets strikethrough only.
            isUnderlineText =
                textDecoration!!.mask or 1 == textDecoration!!.mask
            isStrikeThruText =
                textDecoration!!.mask or 2 == textDecoration!!.mask
        }
    }
}
