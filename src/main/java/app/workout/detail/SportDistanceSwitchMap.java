/*
 * Builds a table indexed by SportDistanceType ordinal, mapping METERS to 1, KILOMETERS to 2 and
 * other constants to 0. Each entry is guarded separately, so a missing constant skips only its own
 * entry.
 */
package app.workout.detail;

import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType;

public abstract class SportDistanceSwitchMap {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$workout$program$SportDistanceType;

    static {
        int[] switchMap = new int[SportDistanceType.values().length];
        try {
            switchMap[SportDistanceType.METERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SportDistanceType.KILOMETERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$workout$program$SportDistanceType = switchMap;
    }
}
