package app.ui.clicks;

import Af.b0_2;

import listeners.SendMessageTextWatcher;
import listeners.ToolbarClickHandler;

import O2.v0_2;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.common.ui.ToolbarComponent;

import ui.binding3.ToolbarBinding;
import search.SearchCallback;
import search.SearchDelegate;

public final class SearchToolbarViewHolder extends v0_2 {
    public static final int $stable;
    public final ToolbarBinding binding;
    public final SearchCallback delegate;

    static {
        $stable = 0;
    }

    /**
     * The search field shows only when i is 5 or more; otherwise it stays hidden.
     */
    public SearchToolbarViewHolder(ToolbarBinding toolbarBinding, SearchDelegate searchDelegate, int i) {
        b0_2.v(searchDelegate, "delegate");
        ViewGroup root = toolbarBinding.root;
        int variant = toolbarBinding.variant;
        ConstraintLayout layout;
        // Both branches make the same cast, so every variant needs a ConstraintLayout root.
        switch (variant) {
            case 0:
                layout = (ConstraintLayout) root;
                break;
            default:
                layout = (ConstraintLayout) root;
                break;
        }
        super(layout);
        this.binding = toolbarBinding;
        this.delegate = searchDelegate;
        ToolbarComponent toolbarComponent = (ToolbarComponent) toolbarBinding.toolbar;
        View view;
        switch (variant) {
            case 0:
                view = (ConstraintLayout) root;
                break;
            default:
                view = (ConstraintLayout) root;
                break;
        }
        String string = view.getContext().getString(2131953635);
        b0_2.u(string, "getString(...)");
        toolbarComponent.setTitle(string);
        // The back arrow is looked up by id, so the toolbar layout must contain R.id.arrow_back.
        toolbarComponent.findViewById(R.id.arrow_back).setOnClickListener(new ToolbarClickHandler(6, this));
        Object obj = toolbarBinding.search;
        if (i >= 5) {
            SendMessageTextWatcher textWatcher = new SendMessageTextWatcher(3, this);
            SearchComponent searchComponent = (SearchComponent) obj;
            ((TextInputEditText) searchComponent.binding.editText).addTextChangedListener(textWatcher);
            // 0 is View.VISIBLE and 8 is View.GONE, so hidden search takes no space.
            searchComponent.setVisibility(0);
        } else {
            ((SearchComponent) obj).setVisibility(8);
        }
    }
}
