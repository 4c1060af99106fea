/*
 * Builds two shared ComposableLambda objects once, in the static initializer, each wrapping one
 * DefaultConfigsContent block with a false flag and its own fixed integer key.
 */
package app.config4;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.ComposableLambdaFactory;

public abstract class DefaultConfigs {
    public static final ComposableLambda firstContent;
    public static final ComposableLambda secondContent;

    static {
        DefaultConfigsContent firstBlock = DefaultConfigsContent.FIRST;
        Object factory = ComposableLambdaFactory.INSTANCE;
        firstContent = new ComposableLambda(firstBlock, false, -422100455);
        DefaultConfigsContent secondBlock = DefaultConfigsContent.SECOND;
        secondContent = new ComposableLambda(secondBlock, false, -1126960776);
    }
}
