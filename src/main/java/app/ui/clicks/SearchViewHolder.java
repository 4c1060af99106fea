/*
 * View holder for one search result row. It keeps the row binding and the non-null delegate, and
 * passes the binding's root to the base holder.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

import recycler.BaseViewHolder;

import app.bindings.ProfessionalItemBinding;
import search.SearchDelegate;

public final class SearchViewHolder extends BaseViewHolder {
    public static final int $stable;
    public final ProfessionalItemBinding binding;
    public final SearchDelegate delegate;

    static {
        $stable = 0;
    }

    public SearchViewHolder(ProfessionalItemBinding searchItemBinding, SearchDelegate searchDelegate) {
        super(searchItemBinding.root);
        // The delegate is checked only after super runs, so a null binding fails first, when its
        // root is read.
        Intrinsics.checkNotNullParameter(searchDelegate, "delegate");
        this.binding = searchItemBinding;
        this.delegate = searchDelegate;
    }
}
