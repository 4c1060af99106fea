package app.ui.clicks;

import Af.b0_2;

import O2.v0_2;

import app.bindings.SearchItemBinding;
import search.SearchDelegate;

public final class SearchViewHolder extends v0_2 {
    public static final int $stable;
    public final SearchItemBinding binding;
    public final SearchDelegate delegate;

    static {
        $stable = 0;
    }

    /**
     * The delegate must be non-null; the binding's root becomes the item view.
     */
    public SearchViewHolder(SearchItemBinding searchItemBinding, SearchDelegate searchDelegate) {
        b0_2.v(searchDelegate, "delegate");
        super(searchItemBinding.root);
        this.binding = searchItemBinding;
        this.delegate = searchDelegate;
    }
}
