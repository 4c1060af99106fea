/*
 * Two-argument composable function object that renders either a metric button or an info card,
 * chosen by the kind stored at construction. Each public constructor packs its arguments into the
 * shared untyped fields under a fixed kind. Render casts them back by kind and forwards them with
 * the composer. Invoke unpacks the composer and changed arguments before calling render.
 */
package app.booking.ui

import cards.CardTheme
import interaction.InteractionTracker
import kotlin.jvm.internal.Lambda
import layout.InsetPadding
import runtime.ChangedFlags
import runtime.UiComposer
import ui.UiModifier
import widgets.WeightWidgets

/**
 * Fields are slots whose meaning depends on kind. For kind 0, subtitle holds the modifier and
 * colors holds the button colors. For kind 1, colors holds the caption and info holds the card
 * theme.
 */
class ExerciseCardContent private constructor(
    val kind: Int,
    val title: Any?,
    val onClick: () -> Any?,
    val subtitle: Any?,
    val body: Any?,
    val footer: Any?,
    val enabled: Boolean,
    val colors: Any?,
    val info: Any?,
    val onAction: Any?,
    val flags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 0; the argument order here must match the casts in the kind 0 branch of render.
     */
    constructor(
        icon: (Any?, Any?) -> Any?,
        onClick: () -> Any?,
        modifier: UiModifier,
        firstContent: (Any?, Any?) -> Any?,
        secondContent: (Any?, Any?) -> Any?,
        enabled: Boolean,
        colors: MetricButtonsColors,
        padding: InsetPadding,
        interactionSource: InteractionTracker,
        flags: Int
    ) : this(0, icon, onClick, modifier, firstContent, secondContent, enabled, colors, padding, interactionSource, flags)

    /**
     * Builds kind 1; title, body, footer and subtitle keep their names, while caption and theme
     * land in colors and info.
     */
    constructor(
        enabled: Boolean,
        title: String,
        body: String,
        footer: String,
        subtitle: String,
        caption: String,
        theme: CardTheme,
        onClick: () -> Any?,
        onAction: () -> Any?,
        flags: Int
    ) : this(1, title, onClick, subtitle, body, footer, enabled, caption, theme, onAction, flags)

    @Suppress("UNCHECKED_CAST")
    fun render(composer: UiComposer, changed: Int) {
        when (kind) {
            0 -> {
                val icon = title as (Any?, Any?) -> Any?
                val modifier = subtitle as UiModifier
                val firstContent = body as (Any?, Any?) -> Any?
                val secondContent = footer as (Any?, Any?) -> Any?
                val buttonColors = colors as MetricButtonsColors
                val padding = info as InsetPadding
                val interactionSource = onAction as InteractionTracker
                // The forwarded flags come from the stored flags with bit 0 forced on, e.g. stored
                // 4 becomes 5 before ChangedFlags.update.
                val updated = ChangedFlags.update(flags or 1)
                MetricButtons.metricButton(icon, onClick, modifier, firstContent, secondContent, enabled, buttonColors, padding, interactionSource, composer, updated)
                return
            }
            else -> {
                val titleText = title as String
                val bodyText = body as String
                val footerText = footer as String
                val subtitleText = subtitle as String
                val caption = colors as String
                val theme = info as CardTheme
                val action = onAction as () -> Any?
                val updated = ChangedFlags.update(flags or 1)
                WeightWidgets.infoCard(enabled, titleText, bodyText, footerText, subtitleText, caption, theme, onClick, action, composer, updated)
                return
            }
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                render(composerArg as UiComposer, (changedArg as Number).toInt())
                return Unit
            }
            else -> {
                render(composerArg as UiComposer, (changedArg as Number).toInt())
                return Unit
            }
        }
    }
}
