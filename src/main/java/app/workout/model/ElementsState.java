/*
 * A state holding a non-null list of elements with no element type; the reference is stored as
 * given, with no copy.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ElementsState extends navigation.NavigationUtils {
    public final List elements;

    public ElementsState(List elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.elements = elements;
    }
}
