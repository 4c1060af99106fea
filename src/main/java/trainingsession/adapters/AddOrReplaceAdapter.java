/*
 * Shows a fixed three-row list: position 0 is a filter control, position 1 an activities section
 * and position 2 a sports section. onCreateViewHolder builds a FilterViewHolder for view type 1
 * and keeps it in filterHolder. Every other type gets a SelectorSectionViewHolder carrying the
 * selected elements and the list type. onBindViewHolder reads the activities-and-sports data from
 * elements. It hides a section whose list is null or empty, gives each visible section a new
 * ElementsAdapter, and tells the filter row whether both lists are empty.
 */
package trainingsession.adapters;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

import app.workout.listeners.ExerciseFilterListener;
import app.ui.adapter.FilterViewHolder;
import ui.binding3.SelectorSectionBinding;
import app.databinding.ExerciseFilterBinding;
import androidx.viewbinding.ViewBindings;
import tvi.webrtc.OutlinedCode;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl;
import com.zalnerix.training.R;

import java.util.Collection;

public final class AddOrReplaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Despite its name this holds a FragmentManager, which is handed to the filter holder as its
     * host.
     */
    public final FragmentManager listener;
    public final ExerciseFilterListener delegate;
    public final int filterType;
    public final ElementsToAddOrReplace elements;
    public final int listType;
    /**
     * Written each time a view of type 1 is created and returned to the RecyclerView; null until
     * then.
     */
    public FilterViewHolder filterHolder;

    public AddOrReplaceAdapter(int filterType, ElementsToAddOrReplace elementsToAddOrReplace, FragmentManager listener, ExerciseFilterListener delegate, int listType) {
        Intrinsics.checkNotNullParameter(elementsToAddOrReplace, "elementsToAddOrReplace");
        this.filterType = filterType;
        this.elements = elementsToAddOrReplace;
        this.listener = listener;
        this.delegate = delegate;
        this.listType = listType;
    }

    @Override
    public int getItemCount() {
        // The count stays at 3 whatever the data holds: empty sections are hidden during bind
        // rather than removed, so positions 0 to 2 always map to the same view types.
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater inflater = OutlinedCode.inflaterFor(recyclerView, "parent");
        ElementsToAddOrReplace elementsToAddOrReplace = elements;
        int listType = this.listType;
        // Only position 0 yields type 1; types 3 and 4 both fall through to the shared section
        // layout below.
        if (viewType == 1) {
            ExerciseFilterBinding itemviewFilterControlBinding = ExerciseFilterBinding.inflate(inflater, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(itemviewFilterControlBinding, "inflate(...)");
            // The list type is stored in the binding's selectedColor and is also passed to the
            // holder.
            itemviewFilterControlBinding.selectedColor = listType;
            FilterExerciseControl filterExerciseControl = elementsToAddOrReplace.getFilterExerciseControl();
            ExerciseFilterListener exerciseFilterListener = delegate;
            FragmentManager serieEditorHost = this.listener;
            int filterType = this.filterType;

            filterHolder = new FilterViewHolder(itemviewFilterControlBinding, exerciseFilterListener, serieEditorHost, filterExerciseControl, filterType, listType);
            return filterHolder;
        }
        View sectionView = inflater.inflate(R.layout.selector_section, recyclerView, false);
        // missingId follows the lookup in progress, so the exception names the first child not
        // found: it starts as items_selector and switches to title_section once the list view
        // exists.
        int missingId = R.id.items_selector;
        RecyclerView itemsView = (RecyclerView) ViewBindings.findChildViewById(sectionView, R.id.items_selector);
        if (itemsView != null) {
            missingId = R.id.title_section;
            TextView textView = (TextView) ViewBindings.findChildViewById(sectionView, R.id.title_section);
            if (textView != null) {
                // The section holder keeps the selected elements and the list type, which bind
                // later passes to each ElementsAdapter it creates.
                return new SelectorSectionViewHolder(new SelectorSectionBinding((ConstraintLayout) sectionView, itemsView, textView, 10), elementsToAddOrReplace.getElementsSelectedToAddOrReplace(), listType);
            }
        }
        // Reached when either child view is absent; if the list view is missing, the message ends
        // with the resource name of items_selector.
        throw new NullPointerException("Missing required view with ID: ".concat(sectionView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // The filter row gets true only when both the sports and the activities lists are null or
        // empty.
        if (baseViewHolder instanceof FilterViewHolder) {
            ((FilterViewHolder) baseViewHolder).bindView(hasNoActivitiesOrSports());
            return;
        }
        // Any holder that is not the filter row is cast to a section holder; a holder of another
        // class would throw ClassCastException here.
        SelectorSectionViewHolder selectorSectionViewHolder = (SelectorSectionViewHolder) baseViewHolder;
        ExerciseFilterListener delegateListener = delegate;
        Intrinsics.checkNotNullParameter(delegateListener, "delegate");
        GetActivitiesAndSportsCenter activitiesAndSportsCenter = elements.getActivitiesAndSports();
        // The type is derived again from the position: position 1 gives 4 (activities) and
        // position 2 gives 3 (sports).
        int viewType = getItemViewType(position);
        Intrinsics.checkNotNullParameter(activitiesAndSportsCenter, "getActivitiesAndSportsCenter");
        View view = selectorSectionViewHolder.itemView;
        SelectorSectionBinding selectorSectionBinding = selectorSectionViewHolder.binding;
        if (viewType == 4) {
            Collection activities = activitiesAndSportsCenter.getActivities();
            // Both title and list are set back to VISIBLE in the non-empty path, so a section
            // hidden on an earlier bind reappears once its data arrives.
            if (activities == null || activities.isEmpty()) {
                ((TextView) selectorSectionBinding.titleView).setVisibility(View.GONE);
                ((RecyclerView) selectorSectionBinding.listView).setVisibility(View.GONE);
                return;
            }
            ((TextView) selectorSectionBinding.titleView).setVisibility(View.VISIBLE);
            ((RecyclerView) selectorSectionBinding.listView).setVisibility(View.VISIBLE);
            ((TextView) selectorSectionBinding.titleView).setText(view.getContext().getString(R.string.activities));
            ((RecyclerView) selectorSectionBinding.listView).setAdapter(new ElementsAdapter(delegateListener, activitiesAndSportsCenter, viewType, selectorSectionViewHolder.selectedElements, selectorSectionViewHolder.listType));
            return;
        }
        // A type other than 3 or 4 leaves the holder untouched.
        if (viewType == 3) {
            Collection sports = activitiesAndSportsCenter.getSports();
            if (sports == null || sports.isEmpty()) {
                ((TextView) selectorSectionBinding.titleView).setVisibility(View.GONE);
                ((RecyclerView) selectorSectionBinding.listView).setVisibility(View.GONE);
                return;
            }
            ((TextView) selectorSectionBinding.titleView).setVisibility(View.VISIBLE);
            ((RecyclerView) selectorSectionBinding.listView).setVisibility(View.VISIBLE);
            ((TextView) selectorSectionBinding.titleView).setText(view.getContext().getString(R.string.sport));
            ((RecyclerView) selectorSectionBinding.listView).setAdapter(new ElementsAdapter(delegateListener, activitiesAndSportsCenter, viewType, selectorSectionViewHolder.selectedElements, selectorSectionViewHolder.listType));
        }
    }

    // 1: filter row, 4: activities section, 3: sports section
    @Override
    public int getItemViewType(int position) {
        // Any position other than 0 and 1 maps to 3; getItemCount keeps positions at or below 2.
        if (position == 0) {
            return 1;
        }
        return position != 1 ? 3 : 4;
    }

    /**
     * Like the bind step, this check treats a null sports or activities list as empty.
     */
    public boolean hasNoActivitiesOrSports() {
        // For example, an empty sports list with null activities returns true, while a single
        // sport returns false whatever the activities hold.
        Collection sports = elements.getActivitiesAndSports().getSports();
        Collection activities = elements.getActivitiesAndSports().getActivities();
        return (sports == null || sports.isEmpty()) &&
               (activities == null || activities.isEmpty());
    }
}
