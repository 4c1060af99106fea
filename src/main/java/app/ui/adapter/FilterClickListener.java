package app.ui.adapter;

import Af.b0_2;

import T1.T_2;

import android.view.View;
import android.widget.TextView;

import common.SharedCompanion;

import databinding.FilterBinding;

import app.dialog.SingleSelectorDialog;

import java.util.ArrayList;

import com.zalnerix.common.entities.uimodel.activity.ActivityType;
import ui.StrengthMobilityFilter;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;

/**
 * Click handler for a filter header: type 1 opens a single selector, and the other types clear the
 * filter.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final int clickType;
    public final FilterViewHolder owner;

    public FilterClickListener(FilterViewHolder filterViewHolder, int i) {
        this.clickType = i;
        this.owner = filterViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        FilterViewHolder filterViewHolder = this.owner;
        switch (i) {
            case 0:
                b0_2.v(filterViewHolder, "this$0");
                filterViewHolder.delegate.onClear();
                return;
            case 1: {
                b0_2.v(filterViewHolder, "this$0");
                int filterType = filterViewHolder.filterControl.getFilterType();
                SharedCompanion workoutTypes = WorkoutType.Companion;
                int selectedPosition = filterViewHolder.selectedPosition;
                View itemView = filterViewHolder.a;
                T_2 callbacks = filterViewHolder.callbacks;
                FilterBinding filterBinding = filterViewHolder.binding;
                // Filter types 5 and 7 list strength and mobility sub-filters, while 0 lists
                // activity types; other types do nothing.
                if (filterType == 5 || filterType == 7) {
                    TextView tvShowingExercises = filterBinding.showingExercises;
                    b0_2.u(tvShowingExercises, "tvShowingExercises");
                    // Without a fragment manager no dialog is shown and the click is ignored.
                    if (callbacks != null) {
                        int defaultSelection = SingleSelectorDialog.DEFAULT_SELECTION;
                        ArrayList list = new ArrayList<>();
                        for (StrengthMobilityFilter filter : (ArrayList<StrengthMobilityFilter>) filterViewHolder.subFilters.getValue()) {
                            list.add(itemView.getContext().getString(filter.titleRes));
                        }
                        // The current selection is preselected, and list order matches the
                        // sub-filter order, so indices line up.
                        SingleSelectorDialog singleSelectorDialog = SharedCompanion.newSingleSelector(selectedPosition, null, list);
                        singleSelectorDialog.selectionListener = new FilterSelectionListener(filterViewHolder, tvShowingExercises, filterViewHolder.delegate, singleSelectorDialog, 0);
                        // The tag identifies this dialog within the fragment manager.
                        singleSelectorDialog.C0(callbacks, "TAG_SINGLE_SELECTOR_STRENGHT_AND_MOVILITY");
                    }
                } else if (filterType == 0) {
                    TextView tvShowingExercises2 = filterBinding.showingExercises;
                    b0_2.u(tvShowingExercises2, "tvShowingExercises");
                    if (callbacks != null) {
                        int defaultSelection = SingleSelectorDialog.DEFAULT_SELECTION;
                        ArrayList list = new ArrayList<>();
                        // The options follow ActivityType declaration order, so the selected index
                        // maps to that order.
                        for (ActivityType activityType : ActivityType.values()) {
                            list.add(itemView.getContext().getString(activityType.titleRes));
                        }
                        SingleSelectorDialog singleSelectorDialog2 = SharedCompanion.newSingleSelector(selectedPosition, null, list);
                        singleSelectorDialog2.selectionListener = new FilterSelectionListener(filterViewHolder, singleSelectorDialog2, tvShowingExercises2, filterViewHolder.delegate);
                        singleSelectorDialog2.C0(callbacks, "TAG_SINGLE_SELECTOR_ACTIVITY");
                    }
                }
                return;
            }
            default:
                b0_2.v(filterViewHolder, "this$0");
                filterViewHolder.delegate.onClear();
                return;
        }
    }
}
