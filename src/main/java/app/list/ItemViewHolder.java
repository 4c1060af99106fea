package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder of the app's list rows: a plain view holder over the row's root view, so adapters
 * can take any of its subclasses.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
