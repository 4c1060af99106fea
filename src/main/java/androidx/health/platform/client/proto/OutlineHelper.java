package androidx.health.platform.client.proto;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

import kotlin.jvm.functions.Function4;

/**
 * R8 outline helper (no library twin): short sequences that the shrinker pulled out of many
 * classes into one static method each (string building in toString(), error messages, adding a
 * composable destination).
 */
public final class OutlineHelper {

    private OutlineHelper() {
    }

    /** Message concatenation, as in "... Received: " + tag. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** Ends a toString(): appends the last value and the closing text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Same as appendAndBuild for a boolean last value. */
    public static String appendBooleanAndBuild(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Adds a composable destination for route whose content is the lambda, keyed as given. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addComposable(Object content, boolean tracked, int key, NavGraphBuilder builder, String route) {
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(),
                null, null, null, null, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(key, tracked, content));
    }

    /**
     * Kept only for its call sites, each of which throws right after it: the value is not used.
     */
    public static void ignore(Object value) {
    }
}
