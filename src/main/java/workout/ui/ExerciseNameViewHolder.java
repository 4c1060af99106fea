package workout.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.TextView;

import com.zalnerix.common.entities.api.training.Exercise;

import app.navigation4.MuscleDetailFragment;

import java.util.Timer;

import databinding.ExerciseNameBinding;

/**
 * Header row showing the exercise title, its description and muscle group.
 */
public final class ExerciseNameViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ExerciseNameBinding binding;

    public final boolean expanded;

    public Timer timer;

    public ExerciseNameViewHolder(String title, ExerciseNameBinding exerciseNameBinding, boolean expanded) {
        super(exerciseNameBinding.root);

        this.binding = exerciseNameBinding;
        this.expanded = expanded;
        exerciseNameBinding.titleView.setText(title);
    }

    public final void bind(Exercise exercise) {
        String string;

        TextView textView = binding.descriptionView;
        String exerciseDescription = exercise.getExerciseDescription();

        // A missing, empty or "." description falls back to the "no description" text
        if ((exerciseDescription == null || exerciseDescription.length() == 0) || Intrinsics.areEqual(exercise.getExerciseDescription(), ".")) {
            string = itemView.getContext().getString(2131953190);
        } else {
            string = exercise.getExerciseDescription();
            // Second null check guards a getter that may return a different value on the second
            // call.
            if (string == null) {
                string = itemView.getContext().getString(2131953190);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            }
        }

        textView.setText(string);

        // An id of 0 or less means no muscle group, so the group labels and the image are hidden.
        if (exercise.getIdGroupMuscle() > 0) {
            binding.groupMuscleSetView.setText(exercise.getGroupMuscleSet());
            binding.groupMuscleView.setText(exercise.getGroupMuscle());

            // Background circle with the muscle group icon layered on top
            Drawable background = ContextCompat.getDrawable(itemView.getContext(), 2131231257);
            Integer muscleIcon = MuscleDetailFragment.muscleIcons.get(exercise.getIdGroupMuscle());
            // An id missing from the icon map falls back to the background drawable, so two
            // identical layers are drawn instead of failing.
            binding.muscleImageView.setImageDrawable(new LayerDrawable(new Drawable[]{background, ContextCompat.getDrawable(itemView.getContext(), muscleIcon != null ? muscleIcon.intValue() : 2131231257)}));

        } else {
            binding.groupMuscleTitle.setVisibility(View.GONE);
            binding.muscleImageView.setVisibility(View.GONE);
            binding.groupMuscleSetTitle.setVisibility(View.GONE);
        }
    }
}
