/*
 * Carries a WorkoutAction back to the training screen together with a loading flag, with equality
 * and hashing over both.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;

public final class MyTrainingUiEvent {
    public final boolean loading;
    public final WorkoutAction actionsInMyTraining;

    /**
     * Only bit 2 of i is tested. new MyTrainingUiEvent(action, 1) keeps the action, while mask 2
     * or 3 stores null.
     */
    public MyTrainingUiEvent(WorkoutAction action, int i) {
        // bit 2 of i makes the action default to null
        WorkoutAction action2 = (i & 2) != 0 ? null : action;
        // loading is always false, because no constructor argument sets it.
        this.loading = false;
        this.actionsInMyTraining = action2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MyTrainingUiEvent)) {
            return false;
        } else {
            MyTrainingUiEvent other2 = (MyTrainingUiEvent) other;
            if (this.loading != other2.loading) {
                return false;
            } else {
                return Intrinsics.areEqual(this.actionsInMyTraining, other2.actionsInMyTraining);
            }
        }
    }


    public int hashCode() {
        int hash = Boolean.hashCode(this.loading) * 31;
        WorkoutAction action = this.actionsInMyTraining;
        // Example: loading false with no action hashes to 1237 * 31 = 38347.
        return hash + (action == null ? 0 : action.hashCode());
    }

    public String toString() {
        return "MyTrainingUiEvent(loading=" + this.loading + ", actionsInMyTraining=" + this.actionsInMyTraining + ")";
    }
}
