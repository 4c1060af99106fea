/*
 * Handles a date picked for a serie row. It keeps the time of day already stored in the row's
 * EditSerie and replaces only the year, month and day. The result is written back as UTC text, the
 * row's shown value is refreshed, and the item's listener is notified. The constructor takes the
 * item, a context for formatting and the row binding whose text gets updated.
 */
package app.training.series;

import kotlin.jvm.internal.Intrinsics;

import binding.EditSerieItemBinding;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zalnerix.common.entities.api.training.series.EditSerie;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class SerieDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SerieParameterItem item;
    public final Context context;
    public final EditSerieItemBinding editSerieBindingView;

    public SerieDateSetListener(SerieParameterItem serieParameterItem, Context context, EditSerieItemBinding editSerieItemBinding) {
        this.item = serieParameterItem;
        this.context = context;
        this.editSerieBindingView = editSerieItemBinding;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // Any failure, including a checked ParseException from malformed stored text or a failed
        // null check, is rethrown unchanged through sneakyThrow. This lets onDateSet pass the
        // exception on without declaring it.
        try {
            SerieParameterItem serieParameterItem = this.item;
            Intrinsics.checkNotNullParameter(serieParameterItem, "this$0");
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "$context");
            EditSerieItemBinding editSerieItemBinding = this.editSerieBindingView;
            Intrinsics.checkNotNullParameter(editSerieItemBinding, "$editSerieBindingView");
            TextView textView = editSerieItemBinding.etEditParameter;
            Intrinsics.checkNotNullExpressionValue(textView, "etEditParameter");
            // The calendar works in the device zone, so the picked day is a local day. When the
            // stored date is empty, the calendar starts from the current moment and keeps that
            // time of day.
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            EditSerie editSerie = serieParameterItem.editSerie;
            if (editSerie.getDatePerformed().length() > 0) {
                String datePerformed = editSerie.getDatePerformed();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
                Intrinsics.checkNotNullParameter(datePerformed, "<this>");
                // Parses in UTC, matching the literal 'Z' and the UTC format used when writing
                // the result back, so the time of day is kept across edits.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                simpleDateFormat.setTimeZone(timeZone);
                Date parse = simpleDateFormat.parse(datePerformed);
                Intrinsics.checkNotNull(parse);
                calendar.setTime(parse);
            }
            // Fields are set in the local zone and later printed in UTC. For example, at UTC+2 a
            // local time of 01:00 on the picked day is stored as 23:00 of the previous UTC day.
            // formatValue converts back to the default zone for display.
            calendar.set(Calendar.DAY_OF_MONTH, i3);
            calendar.set(Calendar.MONTH, i2);
            calendar.set(Calendar.YEAR, i);
            Date time = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
            TimeZone timeZone2 = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone2, "getTimeZone(...)");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            simpleDateFormat2.setTimeZone(timeZone2);
            String format = simpleDateFormat2.format(time);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            editSerie.setDatePerformed(format);
            // Only this row's text is refreshed, using the DATE branch of formatValue, before the
            // listener is told.
            textView.setText(serieParameterItem.formatValue(EditSerieParameterType.DATE, context));
            serieParameterItem.notifyListener();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the original throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time. The declared
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
