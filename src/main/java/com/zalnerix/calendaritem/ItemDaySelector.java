/*
 * Renders one day cell of the week selector: a day letter, a two-digit day number and a bar
 * indicator whose visibility the parent reads as the selection flag. setDate stores the date as
 * epoch millis and fills both texts. getDateAssigned and getDateAssignedString turn the stored
 * millis back into a fresh Calendar or a yyyy-MM-dd string. The letter list must be set through
 * setListLetters before the first setDate, and setDate must run before either getter.
 */
package com.zalnerix.calendaritem;

import kotlin.jvm.internal.Intrinsics;

import calendarbinding.ItemDaySelectorBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.viewbinding.ViewBindings;

public final class ItemDaySelector extends FrameLayout {
    public final ItemDaySelectorBinding binding;

    public final TextView dayLetterView;
    public final TextView dayNumberView;
    public final LinearLayout barIndicator;

    /**
     * Null until setDate runs; both getters throw while it is null.
     */
    public Long dateMillis;

    /**
     * Used only by getDateAssignedString and built with the default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Seven day letters in Monday-first order.
     */
    public ArrayList listLetters;

    /**
     * Maps Calendar.DAY_OF_WEEK onto the Monday-first list: 2 (Monday) takes entry 0, 7 (Saturday)
     * takes entry 5 and 1 (Sunday) takes entry 6. Any other value shows empty text, and a missing
     * list throws an uninitialized-property exception.
     */
    private void setDayLetter(final int dayOfWeek) {
        CharSequence dayName;
        switch (dayOfWeek) {
            case 1 -> {
                ArrayList arrayList = this.listLetters;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listLetters");
                    throw null;
                }
                dayName = (CharSequence) arrayList.get(6);
            }
            case 2 -> {
                ArrayList arrayList2 = this.listLetters;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listLetters");
                    throw null;
                }
                dayName = (CharSequence) arrayList2.get(0);
            }
            case 3 -> {
                ArrayList arrayList3 = this.listLetters;
                if (arrayList3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listLetters");
                    throw null;
                }
                dayName = (CharSequence) arrayList3.get(1);
            }
            case 4 -> {
                ArrayList arrayList4 = this.listLetters;
                if (arrayList4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listLetters");
                    throw null;
                }
                dayName = (CharSequence) arrayList4.get(2);
            }
            case 5 -> {
                ArrayList arrayList5 = this.listLetters;
                if (arrayList5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listLetters");
                    throw null;
                }
                dayName = (CharSequence) arrayList5.get(3);
            }
            case 6 -> {
                ArrayList arrayList6 = this.listLetters;
                if (arrayList6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listLetters");
                    throw null;
                }
                dayName = (CharSequence) arrayList6.get(4);
            }
            case 7 -> {
                ArrayList arrayList7 = this.listLetters;
                if (arrayList7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listLetters");
                    throw null;
                }
                dayName = (CharSequence) arrayList7.get(5);
            }
            default -> dayName = "";
        }
        this.dayLetterView.setText(dayName);
    }


    /**
     * Pads single digits with a leading zero: 5 becomes "05", while 12 stays "12".
     */
    private void setDayNumber(final int dayOfMonth) {
        String dayNumber = String.valueOf(dayOfMonth).length() < 2 ?
                "0" + dayOfMonth :
                String.valueOf(dayOfMonth);
        this.dayNumberView.setText(dayNumber);
    }

    /**
     * Only the millis are kept, not the Calendar, so later changes to the caller's Calendar leave
     * this cell unaffected.
     */
    public final void setDate(final Calendar calendar) {
        this.dateMillis = calendar.getTimeInMillis();
        setDayNumber(calendar.get(Calendar.DAY_OF_MONTH));
        setDayLetter(calendar.get(Calendar.DAY_OF_WEEK));
    }


    /**
     * Builds a new Calendar from the stored millis on every call, so a caller may change it
     * freely.
     */
    public final Calendar getDateAssigned() {
        Calendar calendar = Calendar.getInstance();
        Long l = this.dateMillis;
            Intrinsics.checkNotNull(l);
        calendar.setTimeInMillis(l.longValue());
        return calendar;
    }


    public final String getDateAssignedString()  {
        SimpleDateFormat simpleDateFormat = this.dateFormat;
        Long l = this.dateMillis;
        Intrinsics.checkNotNull(l);
        String format = simpleDateFormat.format(new Date(l));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final ItemDaySelectorBinding getItemDaySelectorBinding() {
        final ItemDaySelectorBinding current = binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    /**
     * Inflates its own layout and requires three children: the bar, the letter and the number.
     * missingId tracks the lookup in progress, so the exception names the first missing view. The
     * root is attached only once all three are found.
     */
    public ItemDaySelector(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        View view = LayoutInflater.from(context).inflate(2131558698, null, false);

        // Id of the first required child view that is not found in the layout
        int missingId = R.id.lyBarIndicator;
        final LinearLayout barView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lyBarIndicator);
        if (barView != null) {
            missingId = R.id.txtLetterDay;
            final TextView letterView = (TextView) ViewBindings.findChildViewById(view, R.id.txtLetterDay);
            if (letterView != null) {
                missingId = R.id.txtNumberDay;
                final TextView numberView = (TextView) ViewBindings.findChildViewById(view, R.id.txtNumberDay);
                if (numberView != null) {
                    binding = new ItemDaySelectorBinding(
                            (ConstraintLayout) view,
                            barView,
                            letterView,
                            numberView
                    );


                    final TextView txtLetterDay = getItemDaySelectorBinding().txtLetterDay;
                    Intrinsics.checkNotNullExpressionValue(txtLetterDay, "txtLetterDay");
                    dayLetterView = txtLetterDay;
                    final TextView txtNumberDay = getItemDaySelectorBinding().txtNumberDay;
                    Intrinsics.checkNotNullExpressionValue(txtNumberDay, "txtNumberDay");
                    dayNumberView = txtNumberDay;
                    final LinearLayout lyBarIndicator = getItemDaySelectorBinding().lyBarIndicator;
                    Intrinsics.checkNotNullExpressionValue(lyBarIndicator, "lyBarIndicator");
                    barIndicator = lyBarIndicator;
                    addView(getItemDaySelectorBinding().root);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setListLetters(ArrayList<String> list) {
        this.listLetters = list;
    }

    /**
     * Takes a drawable or color resource id, not a color int, and sets it as the bar's background.
     */
    public final void setSelectorColor(final int color) {
        final Drawable background = getResources().getDrawable(color, null);
        barIndicator.setBackground(background);
    }


    /**
     * Takes a resolved color int and applies it as a tint over the bar's current background.
     */
    public final void setSelectorColorCustom(final int selectorColor) {
        barIndicator.setBackgroundTintList(ColorStateList.valueOf(selectorColor));
    }

}
