package trainingsession.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

import ui.binding3.SelectorSectionBinding;

/**
 * Holder of an activities or sports section of the add-or-replace list: its binding, the shared
 * selection and the list type the section's items adapter is built with.
 */
public final class SelectorSectionViewHolder extends RecyclerView.ViewHolder {
    public final SelectorSectionBinding binding;
    public final ElementsSelectedToAddOrReplace selectedElements;
    public final int listType;

    public SelectorSectionViewHolder(SelectorSectionBinding binding, ElementsSelectedToAddOrReplace selectedElements, int listType) {
        super(binding.getRoot());
        this.binding = binding;
        this.selectedElements = selectedElements;
        this.listType = listType;
    }
}
