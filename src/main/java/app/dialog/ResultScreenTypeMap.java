/*
 * Fills two static int tables at class load, one per enum, mapping each listed constant's ordinal
 * to a fixed number. The seven type constants map to 1 to 7 and the three level constants map to 1
 * to 3.
 */
package app.dialog;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;

// Ordinal lookup tables for switch statements over the result screen enums
public abstract class ResultScreenTypeMap {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$commons$TypeResultScreen;
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$commons$LevelResultScreen;

    static {
        // Sized by values().length so every ordinal has a slot; unlisted constants keep 0, which
        // matches no numbered case. Example: whatever ordinal SATISFACTION has, that slot holds 6.
        int[] typeMap = new int[TypeResultScreen.values().length];
        // Catching NoSuchFieldError lets the table build even if a listed constant is absent from
        // the enum at run time; that slot is simply skipped.
        try {
            typeMap[TypeResultScreen.DOUBLE_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TypeResultScreen.DOUBLE_TEXT_WITH_STAND_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TypeResultScreen.TRIPLE_TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TypeResultScreen.DOUBLE_BUTTON_TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TypeResultScreen.TRIPLE_BUTTON_TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TypeResultScreen.SATISFACTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TypeResultScreen.ADD_BOOKING_CALENDAR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$commons$TypeResultScreen = typeMap;
        // Same scheme for the levels: SUCCESS is 1, WARNING is 2 and ERROR is 3.
        int[] levelMap = new int[LevelResultScreen.values().length];
        try {
            levelMap[LevelResultScreen.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[LevelResultScreen.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[LevelResultScreen.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$commons$LevelResultScreen = levelMap;
    }
}
