package app.workout2;

/**
 * Payload-free actions. Callers must compare them by identity, since they share one class.
 */
public final class NoArgAction extends WorkoutAction {
    public static final NoArgAction FIRST = new NoArgAction();
    public static final NoArgAction SECOND = new NoArgAction();
    public static final NoArgAction THIRD = new NoArgAction();
    // The names MyTrainingEventHandler gives the three actions: reset every filter, clear the
    // order and clear the training type.
    public static final NoArgAction resetFilters = FIRST;
    public static final NoArgAction clearOrderBy = SECOND;
    public static final NoArgAction clearMyTrainingType = THIRD;
}
