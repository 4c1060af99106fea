/*
 * View holder for a header row that shows a toolbar and, optionally, a search bar. The constructor
 * sets the toolbar title from a string resource and wires the back arrow to a ToolbarClickHandler.
 * It shows the search bar with a text watcher only when i is at least 5, and otherwise sets it to
 * GONE. The binding and delegate are kept for later use.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

import listeners.SendMessageTextWatcher;

import recycler.BaseViewHolder;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.common.ui.ToolbarComponent;

import app.bindings.ProfessionalsHeaderBinding;
import app.toolbar.ToolbarClickHandler;
import search.SearchDelegate;

public final class SearchToolbarViewHolder extends BaseViewHolder {
    public static final int $stable;
    public final ProfessionalsHeaderBinding binding;
    public final SearchDelegate delegate;

    static {
        $stable = 0;
    }

    /**
     * With i = 5 the search bar is shown and gets a SendMessageTextWatcher(3, this). With i = 4 it
     * is set to GONE and no watcher is attached.
     */
    public SearchToolbarViewHolder(ProfessionalsHeaderBinding toolbarBinding, SearchDelegate searchDelegate, int i) {
        // The root must be a ConstraintLayout.
        super(toolbarBinding.root);
        // Only the delegate is checked. A null binding fails earlier, when its root is read for
        // the super call.
        Intrinsics.checkNotNullParameter(searchDelegate, "delegate");
        ViewGroup root = toolbarBinding.root;
        this.binding = toolbarBinding;
        this.delegate = searchDelegate;
        ToolbarComponent toolbarComponent = toolbarBinding.toolbar;
        View view = (ConstraintLayout) root;
        // The title is resolved against the root view's context, and the non-null check guards it
        // before it is passed to setTitle.
        String string = view.getContext().getString(2131953635);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        toolbarComponent.setTitle(string);
        // The back arrow is found inside the toolbar and bound to a ToolbarClickHandler with code
        // 6 and this holder.
        toolbarComponent.findViewById(R.id.arrow_back).setOnClickListener(new ToolbarClickHandler(6, this));
        // The search bar is held as Object here and cast to SearchComponent in each branch below.
        Object obj = toolbarBinding.searchBar;
        if (i >= 5) {
            SendMessageTextWatcher textWatcher = new SendMessageTextWatcher(3, this);
            SearchComponent searchComponent = (SearchComponent) obj;
            ((TextInputEditText) searchComponent.binding.editText).addTextChangedListener(textWatcher);
            // Hidden search takes no space.
            searchComponent.setVisibility(View.VISIBLE);
        } else {
            ((SearchComponent) obj).setVisibility(View.GONE);
        }
    }
}
