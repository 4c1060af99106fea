package app.diary2;

import recycler.ListViewHolder;

import app.diary.nav.PollListener;
import filterbinding.PollBinding;

/**
 * Keeps the poll binding. The item view is the binding's content view.
 */
public final class PollViewHolder extends ListViewHolder implements PollListener {

    public final PollBinding binding;

    public PollViewHolder(PollBinding pollBinding) {
        super(pollBinding.content);
        this.binding = pollBinding;
    }
}
