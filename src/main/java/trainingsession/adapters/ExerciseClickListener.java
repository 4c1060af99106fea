/*
 * Click handler that resolves a row of a WorkoutPartsAdapter to its Exercise and passes it to that
 * adapter's actions.onExerciseSelected. The position is captured when the listener is built, not
 * read when the click happens.
 */
package trainingsession.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;

public final class ExerciseClickListener implements View.OnClickListener {
    /**
     * Chooses the branch of the switch in onClick.
     */
    public final int kind;
    /**
     * The adapter position at the moment the listener was created; it does not follow later moves
     * of the row.
     */
    public final int position;
    public final WorkoutPartsAdapter owner;

    public ExerciseClickListener(WorkoutPartsAdapter workoutPartsAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = workoutPartsAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        WorkoutPartsAdapter workoutPartsAdapter = this.owner;
        // Kind 0 and every other value run the same lookup and the same callback.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(workoutPartsAdapter, "this$0");
                // The position counts a header row, so the exercise is read at index position - 1.
                // For example, position 1 gives workoutList[0].
                Object obj = workoutPartsAdapter.workoutList.get(position - 1);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                Exercise exercise = (Exercise) obj;
                // A null element fails the check above before this call, and a position of 0 would
                // ask for index -1 and throw.
                workoutPartsAdapter.actions.onExerciseSelected(exercise);
                return;
            default:
                Intrinsics.checkNotNullParameter(workoutPartsAdapter, "this$0");
                Object obj2 = workoutPartsAdapter.workoutList.get(position - 1);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                Exercise exercise2 = (Exercise) obj2;
                workoutPartsAdapter.actions.onExerciseSelected(exercise2);
                return;
        }
    }
}
