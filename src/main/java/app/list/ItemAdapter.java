package app.list;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters whose rows are ItemViewHolder subclasses; each adapter casts
 * the holder it gets back to the subclass it created.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
}
