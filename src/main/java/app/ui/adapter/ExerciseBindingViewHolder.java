package app.ui.adapter;

import A3.p_2;

import Af.b0_2;

import O2.v0_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import bh.A_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import common.SharedCompanion;

import databinding.EffortValues;
import databinding.ItemOptionButtonOnlyTextCustomBinding;
import databinding.OptionButtonBinding;

import exercise.ui.ExerciseHelper;

import app.workout.listeners.ExerciseListener;

import app.ui.ScreenComposables;
import ui.WorkoutType;

/**
 * View holder for an exercise row bound directly to its EffortValues layout.
 */
public final class ExerciseBindingViewHolder extends v0_2 {
    public static final int DEFAULT_INDEX;
    public final EffortValues binding;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final boolean isDetailed;
    public final int position;

    static {
        DEFAULT_INDEX = 0;
    }

    public ExerciseBindingViewHolder(EffortValues effortValues, RegionalConfigurationDataSettings regionalConfig, boolean z, int i) {
        b0_2.v(regionalConfig, "regionalConfig");
        super(effortValues.f);
        this.binding = effortValues;
        this.regionalConfig = regionalConfig;
        this.isDetailed = z;
        this.position = i;
    }

    public final void bindExercise(Exercise exercise, ExerciseListener actions) {
        OptionButtonBinding optionChange = this.binding.optionChange;
        ItemOptionButtonOnlyTextCustomBinding rowBinding = (ItemOptionButtonOnlyTextCustomBinding) optionChange;
        // The position is written into the option row binding, which is flagged dirty under its
        // own lock and then rebound.
        rowBinding.position = this.position;
        synchronized (rowBinding) {
            // Setting the dirty bit inside the synchronized block keeps it consistent with the
            // binding's other updates.
            rowBinding.dirtyFlags |= 1L;
        }
        rowBinding.D0();
        rowBinding.J1();
        View viewExerciseColor = this.binding.viewExerciseColor;
        int iParseHexColor;
        // An empty colour string uses the default colour resource instead of being parsed.
        if (exercise.getColorExecution().length() > 0) {
            iParseHexColor = ScreenComposables.parseHexColor(xh.l_2.h1(exercise.getColorExecution()).toString());
        } else {
            Context context = this.binding.f.getContext();
            Object colorState = t1.d_2.a;
            iParseHexColor = t1.b_2.a(context, 2131099819);
        }
        viewExerciseColor.setBackgroundColor(iParseHexColor);
        SharedCompanion workoutTypes = WorkoutType.Companion;
        // Types 5 to 7 use the exercise's execution text, 13 gets its own label, and the rest a
        // general label.
        this.binding.tvExecution.setText(exercise.getIdTypeWorkout() <= 7 && exercise.getIdTypeWorkout() >= 5
                ? exercise.getExecution()
                : exercise.getIdTypeWorkout() == 13
                ? this.a.getContext().getString(2131953591)
                : this.a.getContext().getString(2131953592));
        this.binding.tvExerciseName.setText(exercise.getExercise());
        // Prefer the secondary alternative image, then the alternative one, then the main one
        String urlExerciseImageSecondaryAlternative = exercise.getUrlExerciseImageSecondaryAlternative();
        // The marker stays null until an image has been requested, which lets the next fallback
        // run.
        A_2 unit = null;
        if (urlExerciseImageSecondaryAlternative != null) {
            String urlExerciseImageSecondaryAlternative2 = exercise.getUrlExerciseImageSecondaryAlternative();
            ShapeableImageView imagePreviewExercise = this.binding.imagePreviewExercise;
            b0_2.u(imagePreviewExercise, "imagePreviewExercise");
            ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(imagePreviewExercise).n(urlExerciseImageSecondaryAlternative2).u(com.bumptech.glide.b_2.d(imagePreviewExercise).n(null)).d(p_2.a)).w(imagePreviewExercise);
            unit = A_2.a;
        }
        if (unit == null) {
            String urlExerciseImageAlternative = exercise.getUrlExerciseImageAlternative();
            if (urlExerciseImageAlternative != null) {
                ShapeableImageView imagePreviewExercise2 = this.binding.imagePreviewExercise;
                b0_2.u(imagePreviewExercise2, "imagePreviewExercise");
                O3.a_2 glideApply = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(imagePreviewExercise2).n(urlExerciseImageAlternative).d(p_2.a);
                glideApply.getClass();
                ((com.bumptech.glide.l_2) glideApply.m(H3.o_2.c, new H3.h_2())).w(imagePreviewExercise2);
                unit = A_2.a;
            }
            if (unit == null) {
                // With no alternative URL, the main URL is loaded as is.
                String urlExercise = exercise.getUrlExercise();
                ShapeableImageView imagePreviewExercise3 = this.binding.imagePreviewExercise;
                b0_2.u(imagePreviewExercise3, "imagePreviewExercise");
                O3.a_2 glideApply2 = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(imagePreviewExercise3).n(urlExercise).d(p_2.a);
                glideApply2.getClass();
                ((com.bumptech.glide.l_2) glideApply2.m(H3.o_2.c, new H3.h_2())).w(imagePreviewExercise3);
            }
        }
        Context context = this.binding.f.getContext();
        b0_2.u(context, "getContext(...)");
        String summary = ExerciseHelper.buildExerciseSummary(context, exercise, this.regionalConfig);
        if (summary.length() == 0) {
            // INVISIBLE rather than GONE keeps the row layout stable when the summary is empty.
            this.binding.tvExerciseSummary.setVisibility(4);
        } else {
            this.binding.tvExerciseSummary.setText(summary);
        }
        TextView tvTooltipChange = this.binding.optionChange.tvTooltipChange;
        tvi.webrtc.a_2.s(this.a, 2131953519, tvTooltipChange);
        // Type 1 is passed here, but it dispatches the same as type 0.
        this.binding.optionChange.cardOption.setOnClickListener(new ExerciseInfoClickListener(actions, exercise, 1));
        MaterialCardView materialCardView = this.binding.optionChange.cardOption;
        Context context2 = this.binding.f.getContext();
        Object obj = t1.d_2.a;
        materialCardView.setCardBackgroundColor(ColorStateList.valueOf(t1.b_2.a(context2, 2131099690)));
        ((MaterialCardView) this.binding.optionAlternative.cardView).setCardBackgroundColor(ColorStateList.valueOf(t1.b_2.a(this.binding.f.getContext(), 2131099690)));
    }
}
