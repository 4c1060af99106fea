/*
 * Renders one of two filter rows for a lazy list, chosen by a kind fixed at construction. Kind 0
 * shows a weekday selector with one-letter labels on a coloured background, followed by a
 * separator; kind 1 shows a titled toggle option. In both, enabled is passed to the control and
 * onToggle receives its changes.
 */
package app.icebreaker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.common.CenterScreens
import app.media.BookingComponents
import app.messages.MessageComposables
import app.ui.ScreenComposables

class WeekdayFilterItem private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val tintColor: Color,
    private val onToggle: (Int) -> Unit
) {

    /**
     * The two public constructors differ only in argument order: (Boolean, Color, callback) builds
     * kind 0 and (Boolean, callback, Color) builds kind 1.
     */
    constructor(enabled: Boolean, tintColor: Color, onToggle: (Int) -> Unit) : this(0, enabled, tintColor, onToggle)

    constructor(enabled: Boolean, onToggle: (Int) -> Unit, tintColor: Color) : this(1, enabled, tintColor, onToggle)

    @Composable
    fun renderItem(scope: LazyItemScope) {
        when (kind) {
            0 -> {
                // The same colour resource id is used for the column background and given to
                // WeekdaySelector as backgroundColorRes.
                Column(modifier = Modifier.background(colorResource(2131100388), RectangleShape)) {
                    // Seven labels run Monday to Sunday, in the order handed to the selector.
                    val days = listOf(stringResource(R.string.monday_letter), stringResource(R.string.tuesday_letter), stringResource(R.string.wednesday_letter), stringResource(R.string.thursday_letter), stringResource(R.string.friday_letter), stringResource(R.string.saturday_letter), stringResource(R.string.sunday_letter))
                    BookingComponents.WeekdaySelector(Modifier.padding(top = 24.dp).padding(horizontal = 8.dp), enabled, color = tintColor, backgroundColorRes = 2131100388, showLabels = true, labels = days, onDaySelected = onToggle)
                    CenterScreens.Separator(Modifier.padding(top = 24.dp))
                }
            }
            else -> {
                val title = stringResource(R.string.filter_icebreaker_public_orientation)
                val label = ScreenComposables.headerTextStyle()
                Text(text = title, modifier = Modifier.fillMaxWidth().padding(top = 24.dp).padding(horizontal = 16.dp), fontWeight = S0.D_2.N, style = label)
                Spacer(modifier = Modifier.height(8.dp))
                val public = stringResource(R.string.filter_icebreaker_public_orientation_message)
                // checked reflects enabled and changes go straight to onToggle; the scope argument
                // is unused in both forms.
                MessageComposables.ToggleOption(text = public, checked = enabled, onChange = onToggle, color = tintColor, confirmLabelRes = R.string.yes_uppercase, extras = emptyMap())
            }
        }
    }

}
