package app.ui.adapter;

import A3.p_2;

import Af.b0_2;

import O2.v0_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import bh.A_2;

import filterbinding.DiaryBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import common.SharedCompanion;

import databinding.EffortValues;

import exercise.ui.ExerciseHelper;

import app.workout.listeners.ExerciseListener;

import app.ui.ScreenComposables;
import ui.WorkoutType;

/**
 * View holder for an exercise row wrapped in a diary layout with a laps counter and separator.
 */
public final class ExerciseViewHolder extends v0_2 {
    public static final int DEFAULT_INDEX;
    public final DiaryBinding binding;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final boolean isDetailed;
    public final int position;

    static {
        DEFAULT_INDEX = 0;
    }

    public ExerciseViewHolder(DiaryBinding binding, RegionalConfigurationDataSettings regionalConfig, boolean isDetailed, int position) {
        b0_2.v(regionalConfig, "regionalConfig");
        super(binding.getRoot());
        this.binding = binding;
        this.regionalConfig = regionalConfig;
        this.isDetailed = isDetailed;
        this.position = position;
    }

    /**
     * The mode ordinal picks extras: 0 shows the laps counter, 2 hides the separator, and anything
     * else keeps the defaults.
     */
    public final void bindExercise(Exercise exercise, ExerciseListener actions, LoadEventCoroutine mode) {
        View view = this.a;
        Object exerciseItem = this.binding.exerciseItem;
        View view2 = ((EffortValues) exerciseItem).viewExerciseColor;
        int iParseHexColor;
        // An empty execution colour falls back to a colour resource; otherwise the text is trimmed
        // and parsed as hex.
        if (exercise.getColorExecution().length() > 0) {
            iParseHexColor = ScreenComposables.parseHexColor(xh.l_2.h1(exercise.getColorExecution()).toString());
        } else {
            Context context = this.binding.getRoot().getContext();
            Object colorState = t1.d_2.a;
            iParseHexColor = t1.b_2.a(context, 2131099819);
        }
        view2.setBackgroundColor(iParseHexColor);
        SharedCompanion workoutTypes = WorkoutType.Companion;
        ((EffortValues) exerciseItem).tvExecution.setText(exercise.getIdTypeWorkout() <= 7 && exercise.getIdTypeWorkout() >= 5
                ? exercise.getExecution()
                : exercise.getIdTypeWorkout() == 13
                ? view.getContext().getString(2131953591)
                : view.getContext().getString(2131953592));
        ((EffortValues) exerciseItem).tvExerciseName.setText(exercise.getExercise());
        // Prefer the secondary alternative image, then the alternative one, then the main one
        String urlExerciseImageSecondaryAlternative = exercise.getUrlExerciseImageSecondaryAlternative();
        A_2 unit = A_2.a;
        // A null secondary URL clears the marker so the next fallback runs.
        if (urlExerciseImageSecondaryAlternative != null) {
            String urlExerciseImageSecondaryAlternative2 = exercise.getUrlExerciseImageSecondaryAlternative();
            ShapeableImageView imagePreviewExercise = ((EffortValues) exerciseItem).imagePreviewExercise;
            b0_2.u(imagePreviewExercise, "imagePreviewExercise");
            ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(imagePreviewExercise).n(urlExerciseImageSecondaryAlternative2).u(com.bumptech.glide.b_2.d(imagePreviewExercise).n(null)).d(p_2.a)).w(imagePreviewExercise);
        } else {
            unit = null;
        }
        if (unit == null) {
            String urlExerciseImageAlternative = exercise.getUrlExerciseImageAlternative();
            if (urlExerciseImageAlternative != null) {
                ShapeableImageView imagePreviewExercise2 = ((EffortValues) exerciseItem).imagePreviewExercise;
                b0_2.u(imagePreviewExercise2, "imagePreviewExercise");
                // Fallback images are loaded with an extra transformation that the first choice
                // does not get.
                O3.a_2 glideApply = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(imagePreviewExercise2).n(urlExerciseImageAlternative).d(p_2.a);
                glideApply.getClass();
                ((com.bumptech.glide.l_2) glideApply.m(H3.o_2.c, new H3.h_2())).w(imagePreviewExercise2);
                unit = A_2.a;
            }
            if (unit == null) {
                // The last fallback loads the main URL even when it is null.
                String urlExercise = exercise.getUrlExercise();
                ShapeableImageView imagePreviewExercise3 = ((EffortValues) exerciseItem).imagePreviewExercise;
                b0_2.u(imagePreviewExercise3, "imagePreviewExercise");
                O3.a_2 glideApply2 = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(imagePreviewExercise3).n(urlExercise).d(p_2.a);
                glideApply2.getClass();
                ((com.bumptech.glide.l_2) glideApply2.m(H3.o_2.c, new H3.h_2())).w(imagePreviewExercise3);
            }
        }
        Context context = this.binding.getRoot().getContext();
        b0_2.u(context, "getContext(...)");
        String summary = ExerciseHelper.buildExerciseSummary(context, exercise, this.regionalConfig);
        // An empty summary is hidden as INVISIBLE, so the row keeps its height.
        if (summary.length() == 0) {
            ((EffortValues) exerciseItem).tvExerciseSummary.setVisibility(4);
        } else {
            ((EffortValues) exerciseItem).tvExerciseSummary.setText(summary);
        }
        TextView tvTooltipChange = ((EffortValues) exerciseItem).optionChange.tvTooltipChange;
        tvi.webrtc.a_2.s(view, 2131953519, tvTooltipChange);
        ((EffortValues) exerciseItem).optionChange.cardOption.setOnClickListener(new ExerciseInfoClickListener(actions, exercise, 0));
        MaterialCardView materialCardView = ((EffortValues) exerciseItem).optionChange.cardOption;
        Context context2 = this.binding.getRoot().getContext();
        Object obj = t1.d_2.a;
        materialCardView.setCardBackgroundColor(ColorStateList.valueOf(t1.b_2.a(context2, 2131099690)));
        ((MaterialCardView) ((EffortValues) exerciseItem).optionAlternative.cardView).setCardBackgroundColor(ColorStateList.valueOf(t1.b_2.a(this.binding.getRoot().getContext(), 2131099690)));
        TextView tvExercisesToGo = (TextView) this.binding.tvExercisesToGo;
        // The counter and separator are reset first because recycled holders keep state from
        // earlier rows.
        tvExercisesToGo.setVisibility(8);
        View viewSeparatorVertical = this.binding.viewSeparatorVertical;
        viewSeparatorVertical.setVisibility(0);
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            tvExercisesToGo.setVisibility(0);
            tvExercisesToGo.setText(view.getContext().getString(2131952641, String.valueOf(exercise.getCircuitLaps())));
        } else {
            if (ordinal != 2) {
                // Modes other than 0 and 2 return here with the counter hidden and the separator
                // shown.
                return;
            }
            viewSeparatorVertical.setVisibility(8);
        }
    }
}
