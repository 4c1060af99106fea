/*
 * A UI state wrapping a non-null list with no element type, kept by reference.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemsListState extends WorkoutUiState {
    public final List items;

    public ItemsListState(List items) {
        // The null-check message names the parameter "list", not "items".
        Intrinsics.checkNotNullParameter(items, "list");
        this.items = items;
    }
}
