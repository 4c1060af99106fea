/*
 * View holder for one VO2 test row; it keeps the Vo2RowBinding and uses its root as the item view.
 */
package health.adapters;


import androidx.recyclerview.widget.RecyclerView;
import ui.binding3.Vo2RowBinding;

public final class Vo2RowViewHolder extends RecyclerView.ViewHolder {

    public final Vo2RowBinding binding;

    public Vo2RowViewHolder(Vo2RowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
