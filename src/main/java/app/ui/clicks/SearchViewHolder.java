package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ProfessionalItemBinding;
import search.SearchDelegate;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public final ProfessionalItemBinding binding;
    public final SearchDelegate delegate;

    static {
        $stable = 0;
    }

    /**
     * The delegate must be non-null; the binding's root becomes the item view.
     */
    public SearchViewHolder(ProfessionalItemBinding searchItemBinding, SearchDelegate searchDelegate) {
        super(searchItemBinding.root);
        Intrinsics.checkNotNullParameter(searchDelegate, "delegate");
        this.binding = searchItemBinding;
        this.delegate = searchDelegate;
    }
}
