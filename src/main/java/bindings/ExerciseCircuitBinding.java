package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.R;

/**
 * Binding of an exercise row inside a circuit (layout exercise_circuit_item), held by
 * ExerciseViewHolder: the laps counter, the vertical separator and the exercise row (EffortValues).
 */
public final class ExerciseCircuitBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvExercisesToGo;
    public final View viewSeparatorVertical;
    public final EffortValues exerciseItem;

    public ExerciseCircuitBinding(LinearLayout rootView, TextView tvExercisesToGo, View viewSeparatorVertical, EffortValues exerciseItem) {
        this.rootView = rootView;
        this.tvExercisesToGo = tvExercisesToGo;
        this.viewSeparatorVertical = viewSeparatorVertical;
        this.exerciseItem = exerciseItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates a circuit row for the list, not attached to it. */
    public static ExerciseCircuitBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.exercise_circuit_item, parent, false);
        return new ExerciseCircuitBinding(
                (LinearLayout) root,
                (TextView) root.findViewById(R.id.tv_exercises_to_go),
                root.findViewById(R.id.view_separator_vertical),
                EffortValues.bind(root.findViewById(R.id.exercise_item)));
    }
}
