/*
 * Holds the inflated binding of one question row, plus the value that the row's answer items use
 * as their tint colour.
 */
package app.diary2;

import androidx.recyclerview.widget.RecyclerView;
import ui.binding3.ListItemBinding;

public final class PollQuestionViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;
    public final int layoutType;

    public PollQuestionViewHolder(ListItemBinding binding, int layout) {
        super(binding.getRoot());
        this.binding = binding;
        layoutType = layout;
    }
}
