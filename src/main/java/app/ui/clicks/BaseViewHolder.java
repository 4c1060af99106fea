package app.ui.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the given item view, which the list requires to be non-null.
     */
    protected BaseViewHolder(View itemView) {
        super(itemView);
    }
}
