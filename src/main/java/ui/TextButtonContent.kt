/*
 * Holds the arguments for one icon-and-label button call and replays it as a Function2 of
 * (Composer, changed). Unlike SectionContent, kind is a constructor argument here, so any integer
 * can be stored. Kinds 0, 1 and 2 select their own composables, and every other value falls to the
 * last branch. Each branch receives the same ten arguments in the same order, including the
 * Painter held in textStyle.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.media.BookingComponents
import app.textfield.MessageComposables
import kotlin.jvm.internal.Lambda

// The kind picks which button composable is drawn with the captured arguments.
class TextButtonContent private constructor(
    @JvmField val kind: Int,
    @JvmField val modifier: Modifier,
    @JvmField val label: String,
    @JvmField val textStyle: Painter?,
    @JvmField val contentColor: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    constructor(
        modifier: Modifier,
        label: String,
        textStyle: Painter?,
        contentColor: Long,
        backgroundColor: Long,
        enabled: Boolean,
        onClick: Function0<Unit>?,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int,
    ) : this(
        kind = kind,
        modifier = modifier,
        label = label,
        textStyle = textStyle,
        contentColor = contentColor,
        backgroundColor = backgroundColor,
        enabled = enabled,
        onClick = onClick,
        changedFlags = changedFlags,
        defaultFlags = defaultFlags,
    )

    /**
     * Differs from the constructor above only in placing enabled before the two colours, so
     * callers using either argument order build the same object.
     */
    constructor(
        modifier: Modifier,
        label: String,
        textStyle: Painter?,
        enabled: Boolean,
        contentColor: Long,
        backgroundColor: Long,
        onClick: Function0<Unit>?,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int,
    ) : this(
        kind = kind,
        modifier = modifier,
        label = label,
        textStyle = textStyle,
        contentColor = contentColor,
        backgroundColor = backgroundColor,
        enabled = enabled,
        onClick = onClick,
        changedFlags = changedFlags,
        defaultFlags = defaultFlags,
    )

    /**
     * The incoming changed value is ignored. The stored changedFlags with its lowest bit set, so 4
     * becomes 5 and 3 stays 3, goes through updateChangedFlags before each call.
     */
    public override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                BookingComponents.PrimaryIconButton(
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                    contentColor,
                    backgroundColor,
                    composer,
                    modifier,
                    textStyle,
                    label,
                    onClick,
                    enabled,
                )
            }

            1 -> {
                BookingComponents.SecondaryIconButton(
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                    contentColor,
                    backgroundColor,
                    composer,
                    modifier,
                    textStyle,
                    label,
                    onClick,
                    enabled,
                )
            }

            // Kind 2 calls c_2.t with exactly the arguments the named composables receive.
            2 -> {
                com.bumptech.glide.c_2.t(
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                    contentColor,
                    backgroundColor,
                    composer,
                    modifier,
                    textStyle,
                    label,
                    onClick,
                    enabled,
                )
            }

            else -> {
                // Reached for every kind except 0, 1 and 2, negative values included.
                MessageComposables.OutlinedIconLabelButton(
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                    contentColor,
                    backgroundColor,
                    composer,
                    modifier,
                    textStyle,
                    label,
                    onClick,
                    enabled,
                )
            }
        }
    }
}
