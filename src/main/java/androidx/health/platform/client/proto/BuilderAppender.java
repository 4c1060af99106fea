package androidx.health.platform.client.proto;

/**
 * R8 outline helper (no library twin): the end of a data class's toString() that the shrinker
 * pulled out into one static method. Only the step the built classes call is here.
 */
public final class BuilderAppender {

    private BuilderAppender() {
    }

    /** Appends the last boolean field and the closing text, and builds the string. */
    public static String appendAndBuild(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
