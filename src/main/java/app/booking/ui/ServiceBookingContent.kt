/*
 * Draws a service's booking screen as one column: a toolbar, the description, the credit cost when
 * the service is outside the member's fee, a strip of seven days starting today, a row of staff
 * chips and the picked day's times. The picked day is remembered state that starts at today's
 * yyyy-MM-dd string; a tap on a day updates it and passes the same string to onDay, so the caller
 * can reload slotsInTime. Each chip's highlight comes from its StaffUI's isSelected, so the caller
 * owns the staff selection. SlotRow draws each time, and the slot's bookingState picks its action.
 */
package app.booking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.customapp.switchmaps.ClickActionHandler
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import com.zalnerix.common.entities.uimodel.services.StaffUI
import ui.ToolbarConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Written for app.ui.servicedetail.ServiceScreenLambda (kind 1): the first commit calls it and holds no
 * file for it. A service's booking screen: [service] with its credits, the next seven days (the picked
 * one goes to [onDay] as yyyy-MM-dd; [isNotCentimeters], the member's imperial units, writes the month
 * first), the [professionals] to filter by (a tap goes to [onStaff] with the staff id and whether it was
 * selected) and the day's [slotsInTime]. A time that can be booked is handed to [onSelect] and the sheet
 * that books it opens ([onOpenSheet]); the member's own time can be cancelled ([onCancel]). The picked
 * day is drawn in [primaryColor] under [secondaryColor] text; back runs [onBack].
 */
@Composable
fun ServiceBookingContent(
    primaryColor: Color,
    secondaryColor: Color,
    isNotCentimeters: Boolean,
    service: ServiceIntoCategoryDto,
    professionals: List<StaffUI>?,
    slotsInTime: List<SlotInTime>?,
    onDay: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    onCancel: (Any?) -> Unit,
    onStaff: (Any?, Any?) -> Any?,
    onBack: () -> Unit,
    onOpenSheet: () -> Unit,
) {
    val body = ScreenComposables.bodyTextStyle()
    // This yyyy-MM-dd string is both the key that marks the picked chip and the value sent to
    // onDay; label below only changes what is shown.
    val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // For 5 March, the imperial pattern shows the date as 3/5 and the other pattern as 5/3, each
    // after the locale's short weekday name.
    val label = SimpleDateFormat(if (isNotCentimeters) "EEE M/d" else "EEE d/M", Locale.getDefault())
    // remember keeps the pick across recompositions, so redrawing the day strip does not reset it
    // to today.
    var picked by remember { mutableStateOf(day.format(Calendar.getInstance().time)) }
    Column(Modifier.fillMaxSize()) {
        ScreenComposables.Toolbar(ToolbarConfig(service.name, true, onBack, false, null, null, null, null, 0x10))
        Text(service.description, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = body)
        // The credit line appears only when the member's fee does not include the service.
        if (!service.isAvailableInMyFee) {
            Text(stringResource(R.string.services_category_credits, service.amountCredits), Modifier.padding(horizontal = 16.dp), style = body, fontWeight = FontWeight.Bold)
        }
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp)) {
            // Offsets run from 0 to 6, and offset 0 is today; Calendar.add moves into the next
            // month, so 30 January plus 3 is 2 February.
            repeat(7) { offset ->
                val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time
                val text = day.format(date)
                // The days are compared as formatted strings, so the time of day in each Calendar
                // does not affect the match.
                val selected = text == picked
                // The click sets picked before it calls onDay, so the highlight moves even before
                // the caller answers.
                Text(
                    label.format(date),
                    Modifier.padding(4.dp)
                        .background(if (selected) primaryColor else Color.Transparent, RoundedCornerShape(8.dp))
                        .clickable { picked = text; onDay(text) }
                        .padding(8.dp),
                    color = if (selected) secondaryColor else Color.Unspecified,
                    style = body,
                )
            }
        }
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
            // A null list of professionals draws an empty row.
            professionals.orEmpty().forEach { staff ->
                Text(
                    staff.staffName,
                    Modifier.padding(4.dp)
                        .background(if (staff.isSelected) primaryColor else Color.Transparent, RoundedCornerShape(16.dp))
                        .clickable(onClick = ClickActionHandler(onStaff, 7, staff))
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = if (staff.isSelected) secondaryColor else Color.Unspecified,
                    style = body,
                )
            }
        }
        when {
            // Null slots means the day's times have not arrived, so a spinner shows; an empty list
            // means none exist, so a message shows instead.
            slotsInTime == null -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
            slotsInTime.isEmpty() -> Text(stringResource(R.string.service_no_times), Modifier.padding(16.dp), style = body)
            else -> LazyColumn(Modifier.fillMaxWidth()) {
                // Every row gets the same three callbacks; SlotRow passes the slot itself as their
                // argument.
                items(slotsInTime) { slot -> SlotRow(slot, onSelect, onCancel, onOpenSheet) }
            }
        }
    }
}

/** One time: its hours, professional, room and credits, and what the member can do with it (ServiceBookingState). */
@Composable
private fun SlotRow(slot: SlotInTime, onSelect: (Any?) -> Unit, onCancel: (Any?) -> Unit, onOpenSheet: () -> Unit) {
    val body = ScreenComposables.bodyTextStyle()
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(slot.timeSlot, style = body, fontWeight = FontWeight.Bold)
            // The staff name and the room share one line, joined by a middle dot.
            Text(slot.staffName + " · " + slot.room, style = body)
            Text(stringResource(R.string.services_category_credits, slot.credits), style = body)
        }
        // State 1 can be booked, 2 is the member's own booking, 3 can be booked later, and any
        // other value counts as over.
        when (slot.bookingState) {
            // onSelect runs before onOpenSheet, so the selected slot is already handed over when
            // the booking sheet opens.
            1 -> TextButton({ onSelect(slot); onOpenSheet() }) { Text(stringResource(R.string.service_book)) }
            2 -> Column(horizontalAlignment = Alignment.End) {
                Text(stringResource(R.string.service_booked), style = body, fontWeight = FontWeight.Bold)
                // Cancelling hands over only the slot; this row opens no sheet for it.
                TextButton({ onCancel(slot) }) { Text(stringResource(R.string.service_cancel_booking)) }
            }
            3 -> Text(stringResource(R.string.service_bookable_later), style = body)
            else -> Text(stringResource(R.string.service_over), style = body)
        }
    }
}
