/*
 * Workout action with no data, shared through INSTANCE.
 */
package app.workout2;

public final class ResetAction extends WorkoutAction {

    public static final ResetAction INSTANCE = new ResetAction();
}
