/*
 * Holds one immutable snapshot of the timer screen's state, with value-based equality, hashing and
 * a readable string form. One constructor fills every field; the other builds the starting state,
 * in which only loading may vary. Because equals and hashCode cover every field, two snapshots
 * with the same values compare equal.
 */
package app.workout2;

import app.ui.components.IntervalType;
import app.ui.components.IntervalsData;
import app.workout.ui.KotlinSupport;
import app.workout.ui2.TimerType;
import app.viewmodel.HashCombiner;
import compose.ComposeNodeReconciler;
import timing.RestTimeDto;
import timing.TimeValue;

/**
 * Every field is final, so a change in state means building a new instance.
 */
public final class TimeControlUiState {
    public final boolean loading;
    public final boolean isStarted;
    public final boolean isPaused;
    /**
     * Index of the selected tab; the starting state uses 0.
     */
    public final int selectedTabIndex;
    /**
     * Non-null; the starting state uses a new RestTimeDto(0, 0, 7, 0) for this and
     * currentTimeTimer.
     */
    public final TimeValue chronoTime;
    public final TimeValue currentTimeTimer;
    /**
     * Compared with Float.compare, so NaN equals NaN but 0.0f and -0.0f differ.
     */
    public final float percentageTimer;
    public final boolean isEnabledStartBtn;
    public final TimerType type;
    public final IntervalType intervalType;
    /**
     * The only nullable field; the starting state leaves it null.
     */
    public final IntervalsData intervalsData;

    /**
     * Bit 1 of defaultsMask forces loading to false, and every other field gets a fixed starting
     * value: not started, not paused, start button disabled, CHRONOMETER and DOWNCOUNT. Example:
     * (true, 0) gives loading true, while (true, 1) gives loading false.
     */
    public TimeControlUiState(boolean loading, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? false : loading, false, false, 0, new RestTimeDto(0, 0, 7, 0), new RestTimeDto(0, 0, 7, 0), 0.0f, false, TimerType.CHRONOMETER, IntervalType.DOWNCOUNT, null);
    }

    /**
     * chronoTime, currentTimeTimer, type and intervalType are checked for null up front;
     * intervalsData may be null.
     */
    public TimeControlUiState(boolean loading, boolean isStarted, boolean isPaused, int selectedTabIndex, TimeValue chronoTime, TimeValue currentTimeTimer, float percentageTimer, boolean isEnabledStartBtn, TimerType timerType, IntervalType intervalType, IntervalsData intervalsData) {
        KotlinSupport.checkNotNullParameter(chronoTime, "chronoTime");
        KotlinSupport.checkNotNullParameter(currentTimeTimer, "currentTimeTimer");
        KotlinSupport.checkNotNullParameter(timerType, "type");
        KotlinSupport.checkNotNullParameter(intervalType, "intervalType");
        this.loading = loading;
        this.isStarted = isStarted;
        this.isPaused = isPaused;
        this.selectedTabIndex = selectedTabIndex;
        this.chronoTime = chronoTime;
        this.currentTimeTimer = currentTimeTimer;
        this.percentageTimer = percentageTimer;
        this.isEnabledStartBtn = isEnabledStartBtn;
        this.type = timerType;
        this.intervalType = intervalType;
        this.intervalsData = intervalsData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeControlUiState)) {
            return false;
        }
        TimeControlUiState timeControlUiState = (TimeControlUiState) other;
        // Time values and intervalsData use null-safe equality, and the enums are compared by
        // identity.
        return this.loading == timeControlUiState.loading && this.isStarted == timeControlUiState.isStarted && this.isPaused == timeControlUiState.isPaused && this.selectedTabIndex == timeControlUiState.selectedTabIndex && KotlinSupport.areEqual(this.chronoTime, timeControlUiState.chronoTime) && KotlinSupport.areEqual(this.currentTimeTimer, timeControlUiState.currentTimeTimer) && Float.compare(this.percentageTimer, timeControlUiState.percentageTimer) == 0 && this.isEnabledStartBtn == timeControlUiState.isEnabledStartBtn && this.type == timeControlUiState.type && this.intervalType == timeControlUiState.intervalType && KotlinSupport.areEqual(this.intervalsData, timeControlUiState.intervalsData);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a factor of 31. Any field added to equals
        // must also be added here, or equal states could hash differently.
        int flagsHash = ComposeNodeReconciler.combineBoolean(this.isPaused, ComposeNodeReconciler.combineBoolean(this.isStarted, Boolean.hashCode(this.loading) * 31, 31), 31);
        int result = (this.intervalType.hashCode() + ((this.type.hashCode() + ComposeNodeReconciler.combineBoolean(this.isEnabledStartBtn, ComposeNodeReconciler.combineFloat(this.percentageTimer, (this.currentTimeTimer.hashCode() + ((this.chronoTime.hashCode() + HashCombiner.combineInt(this.selectedTabIndex, flagsHash, 31)) * 31)) * 31, 31), 31)) * 31)) * 31;
        IntervalsData intervalsData = this.intervalsData;
        // A null intervalsData adds 0, matching the null-safe comparison in equals.
        return result + (intervalsData == null ? 0 : intervalsData.hashCode());
    }

    @Override
    public final String toString() {
        // Gives TimeControlUiState(loading=..., ..., intervalsData=...) with the fields in
        // declaration order, using each value's own toString.
        boolean loading = this.loading;
        boolean isStarted = this.isStarted;
        boolean isPaused = this.isPaused;
        int selectedTabIndex = this.selectedTabIndex;
        TimeValue chronoTime = this.chronoTime;
        TimeValue currentTimeTimer = this.currentTimeTimer;
        float percentageTimer = this.percentageTimer;
        boolean isEnabledStartBtn = this.isEnabledStartBtn;
        TimerType timerType = this.type;
        IntervalType intervalType = this.intervalType;
        IntervalsData intervalsData = this.intervalsData;
        StringBuilder sb = new StringBuilder();
        sb.append("TimeControlUiState(loading=");
        sb.append(loading);
        sb.append(", isStarted=");
        sb.append(isStarted);
        sb.append(", isPaused=");
        sb.append(isPaused);
        sb.append(", selectedTabIndex=");
        sb.append(selectedTabIndex);
        sb.append(", chronoTime=");
        sb.append(chronoTime);
        sb.append(", currentTimeTimer=");
        sb.append(currentTimeTimer);
        sb.append(", percentageTimer=");
        sb.append(percentageTimer);
        sb.append(", isEnabledStartBtn=");
        sb.append(isEnabledStartBtn);
        sb.append(", type=");
        sb.append(timerType);
        sb.append(", intervalType=");
        sb.append(intervalType);
        sb.append(", intervalsData=");
        sb.append(intervalsData);
        sb.append(")");
        return sb.toString();
    }
}
