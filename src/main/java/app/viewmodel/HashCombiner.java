package app.viewmodel;

/**
 * R8 outline helper (no library twin): a step of data classes' generated hashCode() that the
 * shrinker pulled out into one static method. Only the step the built classes call is here.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** One step of a data class hashCode for an int field: (hash + value's hash) * multiplier. */
    public static int appendIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
