/*
 * Value object that carries a time picker's title, the minimum and maximum of its hour, minute and
 * second pickers, the starting time and a SerieItemArgs. It has field-by-field equals, hashCode
 * and toString. DurationPickerDialog reads the bounds and the starting value from it.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import app.training.series.SerieItemArgs;


public final class TimePickerConfigData {
    public final String title;
    public final int minHourValue;
    public final int maxHourValue;
    public final int minMinuteValue;
    public final int maxMinuteValue;
    public final int minSecondValue;
    public final int maxSecondValue;
    public final int timeDefault;
    public final SerieItemArgs listener;

    /**
     * Only title, timeDefault and listener come from the caller. The ranges are fixed: hours 0 to
     * 8, and minutes and seconds 0 to 59.
     */
    public TimePickerConfigData(String title, int timeDefault, SerieItemArgs listener) {
        this.title = title;
        this.minHourValue = 0;
        this.maxHourValue = 8;
        this.minMinuteValue = 0;
        this.maxMinuteValue = 59;
        this.minSecondValue = 0;
        this.maxSecondValue = 59;
        this.timeDefault = timeDefault;
        this.listener = listener;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimePickerConfigData)) return false;
        TimePickerConfigData that = (TimePickerConfigData) other;
        // Two configs are equal only when all nine fields match. Title and listener are compared
        // null-aware.
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (this.minHourValue != that.minHourValue) return false;
        if (this.maxHourValue != that.maxHourValue) return false;
        if (this.minMinuteValue != that.minMinuteValue) return false;
        if (this.maxMinuteValue != that.maxMinuteValue) return false;
        if (this.minSecondValue != that.minSecondValue) return false;
        if (this.maxSecondValue != that.maxSecondValue) return false;
        if (this.timeDefault != that.timeDefault) return false;
        if (!Intrinsics.areEqual(this.listener, that.listener)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is added and then multiplied by 31 in declaration order. The listener's hash
        // is added last, without the final multiply.
        int result = title.hashCode() * 31;
        result = (result + Integer.hashCode(this.minHourValue)) * 31;
        result = (result + Integer.hashCode(this.maxHourValue)) * 31;
        result = (result + Integer.hashCode(this.minMinuteValue)) * 31;
        result = (result + Integer.hashCode(this.maxMinuteValue)) * 31;
        result = (result + Integer.hashCode(this.minSecondValue)) * 31;
        result = (result + Integer.hashCode(this.maxSecondValue)) * 31;
        result = (result + Integer.hashCode(this.timeDefault)) * 31;
        result = this.listener.hashCode() + result;
        return result;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TimePickerConfigData(title=" + this.title + ", minHourValue=" + this.minHourValue + ", maxHourValue=" + this.maxHourValue + ", minMinuteValue=" + this.minMinuteValue + ", maxMinuteValue=" + this.maxMinuteValue + ", minSecondValue=" + this.minSecondValue + ", maxSecondValue=" + this.maxSecondValue + ", timeDefault=" + this.timeDefault + ", listener=" + this.listener + ")";
    }
}
