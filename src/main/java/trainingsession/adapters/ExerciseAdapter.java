/*
 * Lists the rows of an add-or-replace picker: a filter header at position 0, then sports,
 * activities or exercises, depending on the FilterExerciseControl inside ElementsToAddOrReplace.
 * getListSize, getItemCount and onBindViewHolder all read the same filter type and sub-filter id,
 * and list rows use position minus one to skip the header. Exercise rows show an image, a title
 * and a switch whose state comes from the shared selection, with single or multiple selection
 * decided by the holder's mode. Row clicks go through ActionClickListener and switch changes
 * through FilterItemsListener, both ending at the ExerciseFilterListener callback.
 */
package trainingsession.adapters;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;


import androidx.fragment.app.FragmentManager;

import bindings.ItemExerciseFilterBinding;
import app.databinding.ExerciseFilterBinding;

import imageloading.GlideDefaults;
import com.bumptech.glide.request.RequestOptions;
import kotlin.Unit;

import app.workout.listeners.ExerciseFilterListener;
import app.ui.adapter.ActivityViewHolder;
import app.ui.adapter.FilterViewHolder;
import exercise.ui.ExerciseHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.ItemImage;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The fragment passed to the constructor; ActionClickListener reaches it when rows are
     * clicked, and every view holder is handed it too.
     */
    public final ExerciseFilterListener callback;
    /**
     * Set to the last header holder created in onCreateViewHolder, and null before then.
     */
    public FilterViewHolder headerHolder;
    /**
     * Supplies the filter control, the lists and the shared selection; the adapter reads it on
     * each call, so changes show after a notify.
     */
    public final ElementsToAddOrReplace elements;
    /**
     * Passed to the header and to each ActivityViewHolder; binding reads the holder's own mode,
     * where 1 means single selection.
     */
    public final int mode;
    /**
     * Only forwarded to the header holder.
     */
    public final FragmentManager scope;

    /**
     * Used as the header's selectedColor and given to each exercise row binding and holder.
     */
    public final int bindingVariable;

    /**
     * Only elementsToAddOrReplace is null-checked; the fragment becomes the callback.
     */
    public ExerciseAdapter(int mode, ElementsToAddOrReplace elementsToAddOrReplace, FragmentManager serieEditorHost, AddOrReplaceExerciseFragment fragment, int bindingVariable) {
        Intrinsics.checkNotNullParameter(elementsToAddOrReplace, "elementsToAddOrReplace");
        this.mode = mode;
        this.elements = elementsToAddOrReplace;
        this.scope = serieEditorHost;
        this.callback = fragment;
        this.bindingVariable = bindingVariable;
    }

    // filter type 0 lists sports (sub-filter 13) or activities, other filter types list exercises
    public final int getListSize() {
        ElementsToAddOrReplace elements = this.elements;
        int filterType = elements.getFilterExerciseControl().getFilterType();
        int size;
        if (filterType == 0) {
            int subFilterId = elements.getFilterExerciseControl().getSubFilterId();
            // E.g. filter type 0 with sub-filter 13 and four sports gives 4, and getItemCount then
            // returns 5 with the header.
            size = subFilterId == 13 ? elements.getActivitiesAndSports().getSports().size()
                    : elements.getActivitiesAndSports().getActivities().size();
        } else {
            size = elements.getExerciseList().size();
        }
        return size;
    }

    // one header row precedes the list
    @Override
    public final int getItemCount() {
        return getListSize() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 gets view type 1, the header; every list row is type 2.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Unit loaded;
        if (holder instanceof FilterViewHolder) {
            ((FilterViewHolder) holder).bindView(getListSize() == 0);
        } else if (holder instanceof ActivityViewHolder) {
            View view = holder.itemView;
            if (this.elements.getFilterExerciseControl().getFilterType() == 0 && this.elements.getFilterExerciseControl().getSubFilterId() == 13) {
                // Position 1 maps to index 0, since the header takes position 0; the branch tests
                // must match getListSize or this index can run past the list.
                Sport sport = this.elements.getActivitiesAndSports().getSports().get(position - 1);
                Intrinsics.checkNotNullExpressionValue(sport, "get(...)");
                ((ActivityViewHolder) holder).bindSport(sport);
                // Kind 28 makes ActionClickListener call onSportSelected with this sport.
                view.setOnClickListener(new ActionClickListener(this, 28, sport));
            } else if (this.elements.getFilterExerciseControl().getFilterType() == 0) {
                // Any other sub-filter of filter type 0 lists activities, as getListSize counts.
                Activity activity = this.elements.getActivitiesAndSports().getActivities().get(position - 1);
                Intrinsics.checkNotNullExpressionValue(activity, "get(...)");
                ((ActivityViewHolder) holder).bindActivity(activity);
                // Kind 29 makes it call onActivitySelected with this activity.
                view.setOnClickListener(new ActionClickListener(this, 29, activity));
            } else {
                ExercisesObjectiveFilterItem exercisesObjectiveFilterItem = this.elements.getExerciseList().get(position - 1);
                Intrinsics.checkNotNullExpressionValue(exercisesObjectiveFilterItem, "get(...)");
                ActivityViewHolder activityViewHolder = (ActivityViewHolder) holder;
                int holderPosition = activityViewHolder.position;
                ItemExerciseFilterBinding itemExerciseFilterBinding = activityViewHolder.binding;
                itemExerciseFilterBinding.setPosition(holderPosition);
                ItemImage imageSecondary = exercisesObjectiveFilterItem.getImageSecondary();
                RequestOptions glideRequestOptions = GlideDefaults.options;
                ImageView imageView = itemExerciseFilterBinding.image;
                // prefer the secondary image, fall back to the main one
                if (imageSecondary != null && imageSecondary.getUrl() != null) {
                    ItemImage imageSecondary1 = exercisesObjectiveFilterItem.getImageSecondary();
                    Intrinsics.checkNotNull(imageSecondary1);
                    String url = imageSecondary1.getUrl();
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivAddOrReplaceElement");
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(url).thumbnail(com.bumptech.glide.Glide.with(imageView).load((String) null))
                            .apply(glideRequestOptions)).into(imageView);
                    // loaded stays null when there is no secondary URL, and that null is the only
                    // thing that sends the code to the main image below.
                    loaded = Unit.INSTANCE;
                } else {
                    loaded = null;
                }
                if (loaded == null) {
                    String url = exercisesObjectiveFilterItem.getImage().getUrl();
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivAddOrReplaceElement");
                    // The main image is center-cropped and has no thumbnail request, unlike the
                    // secondary one.
                    com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(url).apply(glideRequestOptions);
                    ((com.bumptech.glide.RequestBuilder) requestBuilder.centerCrop()).into(imageView);
                }
                itemExerciseFilterBinding.title.setText(exercisesObjectiveFilterItem.getTitle());
                int holderMode = activityViewHolder.mode;
                CustomCompactSwitch customCompactSwitch = itemExerciseFilterBinding.selectSwitch;
                ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace = activityViewHolder.elementsSelected;
                View overlayView = itemExerciseFilterBinding.overlay;
                boolean checked = false;
                if (holderMode == 1) {
                    // single selection: the overlay blocks the other exercises once one is selected
                    if (!elementsSelectedToAddOrReplace.getExercisesSelected().isEmpty() && elementsSelectedToAddOrReplace.getExercisesSelected().get(0).getId() == exercisesObjectiveFilterItem.getId()) {
                        customCompactSwitch.setChecked(true);
                        overlayView.setVisibility(View.GONE);
                        overlayView.setOnClickListener(null);
                    } else if (!elementsSelectedToAddOrReplace.getExercisesSelected().isEmpty() && elementsSelectedToAddOrReplace.getExercisesSelected().get(0).getId() != exercisesObjectiveFilterItem.getId()) {
                        customCompactSwitch.setChecked(false);
                        overlayView.setOnClickListener(ExerciseHelper.menuDecorator);
                        overlayView.setVisibility(View.VISIBLE);
                    } else {
                        customCompactSwitch.setChecked(false);
                        overlayView.setVisibility(View.GONE);
                        overlayView.setOnClickListener(null);
                    }
                } else {
                    // Multiple selection: the switch is on when any selected exercise has this
                    // row's id, e.g. selections with ids 3 and 7 check only the rows with those
                    // ids.
                    ArrayList<ExercisesObjectiveFilterItem> exercisesSelected = elementsSelectedToAddOrReplace.getExercisesSelected();
                    boolean isCollection = exercisesSelected instanceof Collection;
                    if (!isCollection || !exercisesSelected.isEmpty()) {
                        Iterator<ExercisesObjectiveFilterItem> it = exercisesSelected.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (it.next().getId() == exercisesObjectiveFilterItem.getId()) {
                                    checked = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    customCompactSwitch.setChecked(checked);
                }
                // Kind 1 marks the item as an exercise for FilterItemsListener.
                customCompactSwitch.setOnCheckedChangeListener(new FilterItemsListener(activityViewHolder, 1, exercisesObjectiveFilterItem));
                // Kind 0 makes ActionClickListener call onFilterSelected with this exercise.
                view.setOnClickListener(new ActionClickListener(this, 0, exercisesObjectiveFilterItem));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater inflater = tvi.webrtc.OutlinedCode.inflaterFor(recyclerView, "parent");
        // view type 1 is the filter header
        if (viewType == 1) {
            ExerciseFilterBinding headerBinding = ExerciseFilterBinding.inflate(inflater, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(...)");
            // The header's selectedColor takes bindingVariable.
            headerBinding.selectedColor = this.bindingVariable;
            FilterExerciseControl filterExerciseControl = this.elements.getFilterExerciseControl();
            ExerciseFilterListener exerciseFilterListener = this.callback;
            FragmentManager serieEditorHost = this.scope;
            int mode = this.mode;
            int bindingVariable = this.bindingVariable;
            FilterViewHolder filterViewHolder = new FilterViewHolder(headerBinding, exerciseFilterListener, serieEditorHost, filterExerciseControl, mode, bindingVariable);
            // Stored in the public field; creating another header replaces the reference.
            this.headerHolder = filterViewHolder;
            return filterViewHolder;
        }
        ItemExerciseFilterBinding itemBinding = ItemExerciseFilterBinding.inflate(inflater, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        itemBinding.setPosition(this.bindingVariable);
        // Each row holder gets the same selection object that onBindViewHolder reads for switch
        // states.
        ActivityViewHolder activityViewHolder = new ActivityViewHolder(itemBinding, this.mode, this.callback, this.elements.getElementsSelectedToAddOrReplace(), this.bindingVariable);
        return activityViewHolder;
    }
}
