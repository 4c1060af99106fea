/*
 * Holds a ListItemBinding, using its root as the item view, together with the shared selection and
 * an int position fixed at construction; it has no behaviour of its own.
 */
package trainingsession.adapters;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;


import ui.binding3.ListItemBinding;

import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

public final class SelectableViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;
    public final ElementsSelectedToAddOrReplace elementsSelected;
    /**
     * Set once and not updated if the holder is later bound at another adapter position.
     */
    public final int position;

    public SelectableViewHolder(ListItemBinding listItemBinding, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace, int position) {
        super(listItemBinding.getRoot());
        // Only the selection is null-checked; listItemBinding is used for its root just before.
        Intrinsics.checkNotNullParameter(elementsSelectedToAddOrReplace, "elementsSelected");
        this.binding = listItemBinding;
        this.elementsSelected = elementsSelectedToAddOrReplace;
        this.position = position;
    }
}
