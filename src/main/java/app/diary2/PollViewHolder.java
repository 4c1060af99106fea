/*
 * RecyclerView holder that keeps a PollViewBinding and uses its content view as the item view.
 */
package app.diary2;

import androidx.recyclerview.widget.RecyclerView;

import filterbinding.PollViewBinding;

public final class PollViewHolder extends RecyclerView.ViewHolder {

    public final PollViewBinding binding;

    public PollViewHolder(PollViewBinding pollBinding) {
        super(pollBinding.content);
        this.binding = pollBinding;
    }
}
