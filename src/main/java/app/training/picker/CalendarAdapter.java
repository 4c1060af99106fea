/*
 * Builds a 42-cell month grid for an adapter-backed view. The constructor moves one Calendar back
 * from the month's first day to the start of that week, and getView clones it and adds the cell
 * index to get each cell's date. Each cell's yyyy-MM-dd string sets its state: selected if
 * selectedDate contains it, training day if any datesWithInformation entry contains it, and free
 * otherwise. Cells from other months keep their place in the grid but are made invisible and
 * disabled.
 */
package app.training.picker;

import app.calendar.ui.EventBadgeView;
import calendar.EventState;
import app.ui.clicks.ActionClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Month grid of six full weeks, starting from one calendar that each cell copies.
 */
public final class CalendarAdapter extends BaseAdapter {

    @NotNull
    public final List<String> datesWithInformation;

    @NotNull
    public final Function1<String, ?> onClickDay;

    @Nullable
    public final String selectedDate;

    @NotNull
    public final Calendar calendar;

    public final int tintColor;

    public final int textColor;
    /**
     * Zero-based Calendar.MONTH of the given time; getView compares each cell's month against it
     * to hide days outside the month.
     */
    public int displayedMonth;
    public static final int DEFAULT_VALUE = -1;
    /**
     * Six rows of seven days; the first-day offset is at most 6 and a month has at most 31 days,
     * so 6 + 31 = 37 cells always fit.
     */
    public static final int DAYS_COUNT = 42;

    public CalendarAdapter(long timeInMillis, @Nullable String selectedDate, boolean startOnSunday, @NotNull List<String> datesWithInformation, @NotNull Function1<String, ?> onClickDay, int tintColor, int textColor) {
        this.selectedDate = selectedDate;
        this.datesWithInformation = datesWithInformation;
        this.onClickDay = onClickDay;
        this.tintColor = tintColor;
        this.textColor = textColor;
        this.displayedMonth = DEFAULT_VALUE;
        Calendar calendar = Calendar.getInstance();
        this.calendar = calendar;
        calendar.setTimeInMillis(timeInMillis);
        this.displayedMonth = calendar.get(Calendar.MONTH);
        // Start from day 1 so the rewind below finds the week holding the month's first day, not
        // the week of the given time.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Rewind to the first day of the week (Sunday or Monday)
        if (startOnSunday) {
            // Example: if day 1 is a Wednesday, this steps back three days to the Sunday before;
            // the Monday loop below would step back two.
            while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
            // Returning here keeps the Monday loop from moving the calendar any further.
            return;
        }
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
    }

    @Override
    public int getCount() {
        return DAYS_COUNT;
    }

    @Override
    public Object getItem(int i) {
        return Integer.valueOf(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    @NotNull
    public View getView(int i, @Nullable View view, @NotNull ViewGroup viewGroup) {
        // Each cell works on its own copy of the first grid day, so cells may be requested in any
        // order and any number of times.
        Calendar calendar = (Calendar) this.calendar.clone();
        // Cell i shows the day i days after the first grid day
        if (i != 0) {
            calendar.add(Calendar.DAY_OF_MONTH, i);
        }
        // A new badge is built on every call; the recycled view argument is not reused.
        EventBadgeView eventBadgeView = new EventBadgeView(viewGroup.getContext(), this.tintColor, this.textColor);
        Date time = calendar.getTime();
        Locale locale = Locale.getDefault();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        // This is the same default zone that Calendar.getInstance() used, so the string names the
        // cell's own calendar day.
        dateFormat.setTimeZone(TimeZone.getDefault());
        String format = dateFormat.format(time);
        // A cell matching selectedDate is marked selected even if it also has information;
        // matching is case-sensitive substring containment.
        if (!(this.selectedDate != null && StringsKt.contains(this.selectedDate, format, false))) {
            List<String> list = this.datesWithInformation;
            boolean hasInformation = false;
            // An empty list skips the search and leaves the cell a free day; an entry that only
            // contains the date string, such as one with a time after it, still counts.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<String> it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (StringsKt.contains(it.next(), format, false)) {
                            hasInformation = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (hasInformation) {
                eventBadgeView.setEventState(EventState.TRAINING_DAY);
            } else {
                eventBadgeView.setEventState(EventState.FREE_DAY);
            }
        } else {
            eventBadgeView.setEventState(EventState.SELECTED_DAY);
        }
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        String day = String.valueOf(dayOfMonth);
        long timeInMillis = calendar.getTimeInMillis();
        eventBadgeView.label.setText(day);
        // The cell keeps its own millisecond time, taken from its own calendar copy.
        eventBadgeView.time = timeInMillis;
        // Days before or after the displayed month keep their grid slot, so each column stays on
        // the same weekday.
        if (calendar.get(Calendar.MONTH) != this.displayedMonth) {
            eventBadgeView.setVisibility(View.INVISIBLE);
            eventBadgeView.setEnabled(false);
        }
        // The listener is given the cell's yyyy-MM-dd string built above.
        eventBadgeView.setOnClickListener(new ActionClickListener(this, 27, format));
        return eventBadgeView;
    }
}
