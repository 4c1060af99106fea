/*
 * Shows either the sports or the activities of a GetActivitiesAndSportsCenter as rows with a name,
 * an image and a switch, choosing the list by mode. Each bind sets the switch from the shared
 * ElementsSelectedToAddOrReplace by id and attaches fresh listeners: FilterItemsListener for the
 * switch and ElementClickListener for the whole row, both ending at the same
 * ExerciseFilterListener. getItemCount and onBindViewHolder must keep the same mode test, or
 * positions would index the other list.
 */
package trainingsession.adapters;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;


import bindings.ItemAddOrReplaceBinding;
import bindings.ItemAddOrReplaceBindingImpl;

import imageloading.GlideDefaults;
import com.bumptech.glide.request.RequestOptions;


import app.workout.listeners.ExerciseFilterListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ElementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives row clicks through ElementClickListener and is passed to each view holder for
     * switch changes.
     */
    public final ExerciseFilterListener callback;
    public final GetActivitiesAndSportsCenter centerData;
    /**
     * Shared with every view holder; the adapter only reads it to set switch states.
     */
    public final ElementsSelectedToAddOrReplace elementsSelected;
    /**
     * 3 selects sports; every other value selects activities, in both counting and binding.
     */
    public final int mode;

    /**
     * Copied into each row binding when it is inflated.
     */
    public final int bindingVariable;

    /**
     * Only elementsSelected is null-checked; a null centerData fails at the first count or bind.
     */
    public ElementsAdapter(ExerciseFilterListener exerciseFilterListener, GetActivitiesAndSportsCenter getActivitiesAndSportsCenter, int mode, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace, int bindingVariable) {
        Intrinsics.checkNotNullParameter(elementsSelectedToAddOrReplace, "elementsSelected");
        this.callback = exerciseFilterListener;
        this.centerData = getActivitiesAndSportsCenter;
        this.mode = mode;
        this.elementsSelected = elementsSelectedToAddOrReplace;
        this.bindingVariable = bindingVariable;
    }

    // mode 3 lists sports, any other mode lists activities
    @Override
    public final int getItemCount() {
        return this.mode == 3 ? this.centerData.getSports().size() : this.centerData.getActivities().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which makes only this type, so the cast
        // holds.
        SportOrActivityViewHolder sportOrActivityViewHolder = (SportOrActivityViewHolder) holder;
        RequestOptions glideRequestOptions = GlideDefaults.options;
        int mode = this.mode;
        GetActivitiesAndSportsCenter getActivitiesAndSportsCenter = this.centerData;
        View view = sportOrActivityViewHolder.itemView;
        ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace = sportOrActivityViewHolder.elementsSelected;
        ItemAddOrReplaceBinding itemAddOrReplaceBinding = sportOrActivityViewHolder.binding;
        if (mode == 3) {
            Sport sport = getActivitiesAndSportsCenter.getSports().get(position);
            Intrinsics.checkNotNullExpressionValue(sport, "get(...)");
            Sport sport2 = sport;
            itemAddOrReplaceBinding.tvElementName.setText(sport2.getName());
            String url = sport2.getImage().getUrl();
            ImageView imageView = itemAddOrReplaceBinding.ivAddOrReplaceElement;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivAddOrReplaceElement");
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(url).error(com.bumptech.glide.Glide.with(imageView).load((String) null)).apply(glideRequestOptions))
                    .into(imageView);
            boolean sportChecked = false;
            ArrayList<Sport> sportsSelected = elementsSelectedToAddOrReplace.getSportsSelected();
            // Linear search by id, not by object identity: a selected sport with the same id as
            // this row checks the switch even if it is a different instance. An empty selection
            // leaves the switch off.
            if (!(sportsSelected instanceof Collection) || !sportsSelected.isEmpty()) {
                Iterator<Sport> it = sportsSelected.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (it.next().getId() == sport2.getId()) {
                            sportChecked = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            CustomCompactSwitch customCompactSwitch = itemAddOrReplaceBinding.switchElement;
            // Views are recycled, so both the checked state and the listeners are reset on every
            // bind.
            customCompactSwitch.setChecked(sportChecked);
            // Kind 2 tells FilterItemsListener the item is a sport; activities use kind 3 below.
            customCompactSwitch.setOnCheckedChangeListener(new FilterItemsListener(sportOrActivityViewHolder, 2, sport2));
            // The position is captured now; ElementClickListener kind 0 re-reads the sport list
            // when the row is clicked.
            view.setOnClickListener(new ElementClickListener(this, position, 0));
            return;
        }
        Activity activity = getActivitiesAndSportsCenter.getActivities().get(position);
        Intrinsics.checkNotNullExpressionValue(activity, "get(...)");
        Activity activity2 = activity;
        itemAddOrReplaceBinding.tvElementName.setText(activity2.getName());
        String photo = activity2.getPhoto();
        ImageView imageView2 = itemAddOrReplaceBinding.ivAddOrReplaceElement;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivAddOrReplaceElement");
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView2).load(photo).error(com.bumptech.glide.Glide.with(imageView2).load((String) null)).apply(glideRequestOptions))
                .into(imageView2);
        // Same id search as for sports, over the selected activities.
        boolean activityChecked = false;
        ArrayList<Activity> activitiesSelected = elementsSelectedToAddOrReplace.getActivitiesSelected();
        if (!(activitiesSelected instanceof Collection) || !activitiesSelected.isEmpty()) {
            Iterator<Activity> it2 = activitiesSelected.iterator();
            while (true) {
                if (it2.hasNext()) {
                    if (it2.next().getId() == activity2.getId()) {
                        activityChecked = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        CustomCompactSwitch customCompactSwitch2 = itemAddOrReplaceBinding.switchElement;
        customCompactSwitch2.setChecked(activityChecked);
        customCompactSwitch2.setOnCheckedChangeListener(new FilterItemsListener(sportOrActivityViewHolder, 3, activity2));
        // Kind 1 makes ElementClickListener read the activity list.
        view.setOnClickListener(new ElementClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater inflater = tvi.webrtc.OutlinedCode.inflaterFor(recyclerView, "parent");
        // Inflated without attaching, since RecyclerView attaches the row itself.
        ItemAddOrReplaceBinding binding = ItemAddOrReplaceBinding.inflate(inflater, recyclerView, false);
        ItemAddOrReplaceBindingImpl bindingImpl = (ItemAddOrReplaceBindingImpl) binding;
        bindingImpl.bindingVariable = this.bindingVariable;
        // The value is written straight into the generated binding, then dirty flag bit 1 is set
        // under the binding's own lock, and notifyChange plus requestRebind schedule the layout to
        // apply it.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        // Every holder shares the same callback and selection object.
        return new SportOrActivityViewHolder(binding, this.callback, this.elementsSelected);
    }
}
