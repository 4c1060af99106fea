/*
 * Binds one exercise inside a circuit row. The inner EffortValues item gets a colour bar,
 * execution label, name, preview image, summary and option cards, in the same way as
 * ExerciseBindingViewHolder. The outer ExerciseCircuitBinding shows a laps count or hides a
 * vertical separator, depending on the CircuitPosition passed to bindExercise. A tap on the change
 * card reaches the ExerciseListener as onExerciseSelected, through ExerciseInfoClickListener with
 * click type 0.
 */
package app.ui.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.text.StringsKt;

import bindings.ExerciseCircuitBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import bindings.EffortValues;

import exercise.ui.ExerciseHelper;

import app.workout.listeners.ExerciseListener;

import app.ui.ScreenComposables;

public final class ExerciseViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX;
    public final ExerciseCircuitBinding binding;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final boolean isDetailed;
    public final int position;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Only regionalConfig is null-checked. The binding is dereferenced at once to get the row
     * root, and isDetailed and position are stored as given.
     */
    public ExerciseViewHolder(ExerciseCircuitBinding binding, RegionalConfigurationDataSettings regionalConfig, boolean isDetailed, int position) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(regionalConfig, "regionalConfig");
        this.binding = binding;
        this.regionalConfig = regionalConfig;
        this.isDetailed = isDetailed;
        this.position = position;
    }

    /**
     * mode must be non-null, because its ordinal decides the last step. Every call resets and then
     * sets the laps text and the separator, so recycled rows do not keep the previous circuit
     * state.
     */
    public final void bindExercise(Exercise exercise, ExerciseListener actions, CircuitPosition mode) {
        View view = this.itemView;
        EffortValues exerciseItem = this.binding.exerciseItem;
        View view2 = exerciseItem.viewExerciseColor;
        int iParseHexColor;
        // A non-empty colour string is trimmed and parsed. An empty one uses a colour resource. A
        // string of only spaces reaches parseHexColor as an empty string.
        if (exercise.getColorExecution().length() > 0) {
            iParseHexColor = ScreenComposables.parseHexColor(StringsKt.trim((CharSequence) exercise.getColorExecution()).toString());
        } else {
            iParseHexColor = ContextCompat.getColor(this.binding.getRoot().getContext(), 2131099819);
        }
        view2.setBackgroundColor(iParseHexColor);
        // Workout type ids 5 to 7 show the exercise's execution text. Id 13 shows one string
        // resource, and every other id shows another.
        exerciseItem.tvExecution.setText(exercise.getIdTypeWorkout() <= 7 && exercise.getIdTypeWorkout() >= 5
                ? exercise.getExecution()
                : exercise.getIdTypeWorkout() == 13
                ? view.getContext().getString(2131953591)
                : view.getContext().getString(2131953592));
        exerciseItem.tvExerciseName.setText(exercise.getExercise());
        // Prefer the secondary alternative image, then the alternative one, then the main one
        String urlExerciseImageSecondaryAlternative = exercise.getUrlExerciseImageSecondaryAlternative();
        // Here unit starts set and is cleared only when there is no secondary alternative URL. The
        // later fallbacks then run exactly as they do when it starts null.
        Unit unit = Unit.INSTANCE;
        if (urlExerciseImageSecondaryAlternative != null) {
            String urlExerciseImageSecondaryAlternative2 = exercise.getUrlExerciseImageSecondaryAlternative();
            ShapeableImageView imagePreviewExercise = exerciseItem.imagePreviewExercise;
            Intrinsics.checkNotNullExpressionValue(imagePreviewExercise, "imagePreviewExercise");
            Glide.with(imagePreviewExercise).load(urlExerciseImageSecondaryAlternative2).thumbnail(Glide.with(imagePreviewExercise).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imagePreviewExercise);
        } else {
            unit = null;
        }
        if (unit == null) {
            String urlExerciseImageAlternative = exercise.getUrlExerciseImageAlternative();
            if (urlExerciseImageAlternative != null) {
                ShapeableImageView imagePreviewExercise2 = exerciseItem.imagePreviewExercise;
                Intrinsics.checkNotNullExpressionValue(imagePreviewExercise2, "imagePreviewExercise");
                Glide.with(imagePreviewExercise2).load(urlExerciseImageAlternative).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imagePreviewExercise2);
                unit = Unit.INSTANCE;
            }
            // The main URL is loaded without a null check, as the final fallback.
            if (unit == null) {
                String urlExercise = exercise.getUrlExercise();
                ShapeableImageView imagePreviewExercise3 = exerciseItem.imagePreviewExercise;
                Intrinsics.checkNotNullExpressionValue(imagePreviewExercise3, "imagePreviewExercise");
                Glide.with(imagePreviewExercise3).load(urlExercise).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imagePreviewExercise3);
            }
        }
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String summary = ExerciseHelper.buildExerciseSummary(context, exercise, this.regionalConfig);
        // An empty summary hides the view with INVISIBLE, so the row keeps its space. Its old text
        // stays on a recycled row.
        if (summary.length() == 0) {
            exerciseItem.tvExerciseSummary.setVisibility(View.INVISIBLE);
        } else {
            exerciseItem.tvExerciseSummary.setVisibility(View.VISIBLE);
            exerciseItem.tvExerciseSummary.setText(summary);
        }
        tvi.webrtc.OutlinedCode.setStringResource(view, 2131953519, exerciseItem.optionChange.tvTooltipChange);
        // Click type 0 reaches onExerciseSelected in ExerciseInfoClickListener.
        exerciseItem.optionChange.cardOption.setOnClickListener(new ExerciseInfoClickListener(actions, exercise, 0));
        MaterialCardView materialCardView = exerciseItem.optionChange.cardOption;
        Context context2 = this.binding.getRoot().getContext();
        materialCardView.setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context2, 2131099690)));
        ((MaterialCardView) exerciseItem.optionAlternative.cardView).setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(this.binding.getRoot().getContext(), 2131099690)));
        // The defaults are restored first: the laps text is hidden and the separator is shown.
        // Without this, a recycled row last bound with ordinal 0 would keep showing its laps text.
        TextView tvExercisesToGo = this.binding.tvExercisesToGo;
        tvExercisesToGo.setVisibility(View.GONE);
        View viewSeparatorVertical = this.binding.viewSeparatorVertical;
        viewSeparatorVertical.setVisibility(View.VISIBLE);
        // Example for ordinal 0 with getCircuitLaps() returning 3: the text "3" is formatted into
        // the string resource, and the laps view becomes visible.
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            tvExercisesToGo.setVisibility(View.VISIBLE);
            tvExercisesToGo.setText(view.getContext().getString(2131952641, String.valueOf(exercise.getCircuitLaps())));
        } else {
            // Ordinal 2 hides the separator. Any other ordinal, such as 1, returns with the reset
            // state: no laps text and a visible separator.
            if (ordinal != 2) {
                return;
            }
            viewSeparatorVertical.setVisibility(View.GONE);
        }
    }
}
