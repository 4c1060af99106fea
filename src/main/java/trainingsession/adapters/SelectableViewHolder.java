package trainingsession.adapters;

import app.workout.ui.RuntimeChecks;

import recycler.RecyclerHolderBase;

import ui.binding3.ListItemBinding;

import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

/**
 * Holds a list item binding, the shared selection state and a position fixed when the holder is
 * created.
 */
public final class SelectableViewHolder extends RecyclerHolderBase {
    public final ListItemBinding binding;
    public final ElementsSelectedToAddOrReplace elementsSelected;
    public final int position;

    public SelectableViewHolder(ListItemBinding listItemBinding, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace, int position) {
        // Only the selection is null-checked, and listItemBinding is used for its root straight
        // after.
        RuntimeChecks.checkParameterNotNull(elementsSelectedToAddOrReplace, "elementsSelected");
        super(listItemBinding.getRoot());
        this.binding = listItemBinding;
        this.elementsSelected = elementsSelectedToAddOrReplace;
        this.position = position;
    }
}
