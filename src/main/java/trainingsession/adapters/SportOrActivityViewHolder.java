package trainingsession.adapters;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;


import bindings.ItemAddOrReplaceBinding;

import app.workout.listeners.ExerciseFilterListener;

import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

/**
 * Row holder for ElementsAdapter. It keeps the binding, the listener and the shared selection
 * state that bind code and switch listeners read.
 */
public final class SportOrActivityViewHolder extends RecyclerView.ViewHolder {
    public final ItemAddOrReplaceBinding binding;
    public final ExerciseFilterListener delegate;
    public final ElementsSelectedToAddOrReplace elementsSelected;

    public SportOrActivityViewHolder(ItemAddOrReplaceBinding itemAddOrReplaceBinding, ExerciseFilterListener exerciseFilterListener, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace) {
        super(itemAddOrReplaceBinding.root);
        // The superclass receives binding.root first (javac requires it), so a null binding fails
        // there; the other null arguments fail with their parameter name.
        Intrinsics.checkNotNullParameter(itemAddOrReplaceBinding, "binding");
        Intrinsics.checkNotNullParameter(exerciseFilterListener, "delegate");
        Intrinsics.checkNotNullParameter(elementsSelectedToAddOrReplace, "elementsSelected");
        this.binding = itemAddOrReplaceBinding;
        this.delegate = exerciseFilterListener;
        this.elementsSelected = elementsSelectedToAddOrReplace;
    }

    /** The listener told of the row's changes, under the name ActionDispatcher's activity rows use. */
    public final ExerciseFilterListener getListener() {
        return this.delegate;
    }
}
