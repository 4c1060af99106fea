package app.ui.content;

import java.util.Objects;

/**
 * R8 outline helper (no library twin): the steps of data classes' generated hashCode() and
 * toString() that the shrinker pulled out into one static method each. A null value hashes as 0.
 */
public final class DataClassHelper {

    private DataClassHelper() {
    }

    /** One step of a data class hashCode: (hash + value's hash) * multiplier. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int addStringHash(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int appendStringHash(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    /** The start of a toString(): every part appended in order. */
    public static StringBuilder concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /** Message concatenation, as in "Invalid start time: " + value. */
    public static String formatWithValue(String prefix, Object value) {
        return prefix + value;
    }
}
