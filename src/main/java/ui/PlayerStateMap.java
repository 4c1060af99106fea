/*
 * Builds a table at class load sized to the PlayerState constants, setting slot 0 to 1 and slot 1
 * to 2 and leaving any others at 0.
 */
package ui;

// Branch numbers for switches over player states.
public abstract class PlayerStateMap {
    public static final int[] $SwitchMap$ui$PlayerState;

    static {
        int[] is = new int[PlayerState.values().length];
        try {
            PlayerState state = PlayerState.PAUSE;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlayerState state = PlayerState.PAUSE;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$PlayerState = is;
    }
}
