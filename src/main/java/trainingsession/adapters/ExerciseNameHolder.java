/*
 * View holder for the exercise-name header row; it keeps the binding so HistoricalSessionsAdapter
 * can set the label text, and only null-checks the context.
 */
package trainingsession.adapters;

import kotlin.jvm.internal.Intrinsics;

import recycler.BaseViewHolder;

import simplebinding.ExerciseNameBinding;

import android.content.Context;

public final class ExerciseNameHolder extends BaseViewHolder {
    public final ExerciseNameBinding binding;

    public ExerciseNameHolder(ExerciseNameBinding exerciseNameBinding, Context context) {
        super(exerciseNameBinding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = exerciseNameBinding;
    }
}
