/*
 * Shows the calendar's month name and year between left and right arrows that move the month back
 * or forward, with a calendar icon and a progress bar, all tinted with one color taken from the
 * view's styled attributes. The constructor inflates the layout, looks up each required child,
 * wraps them in a WeekSelectorBinding, wires the click listeners and then draws the first title.
 * The calendar field is the shared state: onClick changes its month and then calls updateTitle,
 * which writes it into the title text.
 */
package com.zalnerix.calendaritem;

import kotlin.jvm.internal.Intrinsics;

import listeners.ToolbarClickHandler;

import app.ui.common.AttrIds;

import app.ui.common.DatePickerListener;

import databinding.WeekSelectorBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

import views.MessageComposables;

import compat.ColorIds;

import compat.ColorCompat;

import kotlin.ResultKt;

public final class WeekSelector extends FrameLayout implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Starts at the time of construction, in the default time zone and locale; after that only the
     * arrow clicks in onClick change it.
     */
    public final Calendar calendar;
    public final TextView titleView;

    public final WeekSelectorBinding binding;
    public final WeekSelectorBinding getWeekSelectorBinding() {
        WeekSelectorBinding binding = this.binding;
        // Throws instead of returning null; every call in the constructor comes after binding is
        // assigned.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public WeekSelector(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        calendar = instance;
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, AttrIds.weekSelector);
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
        // Index 0 of AttrIds.weekSelector holds a color resource; when the attribute is absent the
        // tint falls back to android.R.color.black.
        int colorResId = attributes.getResourceId(0, android.R.color.black);
        // reads the shared lock field; the value itself is not used
        Object lock = ColorIds.lock;
        int tintColor = ColorCompat.getColor(context, colorResId);
        final View inflate = LayoutInflater.from(context).inflate(R.layout.layout_week_selector, null, false);
        // id is set before each lookup, so when a lookup returns null the code after the nested
        // checks reports the first missing view.
        int id = R.id.ivCalendar;
        final ImageView ivCalendar = (ImageView) MessageComposables.findChildViewById(id, inflate);
        if (ivCalendar != null) {
            id = R.id.ivLeftArrow;
            final ImageView ivLeftArrow = (ImageView) MessageComposables.findChildViewById(id, inflate);
            if (ivLeftArrow != null) {
                id = R.id.ivRightArrow;
                final ImageView ivRightArrow = (ImageView) MessageComposables.findChildViewById(id, inflate);
                if (ivRightArrow != null) {
                    id = R.id.llChangeMonth;
                    final LinearLayout llChangeMonth = (LinearLayout) MessageComposables.findChildViewById(id, inflate);
                    if (llChangeMonth != null) {
                        id = R.id.progressCalendar;
                        final ProgressBar progressCalendar = (ProgressBar) MessageComposables.findChildViewById(id, inflate);
                        if (progressCalendar != null) {
                            id = R.id.tvCurrentMonth;
                            final TextView tvCurrentMonth = (TextView) MessageComposables.findChildViewById(id, inflate);
                            if (tvCurrentMonth != null) {
                                binding = new WeekSelectorBinding((ConstraintLayout) inflate, ivCalendar, ivLeftArrow, ivRightArrow, progressCalendar, tvCurrentMonth);
                                ImageView leftArrow = getWeekSelectorBinding().ivLeftArrow;
                                Intrinsics.checkNotNullExpressionValue(leftArrow, "ivLeftArrow");
                                // Both arrows share this view as their listener, and onClick tells
                                // them apart by view id.
                                leftArrow.setOnClickListener(this);
                                // SRC_IN keeps each icon's shape and replaces its pixels with the
                                // tint color.
                                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                                leftArrow.setColorFilter(tintColor, mode);
                                ImageView rightArrow = getWeekSelectorBinding().ivRightArrow;
                                Intrinsics.checkNotNullExpressionValue(rightArrow, "ivRightArrow");
                                rightArrow.setOnClickListener(this);
                                rightArrow.setColorFilter(tintColor, mode);
                                titleView = getWeekSelectorBinding().tvCurrentMonth;
                                titleView.setTextColor(tintColor);
                                // Runs after titleView is assigned, so the first text shows the
                                // month of the calendar's starting time.
                                updateTitle();
                                ImageView calendarIcon = getWeekSelectorBinding().ivCalendar;
                                Intrinsics.checkNotNullExpressionValue(calendarIcon, "ivCalendar");
                                calendarIcon.setOnClickListener(new ToolbarClickHandler(4, this));
                                calendarIcon.setColorFilter(tintColor, mode);
                                getWeekSelectorBinding().progressCalendar.setIndeterminateTintList(ColorStateList.valueOf(tintColor));
                                addView(getWeekSelectorBinding().rootView);
                                // Recycled only after the tint has been read, because a recycled
                                // TypedArray must not be read again.
                                attributes.recycle();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null; id still holds that view's id,
        // so the message names it, for example tvCurrentMonth's resource name when only that view
        // is missing.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void updateTitle() {
        TextView view = this.titleView;
        if (view != null) {
            Calendar calendar = this.calendar;
            // get(2) is the zero-based MONTH field and indexes getMonths(), and get(1) is YEAR,
            // giving "<month name> | <year>"; month 0 picks the first name in the default locale.
            String s = String.format("%s | %s", Arrays.copyOf(new Object[]{DateFormatSymbols.getInstance().getMonths()[calendar.get(2)], Integer.valueOf(calendar.get(1))}, 2));
            // Some locales give lowercase month names; only the first character is changed, and
            // only when it is lowercase, through ResultKt.titlecase, and the rest is kept as is.
            if (s.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char charAt = s.charAt(0);
                StringBuilder builder1 = builder.append(Character.isLowerCase(charAt) ? ResultKt.titlecase(charAt) : String.valueOf(charAt));
                String s2 = s.substring(1);
                Intrinsics.checkNotNullExpressionValue(s2, "substring(...)");
                s = builder1.append(s2).toString();
            }
            view.setText(s);
        }
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Any id other than the two arrows leaves the calendar and the title unchanged.
        int id = v.getId();
        Calendar calendar = this.calendar;
        if (id == R.id.ivLeftArrow) {
            // Calendar.add carries into the year, so going back from the first month gives the
            // last month of the year before, and the title shows both changes.
            calendar.add(Calendar.MONTH, -1);
            this.updateTitle();
        } else {
            if (id == R.id.ivRightArrow) {
                calendar.add(Calendar.MONTH, +1);
                this.updateTitle();
            }
        }

    }

    public final void setWeekSelectorListener(DatePickerListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

}
