/*
 * Handles a time picked for a serie row. It keeps the date and seconds already stored in the row's
 * EditSerie and replaces only the hour and minute. The result is written back as UTC text, the row
 * text is refreshed through the HOUR formatting, and the item's listener is notified. The
 * constructor takes the item, a context for formatting and the row binding that is updated.
 */
package app.training.series;

import kotlin.jvm.internal.Intrinsics;

import binding.EditSerieItemBinding;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zalnerix.common.entities.api.training.series.EditSerie;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class SerieTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final SerieParameterItem item;
    public final Context context;
    public final EditSerieItemBinding editSerieBindingView;

    public SerieTimeSetListener(SerieParameterItem serieParameterItem, Context context, EditSerieItemBinding editSerieItemBinding) {
        this.item = serieParameterItem;
        this.context = context;
        this.editSerieBindingView = editSerieItemBinding;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public void onTimeSet(TimePicker timePicker, int i, int i2) {
        // A ParseException from malformed stored text, or a failed null check, is rethrown
        // unchanged through sneakyThrow without being declared.
        try {
            SerieParameterItem serieParameterItem = this.item;
            Intrinsics.checkNotNullParameter(serieParameterItem, "this$0");
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "$context");
            EditSerieItemBinding editSerieItemBinding = this.editSerieBindingView;
            Intrinsics.checkNotNullParameter(editSerieItemBinding, "$editSerieBindingView");
            TextView textView = editSerieItemBinding.etEditParameter;
            Intrinsics.checkNotNullExpressionValue(textView, "etEditParameter");
            // The calendar uses the local zone. The date and seconds come from the stored value,
            // or from the current moment when the stored text is empty, and the output pattern
            // then drops the milliseconds.
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            EditSerie editSerie = serieParameterItem.editSerie;
            if (editSerie.getDatePerformed().length() > 0) {
                String datePerformed = editSerie.getDatePerformed();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
                Intrinsics.checkNotNullParameter(datePerformed, "<this>");
                // Parses in UTC, matching the literal 'Z' in the text and the zone used when
                // writing the result back.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                simpleDateFormat.setTimeZone(timeZone);
                Date parse = simpleDateFormat.parse(datePerformed);
                Intrinsics.checkNotNull(parse);
                calendar.setTime(parse);
            }
            // The hour is set in the local zone and printed in UTC, which shifts the stored hour
            // by the zone offset. For example, 09:30 picked at UTC+2 is stored as 07:30.
            calendar.set(Calendar.HOUR_OF_DAY, i);
            calendar.set(Calendar.MINUTE, i2);
            Date time = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
            TimeZone timeZone2 = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone2, "getTimeZone(...)");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            simpleDateFormat2.setTimeZone(timeZone2);
            String format = simpleDateFormat2.format(time);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            editSerie.setDatePerformed(format);
            // The row is refreshed with the HOUR formatting of formatValue before the change is
            // reported.
            textView.setText(serieParameterItem.formatValue(EditSerieParameterType.HOUR, context));
            serieParameterItem.notifyListener();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the original throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased and cannot fail. The RuntimeException return type lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }
}
