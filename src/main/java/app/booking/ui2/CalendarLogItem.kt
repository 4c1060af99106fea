/*
 * Renders one row of a lazy list of calendar logs from the index it is given. After the skip
 * check, the log's date string is parsed as UTC and passed with the label, time zone data and six
 * callbacks to CalendarLogCard.content inside a replace group.
 */
package app.booking.ui2

import androidx.compose.foundation.lazy.a_2
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CalendarLogItem(
    val logs: List<CalendarLogs>,
    val label: String,
    val timeZoneData: TimeZoneData,
    val onItemClick: Function1<Any?, Any?>,
    val onEditClick: Function1<Any?, Any?>,
    val onDeleteClick: Function1<Any?, Any?>,
    val onDetailsClick: Function1<Any?, Any?>,
    val onStartClick: Function1<Any?, Any?>,
    val onEndClick: Function1<Any?, Any?>,
) : Lambda<Unit>(4), Function4<a_2, Int, Composer, Int, Unit> {

    override fun invoke(p1: a_2, p2: Int, p3: Composer, p4: Int) {
        // Change flags: bits 0-2 for the scope, bits 4-6 for the index.
        var dirty = p4
        // With no scope flags from the caller, the composer decides: 4 if the scope changed, 2 if
        // not.
        if (p4 and 6 == 0) {
            dirty = (if ((p3 as ComposerImpl).changed(p1)) 4 else 2) or p4
        }
        if (p4 and 48 == 0) {
            dirty = dirty or (if ((p3 as ComposerImpl).changed(p2)) 32 else 16)
        }
        // 146 requires the 2 and 16 "same" bits, the 128 bit from p4 and the 1 bit clear; only
        // then, with a skipping composer, is the row left as is.
        if (dirty and 147 == 146 && (p3 as ComposerImpl).isSkipping()) {
            p3.skipToGroupEnd()
        } else {
            // Throws if the index is outside logs.
            val log = logs[p2]
            val composer = p3 as ComposerImpl
            // Opened only on this branch and closed by composer.end(false) below; both are needed
            // to keep groups balanced.
            composer.startReplaceGroup(-2017572640)
            val date = log.date
            val timeZone = TimeZone.getTimeZone("UTC")
            // The quoted Z is a literal, so the text is read as UTC only because of the timeZone
            // set next.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            format.timeZone = timeZone
            val parsedDate = format.parse(date)!!
            CalendarLogCard.content(
                log,
                parsedDate,
                label,
                timeZoneData,
                onItemClick,
                onEditClick,
                onDeleteClick,
                onDetailsClick,
                onStartClick,
                onEndClick,
                composer,
                CalendarLogs.`$stable` or 64 or (TimeZoneData.`$stable` shl 9),
            )
            composer.end(false)
        }
    }
}
