/*
 * Wraps the submit-row binding for a diary list; binding hands the binding to the listener first,
 * then asks the listener to refresh.
 */
package app.diary2;

import diary.action.DiaryComponentListener;
import filterbinding.PollSubmitBinding;

public final class PollSubmitViewHolder extends DiaryItemViewHolder {
    public final PollSubmitBinding binding;

    public PollSubmitViewHolder(PollSubmitBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public final void bind(DiaryComponentListener listener) {
        listener.bind(binding);
        listener.refresh();
    }
}
