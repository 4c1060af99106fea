package app.ui.adapter;

import android.widget.TextView;

import app.dialog.SelectionListener;
import app.dialog.SingleSelectorDialog;
import app.ui.ListSection;
import app.workout.listeners.ExerciseFilterListener;

import com.zalnerix.common.entities.uimodel.activity.ActivityType;
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl;

import java.util.List;

/**
 * A choice in the filter header's single selector: the strength/mobility sub-filter (first
 * constructor) or the activity type (second). The choice is stored in the filter control, shown in
 * the header's text, reported to the filter listener, and the dialog closes.
 */
public final class FilterSelectionListener implements SelectionListener {
    public final FilterViewHolder holder;
    public final TextView textView;
    public final ExerciseFilterListener delegate;
    public final SingleSelectorDialog dialog;
    // true for the activity-type selector.
    public final boolean activityTypes;

    public FilterSelectionListener(FilterViewHolder holder, TextView textView, ExerciseFilterListener delegate, SingleSelectorDialog dialog, int kind) {
        this.holder = holder;
        this.textView = textView;
        this.delegate = delegate;
        this.dialog = dialog;
        this.activityTypes = false;
    }

    public FilterSelectionListener(FilterViewHolder holder, SingleSelectorDialog dialog, TextView textView, ExerciseFilterListener delegate) {
        this.holder = holder;
        this.textView = textView;
        this.delegate = delegate;
        this.dialog = dialog;
        this.activityTypes = true;
    }

    @Override
    public final void onSelected(int selection) {
        FilterExerciseControl filterControl = this.holder.getFilterControl();
        this.holder.setSelectedPosition(selection);
        if (this.activityTypes) {
            ActivityType activityType = ActivityType.values()[selection];
            String text = this.textView.getContext().getString(activityType.getTitleRes());
            filterControl.setSubFilterId(activityType.getId());
            filterControl.setTxtSubFilter(text);
            this.textView.setText(text);
        } else {
            ListSection section = ((List<ListSection>) this.holder.getSubFilters()).get(selection);
            filterControl.setSubFilterId(section.getId());
            this.holder.updateSubFilterText(filterControl.getFilterType(), this.textView, section.getId());
        }
        // The list is searched again for the member's search text under the new choice.
        String text = filterControl.getFilterText();
        this.delegate.onItemChanged(filterControl.getFilterType(), filterControl.getSubFilterId(), text != null ? text : "");
        this.dialog.dismiss();
    }
}
