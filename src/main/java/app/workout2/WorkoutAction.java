/*
 * Common base for the action classes such as OrderByAction and ResetAction; it holds no state.
 */
package app.workout2;

public abstract class WorkoutAction {

    public WorkoutAction() {
    }
}
