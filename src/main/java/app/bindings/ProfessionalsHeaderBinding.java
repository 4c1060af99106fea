package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * View binding of the professionals list's header: toolbar, search bar with its divider, the
 * category title and the "no results" text. ProfessionalsAdapter looks the children up itself and
 * builds this binding from them.
 */
public final class ProfessionalsHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SearchComponent searchBar;
    public final View searchDivider;
    public final ToolbarComponent toolbar;
    public final TextView categoryTitle;
    public final TextView noResultsText;

    public ProfessionalsHeaderBinding(ConstraintLayout root, SearchComponent searchBar, View searchDivider,
            ToolbarComponent toolbar, TextView categoryTitle, TextView noResultsText) {
        this.root = root;
        this.searchBar = searchBar;
        this.searchDivider = searchDivider;
        this.toolbar = toolbar;
        this.categoryTitle = categoryTitle;
        this.noResultsText = noResultsText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
