/*
 * Immutable screen state holding a loading flag, a BasicDataWorkout and a list of workout items,
 * and equals and hashCode use all three fields. WorkoutDetailsLoadCoroutine builds one after
 * reading a workout's details and sets it on the detail view model's state flow.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;

import app.workout4.BasicDataWorkout;
import kotlin.collections.EmptyList;

import java.util.List;

public final class State {
    public final boolean loading;
    public final BasicDataWorkout basicDataWorkout;
    public final List workoutItems;

    // Each bit of defaults makes the matching argument fall back to its default value.
    public State(BasicDataWorkout basicDataWorkout, List workoutItems, int defaults) {
        // Bit 2 swaps in a fresh BasicDataWorkout and bit 4 swaps in an empty list. Bit 1 is not
        // tested, so a caller passing 1 keeps both arguments, while 6 replaces both.
        if ((defaults & 2) != 0) {
            basicDataWorkout = new BasicDataWorkout(null, null, null, null, false, 63);
        }
        if ((defaults & 4) != 0) {
            workoutItems = EmptyList.INSTANCE;
        }
        // loading has no parameter, so it is false on every instance this constructor makes.
        this.loading = false;
        this.basicDataWorkout = basicDataWorkout;
        this.workoutItems = workoutItems;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof State)) {
            return false;
        }
        State other = (State) o;
        if (loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(basicDataWorkout, other.basicDataWorkout)) {
            return false;
        }
        if (!Intrinsics.areEqual(workoutItems, other.workoutItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(loading) * 31;
        // basicDataWorkout must be non-null for hashCode to succeed, whereas equals compares it
        // through the null-tolerant Intrinsics.areEqual.
        result = (basicDataWorkout.hashCode() + result) * 31;
        return workoutItems.hashCode() + result;
    }

    @Override
    public final String toString() {
        return tvi.webrtc.OutlinedCode.endToString(new StringBuilder("State(loading=").append(loading).append(", basicDataWorkout=")
                .append(basicDataWorkout).append(", workoutItems="), workoutItems, ")");
    }
}
