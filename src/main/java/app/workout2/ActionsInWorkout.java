/*
 * Pairs a workout action type with the list of workout items it applies to, plus two mutable
 * slots, elements and updateQrMachineRequest, that later steps can fill in. Equality, hashing,
 * copying and the text form use only action and items, so two instances that differ only in those
 * slots count as equal.
 */
package app.workout2;

import app.workout.model.ActionType;
import com.zalnerix.common.entities.api.integration.QRMachineRequest;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ActionsInWorkout {

    public final ActionType action;
    public final List items;
    /**
     * The items the action ended up touching; starts as items, the repository may replace it.
     */
    public List<WorkoutItem> elements;
    /**
     * QR machine request to send once the action is done, when the repository sets one.
     */
    public QRMachineRequest updateQrMachineRequest;

    /**
     * Both arguments must be non-null or the Kotlin check throws. elements starts as the very same
     * list object as items, so a change made through one is seen through the other until elements
     * is reassigned.
     */
    public ActionsInWorkout(ActionType actionType, List list) {
        Intrinsics.checkNotNullParameter(actionType, "action");
        Intrinsics.checkNotNullParameter(list, "items");
        this.action = actionType;
        this.items = list;
        this.elements = list;
    }

    /**
     * An action on no items, e.g. RESET_WORKOUT.
     */
    public ActionsInWorkout(ActionType actionType) {
        // Each call gets its own empty ArrayList, so instances made this way never share an item
        // list.
        this(actionType, new ArrayList());
    }

    /**
     * Builds a new instance from the source's action and items only: in the copy, elements is
     * reset to the shared items list and updateQrMachineRequest is null.
     */
    public static ActionsInWorkout copy(ActionsInWorkout actionsInWorkout) {
        ActionType actionType = actionsInWorkout.action;
        Intrinsics.checkNotNullParameter(actionType, "action");
        List list = actionsInWorkout.items;
        Intrinsics.checkNotNullParameter(list, "items");
        return new ActionsInWorkout(actionType, list);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionsInWorkout)) {
            return false;
        }
        ActionsInWorkout actionsInWorkout = (ActionsInWorkout) other;
        // Actions are compared by reference, not with equals.
        if (this.action != actionsInWorkout.action) {
            return false;
        }
        return Intrinsics.areEqual(this.items, actionsInWorkout.items);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier pattern over the same two fields equals compares, so equal
        // instances hash alike.
        return this.items.hashCode() + (this.action.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("ActionsInWorkout(action=").append(this.action).append(", items=");
        return append.append(this.items).append(')').toString();
    }
}
