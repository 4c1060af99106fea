/*
 * Composable row content for a metric button that lays out optional leading content, the central
 * row and optional trailing content, each under a provided content color. Every color comes from
 * colors, with the selected or unselected variant chosen by selected.
 */
package app.booking.ui

import animation.RowContentLambda
import com.bumptech.glide.LocalProviders
import graphics.BoxedColor
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.RowScopeImpl
import runtime.UiComposer

class MetricButtonsContent(
    val primaryContent: ((Any?, Any?) -> Any?)?,
    val colors: MetricButtonsColors,
    val selected: Boolean,
    val secondaryContent: ((Any?, Any?) -> Any?)?,
    val labelContent: ((Any?, Any?) -> Any?)?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as UiComposer
        if (((changedArg as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The leading block sits in its own replace group that is always opened and closed, so
            // composition keeps the same group shape whether primaryContent is null or not.
            composer.startReplaceGroup(1264683960)
            val leading = primaryContent
            if (leading != null) {
                val local = ContentColors.local
                val color = if (selected) colors.selectedLeadingColor else colors.unselectedLeadingColor
                LocalProviders.provide(
                    local.provides(BoxedColor(color)),
                    ComposableLambdas.remember(2035552199, ColoredContentLambda(3, leading), composer), composer, 56
                )
            }
            composer.end(false)
            val local = ContentColors.local
            val color = if (selected) colors.selectedContentColor else colors.unselectedContentColor
            val provided = local.provides(BoxedColor(color))
            val rowScope = RowScopeImpl.INSTANCE
            // The central row receives all three content lambdas, not only the label, and is
            // always emitted.
            LocalProviders.provide(
                provided,
                ComposableLambdas.remember(-1728894036, RowContentLambda(rowScope, primaryContent, secondaryContent, labelContent, 2), composer),
                composer, 56
            )
            val trailing = secondaryContent
            // Trailing content is emitted only when secondaryContent is non-null, using the
            // trailing color pair.
            if (trailing != null) {
                val trailingColor = if (selected) colors.selectedTrailingColor else colors.unselectedTrailingColor
                LocalProviders.provide(
                    local.provides(BoxedColor(trailingColor)),
                    ComposableLambdas.remember(580312062, ColoredContentLambda(4, trailing), composer), composer, 56
                )
            }
        }
        return Unit
    }
}
