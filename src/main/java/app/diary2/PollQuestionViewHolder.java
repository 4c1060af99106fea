package app.diary2;

import recycler.RecyclerViewHolder;
import ui.binding3.ListItemBinding;

/**
 * A question row. layoutType is applied as the tint color of every answer button.
 */
public final class PollQuestionViewHolder extends RecyclerViewHolder {
    public final ListItemBinding binding;
    public final int layoutType;

    public PollQuestionViewHolder(ListItemBinding binding, int layout) {
        super(binding.getRoot());
        this.binding = binding;
        layoutType = layout;
    }
}
