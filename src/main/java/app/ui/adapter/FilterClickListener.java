/*
 * Handles taps in a filter header row owned by a FilterViewHolder. Click type 0, and any type
 * other than 1, clears the filter through the holder's delegate. Type 1 opens a single-choice
 * dialog whose options depend on the holder's filter type, with the holder's current position
 * preselected. The choice goes to a FilterSelectionListener, which also gets the text view that
 * shows the exercises and the delegate. The dialog is shown only when the holder supplies a
 * FragmentManager.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.databinding.ExerciseFilterBinding;
import app.ui.ListSection;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.SingleSelectorDialog;

import java.util.ArrayList;

import com.zalnerix.common.entities.uimodel.activity.ActivityType;

public final class FilterClickListener implements View.OnClickListener {
    public final int clickType;
    public final FilterViewHolder owner;

    /**
     * Holder first, type second. The type alone picks the branch in onClick, and it is not
     * range-checked.
     */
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
                Intrinsics.checkNotNullParameter(filterViewHolder, "this$0");
                filterViewHolder.getDelegate().onClear();
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(filterViewHolder, "this$0");
                // The filter type and selected position are read on each tap, so the dialog
                // reflects the holder's current state.
                int filterType = filterViewHolder.getFilterControl().getFilterType();
                int selectedPosition = filterViewHolder.getSelectedPosition();
                View itemView = filterViewHolder.itemView;
                FragmentManager callbacks = filterViewHolder.getCallbacks();
                ExerciseFilterBinding filterBinding = filterViewHolder.getBinding();
                // Filter types 5 and 7 share one dialog built from the holder's sub-filters. For
                // example, three sub-filters give three options in list order, with
                // selectedPosition preselected.
                if (filterType == 5 || filterType == 7) {
                    TextView tvShowingExercises = filterBinding.tvShowingExercises;
                    Intrinsics.checkNotNullExpressionValue(tvShowingExercises, "tvShowingExercises");
                    // Without a FragmentManager, the tap does nothing.
                    if (callbacks != null) {
                        int defaultSelection = SingleSelectorDialog.DEFAULT_SELECTION;
                        ArrayList list = new ArrayList<>();
                        // getSubFilters is cast to an ArrayList of ListSection. Each entry's title
                        // resource is resolved with the row's context.
                        for (ListSection filter : (ArrayList<ListSection>) filterViewHolder.getSubFilters()) {
                            list.add(itemView.getContext().getString(filter.getTitleRes()));
                        }
                        SingleSelectorDialog singleSelectorDialog = SingleSelectorDialog.newInstance(selectedPosition, null, list);
                        // This FilterSelectionListener takes five arguments in the order holder,
                        // text view, delegate, dialog, 0. The activity branch uses a four-argument
                        // form in a different order, so the argument order must be kept when
                        // editing either branch.
                        singleSelectorDialog.listener = new FilterSelectionListener(filterViewHolder, tvShowingExercises, filterViewHolder.getDelegate(), singleSelectorDialog, 0);
                        // The tag names the dialog inside the FragmentManager. Each branch
                        // registers under its own tag.
                        singleSelectorDialog.show(callbacks, "TAG_SINGLE_SELECTOR_STRENGHT_AND_MOVILITY");
                    }
                } else if (filterType == 0) {
                    TextView tvShowingExercises2 = filterBinding.tvShowingExercises;
                    Intrinsics.checkNotNullExpressionValue(tvShowingExercises2, "tvShowingExercises");
                    if (callbacks != null) {
                        int defaultSelection = SingleSelectorDialog.DEFAULT_SELECTION;
                        ArrayList list = new ArrayList<>();
                        for (ActivityType activityType : ActivityType.values()) {
                            list.add(itemView.getContext().getString(activityType.getTitleRes()));
                        }
                        SingleSelectorDialog singleSelectorDialog2 = SingleSelectorDialog.newInstance(selectedPosition, null, list);
                        singleSelectorDialog2.listener = new FilterSelectionListener(filterViewHolder, singleSelectorDialog2, tvShowingExercises2, filterViewHolder.getDelegate());
                        singleSelectorDialog2.show(callbacks, "TAG_SINGLE_SELECTOR_ACTIVITY");
                    }
                }
                // Filter types other than 0, 5 and 7 open no dialog.
                return;
            }
            default:
                // Any type other than 0 and 1 clears the filter, exactly like type 0.
                Intrinsics.checkNotNullParameter(filterViewHolder, "this$0");
                filterViewHolder.getDelegate().onClear();
                return;
        }
    }
}
