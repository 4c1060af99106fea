/*
 * Wraps the exercise row layout in typed fields, with nested bindings for the two option buttons
 * and the round action button. inflate inflates the row unattached, adds it to parent when asked
 * and calls bind. ExerciseCircuitBinding calls bind directly on the row included in a circuit
 * item. bind finds every view by id in one constructor call and, unlike the other bindings here,
 * does not check the lookups.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.R;

import databinding.OptionButtonBinding;
import includes.ActionButtonBinding;

/**
 * Binding of an exercise row (layout n2131558774): the execution colour bar, preview image,
 * execution, name and summary texts, the status icon, the change / alternative option buttons and
 * the round action button.
 */
public final class EffortValues implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed as a plain View, so any view type under view_exercise_color fits.
     */
    public final View viewExerciseColor;
    public final ShapeableImageView imagePreviewExercise;
    public final TextView tvExecution;
    public final TextView tvExerciseName;
    public final TextView tvExerciseSummary;
    public final AppCompatImageView statusIcon;
    /**
     * This field and optionAlternative are two OptionButtonBinding instances over different
     * included views, option_change and option_alternative.
     */
    public final OptionButtonBinding optionChange;
    public final OptionButtonBinding optionAlternative;
    public final ActionButtonBinding actionButton;

    public EffortValues(LinearLayout rootView, View viewExerciseColor, ShapeableImageView imagePreviewExercise,
                        TextView tvExecution, TextView tvExerciseName, TextView tvExerciseSummary,
                        AppCompatImageView statusIcon, OptionButtonBinding optionChange, OptionButtonBinding optionAlternative,
                        ActionButtonBinding actionButton) {
        this.rootView = rootView;
        this.viewExerciseColor = viewExerciseColor;
        this.imagePreviewExercise = imagePreviewExercise;
        this.tvExecution = tvExecution;
        this.tvExerciseName = tvExerciseName;
        this.tvExerciseSummary = tvExerciseSummary;
        this.statusIcon = statusIcon;
        this.optionChange = optionChange;
        this.optionAlternative = optionAlternative;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EffortValues inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the row's root; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.n2131558774, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EffortValues bind(View root) {
        // A missing plain view leaves its field null, since casting null succeeds. What a missing
        // included button does is up to that binding's own bind. The root must be a LinearLayout.
        return new EffortValues(
                (LinearLayout) root,
                root.findViewById(R.id.view_exercise_color),
                (ShapeableImageView) root.findViewById(R.id.image_preview_exercise),
                (TextView) root.findViewById(R.id.tv_execution),
                (TextView) root.findViewById(R.id.tv_exercise_name),
                (TextView) root.findViewById(R.id.tv_exercise_summary),
                (AppCompatImageView) root.findViewById(R.id.status_icon),
                OptionButtonBinding.bind(root.findViewById(R.id.option_change)),
                OptionButtonBinding.bind(root.findViewById(R.id.option_alternative)),
                ActionButtonBinding.bind(root.findViewById(R.id.action_button)));
    }
}
