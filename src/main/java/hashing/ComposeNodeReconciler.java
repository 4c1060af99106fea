package hashing;

/**
 * R8 outline helper (no library twin): the steps of data classes' generated hashCode() and
 * toString() for primitive fields, which the shrinker pulled out into static methods. Each hash
 * step is (hash + the value's hash) * multiplier, as in DataClassHelper for objects.
 */
public final class ComposeNodeReconciler {

    private ComposeNodeReconciler() {
    }

    public static int hashBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int addBooleanHash(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int appendBooleanHash(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int booleanHash(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int combineBoolean(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int combineHash(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombine(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int hashWith(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int mixHash(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The end of a toString() such as "(x,y)": the float, then the closing character. */
    public static String appendFloatAndChar(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
