package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom;

/**
 * View binding of the exercise filter header: toolbar, the four filter-type buttons, the sub-filter
 * card, the search field and the results line. selectedColor is the colour the holder tints the
 * enabled card with.
 */
public final class ExerciseFilterBinding implements ViewBinding {
    public final View rootView;

    public final ToolbarComponent toolbar;

    public final SelectorButtonCustom btnFilterStrength;

    public final SelectorButtonCustom btnFilterCardio;

    public final SelectorButtonCustom btnFilterMovility;

    public final SelectorButtonCustom btnFilterActivity;

    public final ItemFilterCardBinding cardItem;

    public final EditText searchEditText;

    public final TextView tvShowingExercises;

    public final View resultsContainer;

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

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
