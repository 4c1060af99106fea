/*
 * Lookup table sized to InfoType's constant count; only index 0 is set, to 1, after reading INFO,
 * and every other slot stays 0.
 */
package enums;

/** Switch lookup table for {@link InfoType} constants. */
public abstract class InfoTypeSwitchMap {
    public static final int[] $SwitchMap$enums$InfoType;

    static {
        int[] table = new int[InfoType.values().length];
        try {
            InfoType info = InfoType.INFO;
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$enums$InfoType = table;
    }
}
