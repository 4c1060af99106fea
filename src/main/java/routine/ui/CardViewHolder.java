/*
 * RecyclerView holder that uses the binding's cardView as its item view and keeps the binding so
 * its views can be reached later.
 */
package routine.ui;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final SessionCardBinding binding;

    public CardViewHolder(SessionCardBinding binding) {
        super(binding.cardView);
        this.binding = binding;
    }
}
