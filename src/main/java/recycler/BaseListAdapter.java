package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the adapters whose rows are all {@link BaseViewHolder}s.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
