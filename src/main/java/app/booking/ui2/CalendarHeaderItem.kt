/*
 * Draws the header block of a calendar list as Compose item content, choosing one of three layouts
 * by an integer variant. Every layout renders a title built from the held Calendar, styled from
 * the screen title style. Variant 0 adds a body-styled subtitle under the title. Variant 1 shows
 * the title alone. Any other value builds a month-and-year title and appends a SummaryCard. The
 * body runs through invoke, so an instance can be handed to a lazy list as item content.
 */
package app.booking.ui2

import androidx.compose.foundation.lazy.a_2
import app.compose.common.CenterScreens
import app.booking.ui.BasicTextComposables
import res.ColorTextHelper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.TextStyle
import app.ui.ScreenComposables
import ui.ModifierCompanion
import util.StringExtensions
import kotlin.jvm.internal.Lambda
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Holds the date to show and the layout selector; arity 3 matches the scope, composer and
 * change-flag parameters of invoke.
 */
class CalendarHeaderItem(
    val calendar: Calendar,
    val variant: Int,
) : Lambda<Unit>(3), Function3<a_2, Composer, Int, Unit> {

    /**
     * Renders the chosen layout; changed is read only for the skip test, and each text call
     * receives fixed flags instead of it.
     */
    fun composeItem(scope: a_2, composer: Composer, changed: Int) {
        val modifier = ModifierCompanion.INSTANCE
        when (variant) {
            // The group is drawn unless the flags masked by 81 equal 16 and the composer reports
            // it may skip; then skipToGroupEnd leaves the group as last composed. Nothing here
            // checks whether calendar or variant changed.
            0 -> if (changed and 81 != 16 || !(composer as ComposerImpl).isSkipping()) {
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 16f), composer)
                // Title arguments in order: day of month as a string, the default-locale full
                // month name, and the year as an Int; Calendar.MONTH is zero-based, so a month
                // value of 0 selects months[0], the first name.
                val title = com.bumptech.glide.d_2.p0(
                    2131952875,
                    arrayOf<Any?>(
                        calendar.get(Calendar.DAY_OF_MONTH).toString(),
                        DateFormatSymbols.getInstance().months[calendar.get(Calendar.MONTH)],
                        calendar.get(Calendar.YEAR)
                    ),
                    composer
                )
                // The base title style goes into TextStyle.copyWith together with a value read
                // from a resource through the composer, so the theme's title settings carry over.
                val titleStyle = ScreenComposables.titleTextStyle(composer)
                BasicTextComposables.text(
                    title,
                    androidx.compose.foundation.layout.a_2.t(modifier, 16f, 0f, 2),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copyWith(
                        0, 16777214, kotlin.jvm.internal.k_2.j(2131099825, composer),
                        0L, 0L, 0L, null, titleStyle, null, null, null
                    ),
                    composer, 48, 0, 65532,
                )
                // Only this layout builds a second modifier, nesting three helper calls around the
                // plain modifier for the subtitle.
                val subtitleModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1f), 16f, 0f, 2
                    ),
                    0f, 8f, 0f, 0f, 13
                )
                // The subtitle is a fixed resource string and does not depend on the calendar.
                val subtitle = com.bumptech.glide.d_2.o0(2131952584, composer)
                val bodyStyle = ScreenComposables.bodyTextStyle(composer)
                BasicTextComposables.text(
                    subtitle,
                    subtitleModifier,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copyWith(
                        0, 16777214, kotlin.jvm.internal.k_2.j(2131099823, composer),
                        0L, 0L, 0L, null, bodyStyle, null, null, null
                    ),
                    composer, 48, 0, 65532,
                )
            } else (composer as ComposerImpl).skipToGroupEnd()

            // Same as variant 0 through the title; the subtitle is left out.
            1 -> if (changed and 81 != 16 || !(composer as ComposerImpl).isSkipping()) {
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 16f), composer)
                val title = com.bumptech.glide.d_2.p0(
                    2131952875,
                    arrayOf<Any?>(
                        calendar.get(Calendar.DAY_OF_MONTH).toString(),
                        DateFormatSymbols.getInstance().months[calendar.get(Calendar.MONTH)],
                        calendar.get(Calendar.YEAR)
                    ),
                    composer
                )
                val titleStyle = ScreenComposables.titleTextStyle(composer)
                BasicTextComposables.text(
                    title,
                    androidx.compose.foundation.layout.a_2.t(modifier, 16f, 0f, 2),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copyWith(
                        0, 16777214, kotlin.jvm.internal.k_2.j(2131099825, composer),
                        0L, 0L, 0L, null, titleStyle, null, null, null
                    ),
                    composer, 48, 0, 65532,
                )
            } else (composer as ComposerImpl).skipToGroupEnd()

            else -> if (changed and 81 != 16 || !(composer as ComposerImpl).isSkipping()) {
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 16f), composer)
                // Unlike variants 0 and 1, the day is not shown; the month name is looked up the
                // same way.
                val monthName = DateFormatSymbols.getInstance().months[calendar.get(Calendar.MONTH)]
                // Formatted with the default locale, so the year's digits follow that locale; with
                // an English default and MONTH 0 the title is January, a space, then the year.
                // Only this variant passes the name through StringExtensions.capitalize.
                val title = String.format(
                    Locale.getDefault(),
                    "%s %d",
                    StringExtensions.capitalize(monthName),
                    calendar.get(Calendar.YEAR)
                )
                val titleStyle = ScreenComposables.titleTextStyle(composer)
                BasicTextComposables.text(
                    title,
                    androidx.compose.foundation.layout.a_2.t(modifier, 16f, 0f, 2),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copyWith(
                        0, 16777214, kotlin.jvm.internal.k_2.j(2131099825, composer),
                        0L, 0L, 0L, null, titleStyle, null, null, null
                    ),
                    composer, 48, 0, 65532,
                )
                // Only this fallback layout appends a SummaryCard, fed a painter and two strings
                // loaded from resources, with a modifier derived from the plain one rather than
                // the title's.
                CenterScreens.SummaryCard(
                    androidx.compose.foundation.layout.a_2.v(modifier, 0f, 48f, 0f, 0f, 13),
                    ColorTextHelper.painter(2131231063, composer, 0),
                    com.bumptech.glide.d_2.o0(2131953180, composer),
                    com.bumptech.glide.d_2.o0(2131952424, composer),
                    composer,
                    70,
                    0,
                )
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
    }

    /**
     * Forwards scope, composer and flags unchanged to composeItem.
     */
    override fun invoke(p1: a_2, p2: Composer, p3: Int) = composeItem(p1, p2, p3)
}
