package routine.ui;

import filterbinding.DiaryBinding;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final DiaryBinding binding;

    public CardViewHolder(DiaryBinding binding) {
        // The card view becomes the item root, so the binding must hold a CardView.
        super((CardView) binding.cardView);
        this.binding = binding;
    }
}
