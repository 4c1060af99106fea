/*
 * Lookup tables that turn a MyTrainingType or MyTrainingOrderBy constant into a small case number
 * for a switch. Each array is indexed by the constant's ordinal. It holds 1 to 3 for WORKOUT,
 * PROGRAM and NONE, and 1 to 4 for OLDER, A_Z, Z_A and NONE. Both arrays are filled once in the
 * static initialiser.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy;
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType;

public abstract class WorkoutEnumSwitchMaps {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$workout$mytraining$MyTrainingType;
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$workout$mytraining$MyTrainingOrderBy;

    static {
        // Sized from values() so every ordinal has a slot. Slots that are not assigned stay 0,
        // which matches no case.
        int[] typeMap = new int[MyTrainingType.values().length];
        try {
            // If the constant is absent from the enum at run time, NoSuchFieldError is swallowed
            // and the slot stays 0, so class loading still succeeds.
            typeMap[MyTrainingType.WORKOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[MyTrainingType.PROGRAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[MyTrainingType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zalnerix$common$entities$uimodel$workout$mytraining$MyTrainingType = typeMap;
        int[] orderByMap = new int[MyTrainingOrderBy.values().length];
        try {
            orderByMap[MyTrainingOrderBy.OLDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            orderByMap[MyTrainingOrderBy.A_Z.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            orderByMap[MyTrainingOrderBy.Z_A.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            orderByMap[MyTrainingOrderBy.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zalnerix$common$entities$uimodel$workout$mytraining$MyTrainingOrderBy = orderByMap;
    }
}
