package app.ui.clicks;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Passes null as the item view; subclasses must not rely on a view existing.
     */
    protected BaseViewHolder() {
        super(null);
    }
}
