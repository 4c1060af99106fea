package trainingsession.adapters;

import app.workout.ui.RuntimeChecks;

import recycler.RecyclerHolderBase;

import bindings.ItemAddOrReplaceBinding;

import app.workout.listeners.ExerciseFilterListener;

import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

/**
 * Row holder for ElementsAdapter. It keeps the binding, the listener and the shared selection
 * state that bind code and switch listeners read.
 */
public final class SportOrActivityViewHolder extends RecyclerHolderBase {
    public final ItemAddOrReplaceBinding binding;
    public final ExerciseFilterListener delegate;
    public final ElementsSelectedToAddOrReplace elementsSelected;

    public SportOrActivityViewHolder(ItemAddOrReplaceBinding itemAddOrReplaceBinding, ExerciseFilterListener exerciseFilterListener, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace) {
        // Null checks run before the superclass receives binding.root, so a null argument fails
        // with its parameter name.
        RuntimeChecks.checkParameterNotNull(itemAddOrReplaceBinding, "binding");
        RuntimeChecks.checkParameterNotNull(exerciseFilterListener, "delegate");
        RuntimeChecks.checkParameterNotNull(elementsSelectedToAddOrReplace, "elementsSelected");
        super(itemAddOrReplaceBinding.root);
        this.binding = itemAddOrReplaceBinding;
        this.delegate = exerciseFilterListener;
        this.elementsSelected = elementsSelectedToAddOrReplace;
    }
}
