/*
 * Looks up the exercise filter header's views by id once and exposes them as final fields. inflate
 * builds the layout and passes its root to bind. bind resolves each child, wrapping the card and
 * its icon and label in an ItemFilterCardBinding. selectedColor is the only mutable field; the
 * constructor never sets it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom;

/**
 * View binding of the exercise filter header: toolbar, the four filter-type buttons, the sub-filter
 * card, the search field and the results line. selectedColor is the colour the holder tints the
 * enabled card with.
 */
public final class ExerciseFilterBinding implements ViewBinding {
    /**
     * The inflated layout root, and the view getRoot returns.
     */
    public final View rootView;

    public final ToolbarComponent toolbar;

    public final SelectorButtonCustom btnFilterStrength;

    public final SelectorButtonCustom btnFilterCardio;

    public final SelectorButtonCustom btnFilterMovility;

    public final SelectorButtonCustom btnFilterActivity;

    /**
     * Built in bind from card_item and its two children; its own getRoot is the card, not this
     * header's root.
     */
    public final ItemFilterCardBinding cardItem;

    public final EditText searchEditText;

    public final TextView tvShowingExercises;

    public final View resultsContainer;

    /**
     * Not final and not set by the constructor or bind, so it keeps Java's default until a caller
     * assigns it.
     */
    public int selectedColor;

    public ExerciseFilterBinding(View rootView, ToolbarComponent toolbar, SelectorButtonCustom btnFilterStrength,
            SelectorButtonCustom btnFilterCardio, SelectorButtonCustom btnFilterMovility, SelectorButtonCustom btnFilterActivity,
            ItemFilterCardBinding cardItem, EditText searchEditText, TextView tvShowingExercises, View resultsContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnFilterStrength = btnFilterStrength;
        this.btnFilterCardio = btnFilterCardio;
        this.btnFilterMovility = btnFilterMovility;
        this.btnFilterActivity = btnFilterActivity;
        this.cardItem = cardItem;
        this.searchEditText = searchEditText;
        this.tvShowingExercises = tvShowingExercises;
        this.resultsContainer = resultsContainer;
    }

    /** Inflates the filter header (layout 2131558488) into parent, for a list's first row. */
    public static ExerciseFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root rather than parent, so bind
        // searches the header's own tree; the root is added to parent afterwards only when asked.
        View root = inflater.inflate(2131558488, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts findViewById results without null checks: a missing id leaves that field null, and a
     * view of another type throws ClassCastException.
     */
    public static ExerciseFilterBinding bind(View root) {
        ItemFilterCardBinding cardItem = new ItemFilterCardBinding((MaterialCardView) root.findViewById(app.R.id.card_item),
                (ImageView) root.findViewById(app.R.id.card_item_icon), (TextView) root.findViewById(app.R.id.card_item_label));
        return new ExerciseFilterBinding(root, (ToolbarComponent) root.findViewById(app.R.id.toolbar),
                (SelectorButtonCustom) root.findViewById(app.R.id.btn_filter_strength), (SelectorButtonCustom) root.findViewById(app.R.id.btn_filter_cardio),
                (SelectorButtonCustom) root.findViewById(app.R.id.btn_filter_movility), (SelectorButtonCustom) root.findViewById(app.R.id.btn_filter_activity),
                cardItem, (EditText) root.findViewById(app.R.id.search_edit_text), (TextView) root.findViewById(app.R.id.tv_showing_exercises),
                root.findViewById(app.R.id.results_container));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
