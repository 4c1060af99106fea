package app.workout2;

/**
 * Payload-free actions. Callers must compare them by identity, since they share one class.
 */
public final class NoArgAction extends WorkoutAction {
    public static final NoArgAction FIRST = new NoArgAction();
    public static final NoArgAction SECOND = new NoArgAction();
    public static final NoArgAction THIRD = new NoArgAction();
}
