/*
 * A workout item state with no fields, offered as one shared INSTANCE.
 */
package app.workout.model;

public final class NoDataState extends WorkoutItemState {
    public static final NoDataState INSTANCE = new NoDataState();
}
