/*
 * Holds two shared composable blocks, built once at class load from DiaryContentLambda's
 * blank-content and content-wrapper lambdas.
 */
package diary.components;

import composable.ComposableBlock;
import composable.ComposableLambdaFactory;

public abstract class DiaryComposables {
    public static final ComposableBlock blankContent;
    public static final ComposableBlock contentWrapper;

    static {
        DiaryContentLambda blank = DiaryContentLambda.BLANK_CONTENT;
        Object key = ComposableLambdaFactory.KEY;
        // Each block gets its own fixed key number and false as its second argument.
        blankContent = new ComposableBlock(blank, false, 1775580509);
        DiaryContentLambda wrapper = DiaryContentLambda.CONTENT_WRAPPER;
        contentWrapper = new ComposableBlock(wrapper, false, 1325714970);
    }
}
