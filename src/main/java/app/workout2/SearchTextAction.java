/*
 * Workout action that carries the entered search text, which must be non-null.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextAction extends WorkoutAction {

    public final String searchText;

    public SearchTextAction(String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.searchText = searchText;
    }
}
