/*
 * RecyclerView adapter that puts one filter header row at position 0 and, below it, either sports
 * or activities from elementsToAddOrReplace. Which list is counted depends on the filter control's
 * sub-filter id, while which list is bound depends on the subFilterId passed in; both use 13 to
 * pick sports. Item row i shows list entry i - 1 and gets an ItemClickListener that reports the
 * chosen sport or activity to the listener. The header row fills its title, close button and
 * search text from the shared FilterExerciseControl.
 */
package app.training.picker;

import app.ui.adapter.ActivityViewHolder;
import app.ui.adapter.FilterClickListener;
import app.ui.adapter.FilterViewHolder;

import bindings.ItemExerciseFilterBinding;
import bindings.ItemFilterHeaderBinding;

import layouts.LayoutBinding;

import app.workout.listeners.ExerciseFilterListener;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import watchers.SendMessageTextWatcher;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tvi.webrtc.BundleArgsHelper;

public final class ElementsAdapter extends RecyclerAdapter {

    /**
     * Source of both lists and of the FilterExerciseControl; holders read it when binding and
     * click listeners read it when clicked.
     */
    @NotNull
    public final ElementsToAddOrReplace elementsToAddOrReplace;

    /**
     * The fragment given to the constructor, handed to every holder and used by ItemClickListener;
     * it may be null.
     */
    @Nullable
    public final ExerciseFilterListener listener;
    /**
     * Set in onCreateViewHolder to the latest header holder created; it stays null until the
     * header row is first created.
     */
    public FilterViewHolder holder;

    /**
     * Chooses the list at bind time: 13 binds sports, and any other value binds activities.
     */
    public final int subFilterId;

    /**
     * Passed unchanged to every header and row holder.
     */
    public final int colorIndex;

    public ElementsAdapter(int subFilterId, @NotNull ElementsToAddOrReplace elementsToAddOrReplace, @Nullable RegisterActivityLogsInCalendarFragment registerActivityLogsInCalendarFragment, int colorIndex) {
        this.subFilterId = subFilterId;
        this.elementsToAddOrReplace = elementsToAddOrReplace;
        this.listener = registerActivityLogsInCalendarFragment;
        this.colorIndex = colorIndex;
    }

    @Override
    public final int getItemCount() {
        // One extra row for the header, so an empty list still gives a count of 1.
        return getSelectionCount() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // View type 0 is the header and 1 is every item row; onCreateViewHolder switches on the
        // same values.
        return i == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int i) {
        if (viewHolder instanceof FilterViewHolder) {
            FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
            // True exactly when the current list is empty, and passed unchanged to
            // setResultsVisible.
            boolean noResults = true;
            if (getSelectionCount() != 0) {
                noResults = false;
            }
            ItemFilterHeaderBinding itemFilterHeaderBinding = filterViewHolder.binding;
            ToolbarComponent toolbarComponent = itemFilterHeaderBinding.toolbar;
            String string = filterViewHolder.itemView.getContext().getString(2131953040);
            toolbarComponent.setTitle(string);
            // 8 and 0 are View.GONE and View.VISIBLE, so the back button is removed and the close
            // button is shown.
            toolbarComponent.getToolbarBinding().backButton.setVisibility(8);
            toolbarComponent.getToolbarBinding().closeButton.setVisibility(0);
            toolbarComponent.getToolbarBinding().closeButton.setOnClickListener(new FilterClickListener(filterViewHolder, 2));
            // The filter view and the included content view are removed (GONE) from this header.
            itemFilterHeaderBinding.filterView.setVisibility(8);
            itemFilterHeaderBinding.includedLayout.contentView.setVisibility(8);
            TextView searchText = itemFilterHeaderBinding.searchText;
            SendMessageTextWatcher sendMessageTextWatcher = filterViewHolder.textWatcher;
            // Detach the watcher while restoring the saved filter text
            searchText.removeTextChangedListener(sendMessageTextWatcher);
            FilterExerciseControl filterExerciseControl = filterViewHolder.filterControl;
            String filterText = filterExerciseControl.getFilterText();
            if (filterText != null) {
                searchText.setText(filterText);
            }
            // Reattached after the text is set, so later user edits reach the watcher again.
            searchText.addTextChangedListener(sendMessageTextWatcher);
            itemFilterHeaderBinding.subFilterText.setText(filterExerciseControl.getTxtSubFilter());
            filterViewHolder.setResultsVisible(noResults);
            return;
        }
        int subFilterId = this.subFilterId;
        ElementsToAddOrReplace elementsToAddOrReplace = this.elementsToAddOrReplace;
        View view = viewHolder.itemView;
        // Sub-filter 13 lists sports, any other lists activities
        if (subFilterId == 13) {
            ActivityViewHolder activityViewHolder = (ActivityViewHolder) viewHolder;
            // Row i shows list index i - 1, so position 1 binds the first sport.
            Object item = elementsToAddOrReplace.getActivitiesAndSports().getSports().get(i - 1);
            activityViewHolder.bindSport((Sport) item);
            // Type 0 makes the click report a sport.
            view.setOnClickListener(new ItemClickListener(this, i, 0));
            return;
        }
        ActivityViewHolder activityViewHolder2 = (ActivityViewHolder) viewHolder;
        Object item2 = elementsToAddOrReplace.getActivitiesAndSports().getActivities().get(i - 1);
        activityViewHolder2.bindActivity((Activity) item2);
        // Type 1 makes the click report an activity.
        view.setOnClickListener(new ItemClickListener(this, i, 1));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        LayoutInflater inflater = BundleArgsHelper.inflaterFor(recyclerView, "parent");
        ElementsToAddOrReplace elementsToAddOrReplace = this.elementsToAddOrReplace;
        if (i != 0) {
            // Passing false leaves the row unattached here, since RecyclerView adds it to the
            // parent itself.
            ItemExerciseFilterBinding itemExerciseFilterBinding = (ItemExerciseFilterBinding) LayoutBinding.inflateLayout(inflater, 2131558677, recyclerView, false, null);
            return new ActivityViewHolder(itemExerciseFilterBinding, 1, this.listener, elementsToAddOrReplace.getElementsSelectedToAddOrReplace(), this.colorIndex);
        }
        ItemFilterHeaderBinding itemFilterHeaderBinding = (ItemFilterHeaderBinding) LayoutBinding.inflateLayout(inflater, 2131558488, recyclerView, false, null);
        FilterExerciseControl filterExerciseControl = elementsToAddOrReplace.getFilterExerciseControl();
        // The header holder is both stored in the public holder field and returned.
        this.holder = new FilterViewHolder(itemFilterHeaderBinding, this.listener, null, filterExerciseControl, 0, this.colorIndex);
        FilterViewHolder filterViewHolder = this.holder;
        return filterViewHolder;
    }

    public final int getSelectionCount() {
        ElementsToAddOrReplace elementsToAddOrReplace = this.elementsToAddOrReplace;
        // Reads the sub-filter id from the filter control, not from the subFilterId field that
        // onBindViewHolder uses.
        if (elementsToAddOrReplace.getFilterExerciseControl().getSubFilterId() == 13) {
            return elementsToAddOrReplace.getActivitiesAndSports().getSports().size();
        }
        return elementsToAddOrReplace.getActivitiesAndSports().getActivities().size();
    }
}
