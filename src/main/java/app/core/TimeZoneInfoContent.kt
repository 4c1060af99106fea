/*
 * Forwards its stored modifier, three texts, flag, extraText, time zone and click lambda to
 * BookingComponents.TimeZoneInfo when invoked, along with the composer.
 */
package app.core

import V.n_2
import V.t_2
import com.zalnerix.common.entities.api.TimeZoneData
import h0.s_2
import app.media.BookingComponents

class TimeZoneInfoContent(
    val modifier: s_2,
    val text: String,
    val secondaryText: String,
    val tertiaryText: String,
    val flag: Boolean,
    val extraText: String,
    val timeZoneData: TimeZoneData,
    val onClick: () -> Any?,
    val changedMask: Int,
    val defaultFlags: Int
) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, flags: Int) {
        // Bit 0 of changedMask is set before t_2.o, so 2 becomes t_2.o(3); defaultFlags passes
        // unchanged.
        val changed = t_2.o(changedMask or 1)

        val timeZone = timeZoneData
        val onAction = onClick
        BookingComponents.TimeZoneInfo(
            modifier,
            text,
            secondaryText,
            tertiaryText,
            flag,
            extraText,
            timeZone,
            onAction,
            composer,
            changed,
            defaultFlags
        )
    }
}
