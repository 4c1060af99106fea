/*
 * Shows one week as seven day cells under a month-and-year header, and changes the week through
 * arrow taps, a date picker or calls from other code. Every way of choosing a week ends in
 * bindDays, which writes seven consecutive dates into the cells from the configured first day,
 * marks one cell and refreshes the header. selectDay then marks a cell and notifies the two
 * listeners. No field stores the selected day; it is read back from whichever cell's bar indicator
 * is visible. Month names and day letters must be supplied before a week is bound, because the
 * header and the cells index into those lists.
 */
package com.zalnerix.calendaritem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.weekday.WeekDay;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import calendarbinding.CalendarWeekSelectorBinding;

import app.ui.common.CalendarWeekSelectorListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The view is the click listener for both arrows and all seven cells, and also the date picker's
 * callback. onClick tells these sources apart by view id.
 */
public final class CalendarWeekSelector extends FrameLayout implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    public static final int DEFAULT_INDEX = 0;

    public final CalendarWeekSelectorBinding binding;
    /**
     * Cells in display order: position 0 is the configured first day of the week and position 6
     * the last. Every index that bindDays and selectDay use refers to this list.
     */
    public final List<ItemDaySelector> itemDays;
    public final TextView monthLabel;
    /**
     * Receives each selected day together with its cell index, and only from selectDay.
     */
    public CalendarWeekSelectorListener listener;
    // The listener of screens that follow whole weeks: told each shown week and each picked day.
    public OnCalendarWeekSelectorListener weekListener;
    /**
     * Resolved color int for the arrows, the header text and the calendar icon. setCustomColor
     * only stores a new value, which takes effect on the next refreshTint.
     */
    public int color;

    /**
     * Its calendarDay is the Calendar.DAY_OF_WEEK value of the first cell. Every index computation
     * and walk-back reads it, and showWeekOf replaces it.
     */
    public WeekDay firstDayOfWeek = WeekDay.MONDAY;

    /**
     * While this is true, onClick ignores every tap on the arrows and the cells.
     */
    public final AtomicBoolean busy = new AtomicBoolean(false);

    /**
     * Month names indexed by Calendar.MONTH, so entry 0 names January and at least twelve entries
     * are needed. It must be set through setArrayMonthsName before any week is bound.
     */
    public ArrayList monthNames;

    public CalendarWeekSelector(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);

        // The typed array is recycled only at the end of the success path, after the hideHeader
        // flag has been read from it.
        final TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CalendarWeekSelector);
        // This keeps the resource id, not the resolved color: setTintItemDays hands the id to the
        // cells as a drawable resource, while color holds the resolved value for the other views.
        // Black is used when no selectorColor attribute is given.
        final int defaultColor = attributes.getResourceId(R.styleable.CalendarWeekSelector_selectorColor, android.R.color.black);
        color = ContextCompat.getColor(context, defaultColor);

        // The layout is inflated without a parent and is attached by addView only after every
        // required child has been found.
        final View view = LayoutInflater.from(context).inflate(2131558470, null, false);

        // Id of the first required child view that is not found in the layout
        int missingId = R.id.itemDay1;
        // Each lookup must succeed before the next one is tried. missingId is advanced just before
        // each lookup, so a null result falls through to the throw below, which names that view.
        final ItemDaySelector day1 = (ItemDaySelector) ViewBindings.findChildViewById(view, R.id.itemDay1);
        if (day1 != null) {
            missingId = R.id.itemDay2;
            final ItemDaySelector day2 = (ItemDaySelector) ViewBindings.findChildViewById(view, R.id.itemDay2);
            if (day2 != null) {
                missingId = R.id.itemDay3;
                final ItemDaySelector day3 = (ItemDaySelector) ViewBindings.findChildViewById(view, R.id.itemDay3);
                if (day3 != null) {
                    missingId = R.id.itemDay4;
                    final ItemDaySelector day4 = (ItemDaySelector) ViewBindings.findChildViewById(view, R.id.itemDay4);
                    if (day4 != null) {
                        missingId = R.id.itemDay5;
                        final ItemDaySelector day5 = (ItemDaySelector) ViewBindings.findChildViewById(view, R.id.itemDay5);
                        if (day5 != null) {
                            missingId = R.id.itemDay6;
                            final ItemDaySelector day6 = (ItemDaySelector) ViewBindings.findChildViewById(view, R.id.itemDay6);
                            if (day6 != null) {
                                missingId = R.id.itemDay7;
                                final ItemDaySelector day7 = (ItemDaySelector) ViewBindings.findChildViewById(view, R.id.itemDay7);
                                if (day7 != null) {
                                    missingId = R.id.iv_calendar;
                                    final ImageView calendarIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_calendar);
                                    if (calendarIcon != null) {
                                        missingId = R.id.iv_left_arrow;
                                        final ImageView leftArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_left_arrow);
                                        if (leftArrow != null) {
                                            missingId = R.id.iv_right_arrow;
                                            final ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_right_arrow);
                                            if (rightArrow != null) {
                                                missingId = R.id.headerLayout;
                                                final LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(view, R.id.headerLayout);
                                                if (header != null) {
                                                    missingId = R.id.monthLabel;
                                                    final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.monthLabel);
                                                    if (title != null) {
                                                        // The binding is built only when all twelve child
                                                        // views exist; the inflated root is cast to
                                                        // ConstraintLayout.
                                                        binding = new CalendarWeekSelectorBinding(
                                                                (ConstraintLayout) view,
                                                                day1,
                                                                day2,
                                                                day3,
                                                                day4,
                                                                day5,
                                                                day6,
                                                                day7,
                                                                calendarIcon,
                                                                leftArrow,
                                                                rightArrow,
                                                                header,
                                                                title
                                                        );

                                                        Intrinsics.checkNotNullExpressionValue(getCalendarWeekSelectorBinding().itemDay1, "itemDay1");
                                                        Intrinsics.checkNotNullExpressionValue(getCalendarWeekSelectorBinding().itemDay2, "itemDay2");
                                                        Intrinsics.checkNotNullExpressionValue(getCalendarWeekSelectorBinding().itemDay3, "itemDay3");
                                                        Intrinsics.checkNotNullExpressionValue(getCalendarWeekSelectorBinding().itemDay4, "itemDay4");
                                                        Intrinsics.checkNotNullExpressionValue(getCalendarWeekSelectorBinding().itemDay5, "itemDay5");
                                                        Intrinsics.checkNotNullExpressionValue(getCalendarWeekSelectorBinding().itemDay6, "itemDay6");
                                                        Intrinsics.checkNotNullExpressionValue(getCalendarWeekSelectorBinding().itemDay7, "itemDay7");
                                                        // This list order fixes what a cell index means:
                                                        // itemDay1 is index 0 and itemDay7 is index 6.
                                                        this.itemDays = CollectionsKt.listOf(new ItemDaySelector[]{
                                                                getCalendarWeekSelectorBinding().itemDay1,
                                                                getCalendarWeekSelectorBinding().itemDay2,
                                                                getCalendarWeekSelectorBinding().itemDay3,
                                                                getCalendarWeekSelectorBinding().itemDay4,
                                                                getCalendarWeekSelectorBinding().itemDay5,
                                                                getCalendarWeekSelectorBinding().itemDay6,
                                                                getCalendarWeekSelectorBinding().itemDay7
                                                        });

                                                        // Passes the resource id, which setSelectorColor
                                                        // loads as the bar indicator's background drawable.
                                                        setTintItemDays(defaultColor);


                                                        // Both arrows route to onClick, which tells them
                                                        // apart by view id. SRC_IN paints the color only
                                                        // where the icon itself is drawn.
                                                        ImageView ivLeftArrow = getCalendarWeekSelectorBinding().ivLeftArrow;
                                                        Intrinsics.checkNotNullExpressionValue(ivLeftArrow, "ivLeftArrow");
                                                        ivLeftArrow.setOnClickListener(this);
                                                        ivLeftArrow.setColorFilter(color, PorterDuff.Mode.SRC_IN);


                                                        final ImageView ivRightArrow = getCalendarWeekSelectorBinding().ivRightArrow;
                                                        Intrinsics.checkNotNullExpressionValue(ivRightArrow, "ivRightArrow");
                                                        ivRightArrow.setOnClickListener(this);
                                                        ivRightArrow.setColorFilter(color, PorterDuff.Mode.SRC_IN);


                                                        monthLabel = getCalendarWeekSelectorBinding().monthLabel;
                                                        monthLabel.setTextColor(color);


                                                        ImageView ivCalendar = getCalendarWeekSelectorBinding().ivCalendar;
                                                        Intrinsics.checkNotNullExpressionValue(ivCalendar, "ivCalendar");
                                                        // Opens a date picker preset to today; the chosen
                                                        // date arrives in this view's onDateSet.
                                                        ivCalendar.setOnClickListener(v -> {
                                                            final Calendar startDate = Calendar.getInstance();
                                                            final DatePickerDialog dateDialog = new DatePickerDialog(
                                                                    context, CalendarWeekSelector.this,
                                                                    startDate.get(Calendar.YEAR),
                                                                    startDate.get(Calendar.MONTH),
                                                                    startDate.get(Calendar.DAY_OF_MONTH)
                                                            );
                                                            dateDialog.show();
                                                        });
                                                        ivCalendar.setColorFilter(color, PorterDuff.Mode.SRC_IN);


                                                        // When the hideHeader attribute is true, the whole
                                                        // header row (arrows, label and calendar icon) is
                                                        // removed from the layout, while the cells stay.
                                                        final boolean isVisible = attributes.getBoolean(R.styleable.CalendarWeekSelector_hideHeader, false);
                                                        if (isVisible) {
                                                            getCalendarWeekSelectorBinding().headerLayout.setVisibility(View.GONE);
                                                        }

                                                        // Cells also route to onClick, where any view that
                                                        // is not an arrow is treated as a cell.
                                                        for (final ItemDaySelector itemDay : itemDays) {
                                                            itemDay.setOnClickListener(this);
                                                        }
                                                        addView(getCalendarWeekSelectorBinding().root);
                                                        attributes.recycle();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of
        // missingId.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Tints the bar indicators with a color int. setTintItemDays differs: it sets a drawable
     * resource as their background.
     */
    private void setCustomTintItemDays(final int selectorColor) {
        for (final ItemDaySelector view : itemDays) {
            view.setSelectorColorCustom(selectorColor);
        }
    }


    private void setTintItemDays(final int selectorColor) {
        for (final ItemDaySelector view : itemDays) {
            view.setSelectorColor(selectorColor);
        }
    }


    /**
     * Builds the header text as the month name, " | " and the year. For example, a March date
     * (Calendar.MONTH 2) takes monthNames entry 2.
     */
    public final String formatTitle(final Calendar calendar) {
        // Throws an uninitialized-property exception if setArrayMonthsName was never called.
        final ArrayList names = monthNames;
        if (names == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthNames");
            throw null;
        }
        final Object monthName = names.get(calendar.get(Calendar.MONTH));
        final int year = calendar.get(Calendar.YEAR);
        return monthName + " | " + year;
    }


    /**
     * Shows the week containing date and replaces the stored first day for all later navigation.
     * It binds with notify false, so neither day listener is told, although weekListener still
     * receives the seven dates.
     */
    public final void showWeekOf(final Date date, final WeekDay firstDay) {
        final int selectIndex;
        final int firstDayOfWeekValue;
        this.firstDayOfWeek = firstDay;
        // A fresh Calendar is used because bindDays advances the one it receives.
        Calendar calReference = Calendar.getInstance();
        calReference.setTime(date);
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). With a Monday start (value
        // 2), Sunday moves to the last cell: Sunday gives index 6 and Wednesday (4) gives 2. With
        // any other start the index counts the days from the chosen first day, wrapping round the
        // week.
        if (this.firstDayOfWeek.calendarDay == 2) {
            selectIndex = calReference.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 6 : calReference.get(Calendar.DAY_OF_WEEK) - 2;
        } else {
            // Example with a Saturday start (7) and a Wednesday date (4): (4 - 7 + 7) % 7 = 4.
            // Adding 7 before the modulo keeps the left side from going negative.
            selectIndex = (calReference.get(Calendar.DAY_OF_WEEK) - this.firstDayOfWeek.calendarDay + 7) % 7;
        }
        firstDayOfWeekValue = this.firstDayOfWeek.calendarDay;
        // Walks back one day at a time to the first day of the week, taking at most six steps. In
        // the Saturday-start example it steps through Tuesday, Monday, Sunday and Saturday: four
        // steps, matching index 4.
        while (calReference.get(Calendar.DAY_OF_WEEK) != firstDayOfWeekValue) {
            calReference.add(Calendar.DAY_OF_MONTH, -1);
        }
        bindDays(calReference, selectIndex, false);
    }


    /**
     * Applies the current color to every tinted view and is meant to follow setCustomColor. The
     * bars take the color as a background tint list over their existing background.
     */
    public final void refreshTint() {
        getCalendarWeekSelectorBinding().ivLeftArrow.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        getCalendarWeekSelectorBinding().ivRightArrow.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        getCalendarWeekSelectorBinding().monthLabel.setTextColor(color);
        getCalendarWeekSelectorBinding().ivCalendar.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        setCustomTintItemDays(this.color);
        requestLayout();
    }


    /**
     * Writes seven consecutive dates into the cells, starting from calendar, and marks cell index
     * as selected. As a side effect, the passed calendar ends seven days later. index is unboxed
     * for the comparison, so it must not be null. A value outside 0–6 leaves no cell selected;
     * then the header is not updated and no selection is reported.
     */
    public final void bindDays(final Calendar calendar, final Integer index, final boolean notify) {
        for (int j = 0; j < itemDays.size(); j++) {
            // setDate keeps only the time in millis, so each cell holds its own date even though
            // calendar keeps moving.
            itemDays.get(j).setDate(calendar);
            final ItemDaySelector itemDay = itemDays.get(j);
            final boolean selected = index == j;
            // The bar's visibility is the selection state that getDaySelected and
            // getDaySelectedString later read.
            itemDay.barIndicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // The selected cell gets a white background and every other cell gets none.
            Drawable background = null;
            if (selected) {
                background = itemDay.getResources().getDrawable(android.R.color.white, null);
            }
            itemDay.setBackground(background);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // weekListener receives all seven dates in cell order on every rebind, whether or not
        // notify is set.
        if (weekListener != null) {
            final List<Date> days = new ArrayList<>();
            for (ItemDaySelector itemDay : itemDays) {
                days.add(itemDay.getDateAssigned().getTime());
            }
            weekListener.onSuccess(days);
        }

        // The selection is read back from the cells, so the header shows the selected day's month
        // even when the week spans two months.
        final Calendar daySelected = getDaySelected();
        if (daySelected != null) {
            if (monthLabel != null) {
                monthLabel.setText(formatTitle(daySelected));
            }
            final int dayOfWeek = daySelected.get(Calendar.DAY_OF_WEEK);

            if (notify) {
                // With notify true, the index is recomputed from the selected date with the same
                // formula and passed to selectDay. That marks the same cell again and notifies
                // both listeners.
                selectDay(
                        firstDayOfWeek.calendarDay == 2 ?
                                dayOfWeek == 1 ? 6 : dayOfWeek - 2 :
                                (dayOfWeek - firstDayOfWeek.calendarDay + 7) % 7
                );
            }
        }

    }


    /**
     * Marks the cell at index and clears the others, then updates the header and tells the
     * listeners. An index outside 0–6 clears every cell, so nothing is reported.
     */
    public final void selectDay(final int index) {
        for (int i = 0; i < itemDays.size(); i++) {
            final ItemDaySelector itemDay = itemDays.get(i);
            final boolean selected = i == index;
            itemDay.barIndicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            Drawable background = null;
            if (selected) {
                background = itemDay.getResources().getDrawable(android.R.color.white, null);
            }
            itemDay.setBackground(background);
        }

        // The string form serves only as a non-null check before notifying listener; it comes from
        // the same cell as the Calendar.
        final String daySelected = getDaySelectedString();
        final Calendar daySelectedCalendar = getDaySelected();
        if (daySelectedCalendar != null) {
            if (monthLabel != null) {
                monthLabel.setText(formatTitle(daySelectedCalendar));
            }
        }

        if (daySelected != null && daySelectedCalendar != null &&
                listener != null) {
            // Hand the selected date over to the screen that hosts this selector
            listener.onDaySelected(daySelectedCalendar.getTime(), index);
        }
        // weekListener receives only the date, not the index.
        if (daySelectedCalendar != null && weekListener != null) {
            weekListener.daySelected(daySelectedCalendar.getTime());
        }
    }


    /**
     * Returns the date of the first cell whose bar is visible, or null when none is.
     * getDateAssigned builds a new Calendar on each call, so callers may change the result without
     * touching the cell.
     */
    public final Calendar getDaySelected() {
        for (ItemDaySelector itemDay : itemDays) {
            if (itemDay.barIndicator.getVisibility() == View.VISIBLE) {
                return itemDay.getDateAssigned();
            }
        }
        return null;
    }


    /**
     * Runs the same search as getDaySelected but returns the cell's date as a yyyy-MM-dd string.
     */
    public final String getDaySelectedString() {
        for (ItemDaySelector itemDay : itemDays) {
            if (itemDay.barIndicator.getVisibility() == View.VISIBLE) {
                return itemDay.getDateAssignedString();
            }
        }
        return null;
    }


    @Override
    public final void onClick(final View v) {
        int index = 0;
        Calendar daySelected = null;
        final int firstDayOfWeekValue;

        Calendar calendar;

        Intrinsics.checkNotNullParameter(v, "v");

        // Taps while busy is true do nothing.
        if (!busy.get()) {
            final int id = v.getId();
            if (id == R.id.iv_left_arrow) {
                daySelected = getDaySelected();
                if (daySelected != null) {
                    // The copy from getDaySelected moves back one week. Adding to DAY_OF_WEEK
                    // shifts the date by days, crossing month and year boundaries. The weekday is
                    // unchanged, so the index matches the current selection.
                    daySelected.add(Calendar.DAY_OF_WEEK,-7);

                    // Example with a Monday start: a selected Friday (6) gives index 4 both before
                    // and after the move.
                    index = firstDayOfWeek.calendarDay == 2 ?
                            daySelected.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 6 : daySelected.get(Calendar.DAY_OF_WEEK) - 2 :
                            (daySelected.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek.calendarDay + 7) % 7;

                    // The same Calendar is then walked back to the first day of the week, so it no
                    // longer holds the selected date; only index carries the selection into
                    // bindDays.
                    calendar = daySelected;
                    firstDayOfWeekValue = firstDayOfWeek.calendarDay;
                    while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeekValue) {
                        calendar.add(Calendar.DAY_OF_MONTH, -1);
                    }
                    // notify true makes bindDays call selectDay, so both listeners hear of the new
                    // date.
                    bindDays(calendar, index, true);
                }

            } else if (id == R.id.iv_right_arrow) {
                daySelected = getDaySelected();
                if (daySelected != null) {
                    // Moves forward one week; the rest matches the left-arrow branch.
                    daySelected.add(Calendar.DAY_OF_WEEK, 7);

                    index = firstDayOfWeek.calendarDay == 2 ?
                            daySelected.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 6 : daySelected.get(Calendar.DAY_OF_WEEK) - 2 :
                            (daySelected.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek.calendarDay + 7) % 7;

                    calendar = daySelected;
                    firstDayOfWeekValue = firstDayOfWeek.calendarDay;
                    while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeekValue) {
                        calendar.add(Calendar.DAY_OF_MONTH,-1);
                    }
                    bindDays(calendar, index, true);
                }
            } else {
                // The cast assumes that the arrows and the cells are the only views that send
                // clicks here.
                final ItemDaySelector itemDay = (ItemDaySelector) v;

                daySelected = itemDay.getDateAssigned();
                int firstDayOfWeekValue2 = firstDayOfWeek.calendarDay;

                Intrinsics.checkNotNullParameter(daySelected, "date");
                // The index comes from the cell's own date rather than its list position. Both
                // agree because bindDays writes the dates in list order.
                if (firstDayOfWeekValue2 == 2) {
                    index = daySelected.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 6 : daySelected.get(Calendar.DAY_OF_WEEK) - 2;
                } else {
                    index = (daySelected.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek.calendarDay + 7) % 7;
                }

                selectDay(index);
            }
        }
    }

    /**
     * Callback from the date picker; month arrives zero-based, as Calendar expects. The picked
     * day's week is bound with notify true, so unlike showWeekOf the listeners hear of the
     * selection.
     */
    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int day) {
        int selectIndex;
        final int firstDayOfWeekValue;
        final Calendar calReference = Calendar.getInstance();
        // set replaces only year, month and day, so the time of day from getInstance is kept.
        calReference.set(year, month, day);
        if (firstDayOfWeek.calendarDay == 2) {
            selectIndex = calReference.get(Calendar.DAY_OF_WEEK) == 1 ? 6 : calReference.get(Calendar.DAY_OF_WEEK) - 2;
        } else {
            selectIndex = (calReference.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek.calendarDay + 7) % 7;
        }

        firstDayOfWeekValue = firstDayOfWeek.calendarDay;
        while (calReference.get(Calendar.DAY_OF_WEEK) != firstDayOfWeekValue) {
            calReference.add(Calendar.DAY_OF_MONTH, -1);
        }

        bindDays(calReference, selectIndex, true);
    }

    /**
     * Hands the same list to every cell. It must be set before the first bind because setDate
     * reads it, and its order is Monday first.
     */
    public final void setArrayLetterDays(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "letterDays");
        for (final ItemDaySelector view : itemDays) {
            view.setListLetters(arrayList);
        }
    }

    /**
     * Stores the given list itself, so later changes to it appear in the next header update.
     */
    public final void setArrayMonthsName(ArrayList<String> monthsName) {
        Intrinsics.checkNotNullParameter(monthsName, "months");
        monthNames = monthsName;
    }

    /**
     * Overload for the week listener; unlike the other overload, it accepts null, which stops the
     * week callbacks.
     */
    public final void setCalendarWeekSelectorListener(OnCalendarWeekSelectorListener onCalendarWeekSelectorListener) {
        weekListener = onCalendarWeekSelectorListener;
    }

    /**
     * Selects the cell of the shown week that holds the first of dates falling in it; dates
     * outside the week leave the selection as it is.
     */
    public final void selectDates(List<Date> dates) {
        // Matching compares only year and day of year, so the time of day is ignored.
        for (Date date : dates) {
            final Calendar wanted = Calendar.getInstance();
            wanted.setTime(date);
            for (int i = 0; i < itemDays.size(); i++) {
                final Calendar cell = itemDays.get(i).getDateAssigned();
                if (cell.get(Calendar.YEAR) == wanted.get(Calendar.YEAR) && cell.get(Calendar.DAY_OF_YEAR) == wanted.get(Calendar.DAY_OF_YEAR)) {
                    // selectDay notifies both listeners, and the return stops at the first match.
                    selectDay(i);
                    return;
                }
            }
        }
    }

    /**
     * Null is rejected here.
     */
    public final void setCalendarWeekSelectorListener(CalendarWeekSelectorListener calendarWeekSelectorListener) {
        Intrinsics.checkNotNullParameter(calendarWeekSelectorListener, "listener");
        listener = calendarWeekSelectorListener;
    }


    public final void setCustomColor(int colorSet) {
        color = colorSet;
    }


    public final CalendarWeekSelectorBinding getCalendarWeekSelectorBinding() {
        final CalendarWeekSelectorBinding current = binding;
        Intrinsics.checkNotNull(current);
        return current;
    }
}
