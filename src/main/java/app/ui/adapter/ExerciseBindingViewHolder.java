/*
 * Binds one exercise row held in an EffortValues binding. It sets an execution colour bar, an
 * execution label, the name, a preview image, a summary built by ExerciseHelper, and the change
 * and alternative option cards. The embedded option button binding gets this holder's position and
 * is forced to rebind. A tap on the change card reaches the given ExerciseListener as
 * onExerciseSelected, through ExerciseInfoClickListener with click type 1. In this code, the
 * regional settings from the constructor feed only the summary text.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import bindings.EffortValues;
import databinding.ItemOptionButtonOnlyTextCustomBinding;
import databinding.OptionButtonBinding;

import exercise.ui.ExerciseHelper;

import app.workout.listeners.ExerciseListener;

import app.ui.ScreenComposables;

public final class ExerciseBindingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fixed at 0 by the static initializer.
     */
    public static final int DEFAULT_INDEX;
    public final EffortValues binding;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final boolean isDetailed;
    public final int position;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Argument order is binding, regional settings, detailed flag and position. Only
     * regionalConfig is null-checked, and the binding is dereferenced at once to get the row root.
     */
    public ExerciseBindingViewHolder(EffortValues effortValues, RegionalConfigurationDataSettings regionalConfig, boolean z, int i) {
        super(effortValues.getRoot());
        Intrinsics.checkNotNullParameter(regionalConfig, "regionalConfig");
        this.binding = effortValues;
        this.regionalConfig = regionalConfig;
        this.isDetailed = z;
        this.position = i;
    }

    public final void bindExercise(Exercise exercise, ExerciseListener actions) {
        OptionButtonBinding optionChange = this.binding.optionChange;
        // The option button binding is cast to its generated implementation so its position field
        // and dirty flags can be set directly. Any other implementation throws ClassCastException
        // here.
        ItemOptionButtonOnlyTextCustomBinding rowBinding = (ItemOptionButtonOnlyTextCustomBinding) optionChange;
        rowBinding.position = this.position;
        // Bit 1 of the dirty flags is set while holding the binding's monitor, so it cannot
        // interleave with other updates to those flags made under the same lock.
        synchronized (rowBinding) {
            rowBinding.dirtyFlags |= 1L;
        }
        // notifyChange alerts the binding's observers, and invalidateAll then marks every
        // expression for rebinding, so the new position is picked up at the next rebind.
        rowBinding.notifyChange();
        rowBinding.invalidateAll();
        View viewExerciseColor = this.binding.viewExerciseColor;
        int iParseHexColor;
        // A non-empty colour string is trimmed of surrounding whitespace before parsing. An empty
        // one falls back to a colour resource. A string of only spaces passes this length check
        // and reaches parseHexColor as an empty string.
        if (exercise.getColorExecution().length() > 0) {
            iParseHexColor = ScreenComposables.parseHexColor(StringsKt.trim((CharSequence) exercise.getColorExecution()).toString());
        } else {
            iParseHexColor = ContextCompat.getColor(this.binding.getRoot().getContext(), 2131099819);
        }
        viewExerciseColor.setBackgroundColor(iParseHexColor);
        // The label comes from the workout type id. Ids 5, 6 and 7 show the exercise's own
        // execution text. Id 13 shows one string resource. Any other id, for example 4 or 8, shows
        // a second string resource.
        this.binding.tvExecution.setText(exercise.getIdTypeWorkout() <= 7 && exercise.getIdTypeWorkout() >= 5
                ? exercise.getExecution()
                : exercise.getIdTypeWorkout() == 13
                ? this.itemView.getContext().getString(2131953591)
                : this.itemView.getContext().getString(2131953592));
        this.binding.tvExerciseName.setText(exercise.getExercise());
        // Prefer the secondary alternative image, then the alternative one, then the main one
        String urlExerciseImageSecondaryAlternative = exercise.getUrlExerciseImageSecondaryAlternative();
        // unit acts as a marker for "an image load has started". It stays null until a URL is
        // used, and each later fallback step runs only while it is still null.
        Unit unit = null;
        if (urlExerciseImageSecondaryAlternative != null) {
            String urlExerciseImageSecondaryAlternative2 = exercise.getUrlExerciseImageSecondaryAlternative();
            ShapeableImageView imagePreviewExercise = this.binding.imagePreviewExercise;
            Intrinsics.checkNotNullExpressionValue(imagePreviewExercise, "imagePreviewExercise");
            // The secondary alternative image is loaded without centerCrop and with a null-model
            // thumbnail request. The other two choices are center-cropped.
            Glide.with(imagePreviewExercise).load(urlExerciseImageSecondaryAlternative2).thumbnail(Glide.with(imagePreviewExercise).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imagePreviewExercise);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            String urlExerciseImageAlternative = exercise.getUrlExerciseImageAlternative();
            if (urlExerciseImageAlternative != null) {
                ShapeableImageView imagePreviewExercise2 = this.binding.imagePreviewExercise;
                Intrinsics.checkNotNullExpressionValue(imagePreviewExercise2, "imagePreviewExercise");
                Glide.with(imagePreviewExercise2).load(urlExerciseImageAlternative).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imagePreviewExercise2);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                // Last resort: the main URL is passed to Glide without a null check, so a missing
                // URL is left for Glide to handle.
                String urlExercise = exercise.getUrlExercise();
                ShapeableImageView imagePreviewExercise3 = this.binding.imagePreviewExercise;
                Intrinsics.checkNotNullExpressionValue(imagePreviewExercise3, "imagePreviewExercise");
                Glide.with(imagePreviewExercise3).load(urlExercise).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imagePreviewExercise3);
            }
        }
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String summary = ExerciseHelper.buildExerciseSummary(context, exercise, this.regionalConfig);
        // An empty summary hides the view with INVISIBLE, so the row keeps its space. The text is
        // not cleared, so a recycled row still holds its previous summary while hidden.
        if (summary.length() == 0) {
            this.binding.tvExerciseSummary.setVisibility(View.INVISIBLE);
        } else {
            this.binding.tvExerciseSummary.setText(summary);
            this.binding.tvExerciseSummary.setVisibility(View.VISIBLE);
        }
        // The change option's tooltip text is set from a string resource through OutlinedCode,
        // using this holder's item view.
        tvi.webrtc.OutlinedCode.setStringResource(this.itemView, 2131953519, this.binding.optionChange.tvTooltipChange);
        // Click type 1 selects ExerciseInfoClickListener's default branch, which, like type 0,
        // calls onExerciseSelected with this exercise.
        this.binding.optionChange.cardOption.setOnClickListener(new ExerciseInfoClickListener(actions, exercise, 1));
        MaterialCardView materialCardView = this.binding.optionChange.cardOption;
        Context context2 = this.binding.getRoot().getContext();
        // Both option cards get the same colour resource on every bind, so a recycled row's card
        // colour is set afresh each time.
        materialCardView.setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context2, 2131099690)));
        ((MaterialCardView) this.binding.optionAlternative.cardView).setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(this.binding.getRoot().getContext(), 2131099690)));
    }
}
