/*
 * A composable lambda that ignores its incoming int and calls DatePickerContent.content with the
 * captured arguments and the given composer. The stored flags are ORed with 1 and passed through
 * ChangedFlags.update.
 */
package app.booking.ui

import app.compose.content.ChangedFlags
import androidx.compose.runtime.Composer
import app.compose.styling.PickerStyle
import app.dates.DateFilter
import app.ranges.NumberRange
import kotlin.jvm.internal.Lambda

class BookingSeatContent(val bookingId: Long?, val onSelect: Function1<*, *>, val uiState: PickerStyle, val scope: NumberRange, val listener: PickerListener, val resources: DateFilter, val navigator: PickerNavigator, val flags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        DatePickerContent.content(bookingId, onSelect, uiState, scope, listener, resources, navigator, p1, ChangedFlags.update(flags or 1))
    }
}
