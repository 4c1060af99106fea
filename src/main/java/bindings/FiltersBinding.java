/*
 * Inflates the shop category header and keeps a reference to each of its views, found once by id
 * in the constructor, so callers read fields instead of searching the tree. Two groups are wrapped
 * in nested bindings: the button row, which tints its sort and filter buttons on demand, and the
 * filter bar, which exposes its filter button. The outer setViewMode and the row's setViewMode are
 * independent. Each stores its own colour and tints only its own views, so a caller wanting the
 * whole header tinted calls both.
 */
package bindings;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.shop.R;

/**
 * Binding of the shop's category header (header_category_shop): title and category names, the
 * search field, the sort and filter buttons and the search panel with its result states.
 * viewMode is the colour the header's controls are tinted with.
 */
public final class FiltersBinding implements ViewBinding {
    public final View root;
    public final TextView headerTitle;
    public final TextView tvCategoryNames;
    public final ImageView arrowIcon;
    public final SearchComponent searchComponent;
    public final ButtonLayoutBinding buttonLayout;
    public final TextView sortLabel;
    public final View sortButton;
    public final FilterBarBinding filterBar;
    public final TextView sectionTitle;
    public final View searchPanel;
    public final TextView searchLabel;
    public final TextView hintText;
    public final View resultsView;
    public final View productList;
    public final View loadingIndicator;
    public final View emptyView;
    public final View errorView;
    /**
     * Last colour passed to setViewMode; 0 until the first call.
     */
    private int viewMode;

    public FiltersBinding(View root) {
        this.root = root;
        this.headerTitle = root.findViewById(R.id.headerTitle);
        this.tvCategoryNames = root.findViewById(R.id.tvCategoryNames);
        this.arrowIcon = root.findViewById(R.id.arrowIcon);
        this.searchComponent = root.findViewById(R.id.searchComponent);
        // The row is wrapped even if no buttonLayout view exists. The wrapper then holds a null
        // root and fails only when its setViewMode is called.
        this.buttonLayout = new ButtonLayoutBinding(root.findViewById(R.id.buttonLayout));
        this.sortLabel = root.findViewById(R.id.sortLabel);
        this.sortButton = root.findViewById(R.id.sortButton);
        // Unlike the row, the filter bar's constructor searches inside the found view at once, so
        // a layout without filterBar throws NullPointerException here.
        this.filterBar = new FilterBarBinding(root.findViewById(R.id.filterBar));
        this.sectionTitle = root.findViewById(R.id.sectionTitle);
        this.searchPanel = root.findViewById(R.id.searchPanel);
        this.searchLabel = root.findViewById(R.id.searchLabel);
        this.hintText = root.findViewById(R.id.hintText);
        this.resultsView = root.findViewById(R.id.resultsView);
        this.productList = root.findViewById(R.id.productList);
        this.loadingIndicator = root.findViewById(R.id.loadingIndicator);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.errorView = root.findViewById(R.id.errorView);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static FiltersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent only supplies layout params. Attaching is done
        // by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.header_category_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FiltersBinding(root);
    }

    public final int getViewMode() {
        return this.viewMode;
    }

    /** Tints the title's arrow with the given colour. */
    public final void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        // ColorStateList.valueOf yields one colour for every state, so the arrow keeps this tint
        // whether pressed, disabled or selected.
        this.arrowIcon.setImageTintList(ColorStateList.valueOf(viewMode));
    }

    /** The row holding the sort label and the sort and filter buttons. */
    public static final class ButtonLayoutBinding {
        public final View root;
        private int viewMode;

        public ButtonLayoutBinding(View root) {
            this.root = root;
        }

        public final int getViewMode() {
            return this.viewMode;
        }

        /** Tints the row's buttons with the given colour. */
        public final void setViewMode(int viewMode) {
            this.viewMode = viewMode;
            ColorStateList tint = ColorStateList.valueOf(viewMode);
            // Both buttons are searched under the row on every call rather than kept in fields.
            root.findViewById(R.id.sortButton).setBackgroundTintList(tint);
            root.findViewById(R.id.filterButton).setBackgroundTintList(tint);
        }
    }

    /** The filter bar, holding the filter button. */
    public static final class FilterBarBinding {
        public final View root;
        public final View filterButton;

        public FilterBarBinding(View root) {
            this.root = root;
            this.filterButton = root.findViewById(R.id.filterButton);
        }
    }
}
