/*
 * Builds three shared ComposableLambda constants once, during class initialisation, each wrapping
 * a different content object with the same false flag and its own integer key.
 */
package app.task.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;

public abstract class FilterDefaults {
    public static final ComposableLambda CATEGORY_FILTER;
    public static final ComposableLambda ITEM_FILTER;
    public static final ComposableLambda SUBCATEGORY_FILTER;

    static {
        TaskIconContent taskIconContent = TaskIconContent.Primary;
        // Reading the field makes sure the factory class is initialised.
        Object obj = ComposableLambdaFactory.factory;
        // The category filter reuses the primary icon content held in the local above, while the
        // item filter uses the secondary one.
        CATEGORY_FILTER = new ComposableLambda(taskIconContent, false, -1695009569);
        SUBCATEGORY_FILTER = new ComposableLambda(SpacerItem.Instance, false, -1960509242);
        ITEM_FILTER = new ComposableLambda(TaskIconContent.Secondary, false, 735039977);
    }
}
