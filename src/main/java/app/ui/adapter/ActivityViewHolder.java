/*
 * Binds one selectable filter row, for either an activity or a sport, into an
 * ItemExerciseFilterBinding. It sets the title, loads the image through Glide and sets the select
 * switch state. Mode 1 gives single selection: once something is selected, only the first selected
 * item is checked, and the other rows get an overlay. Any other mode gives multi selection, where
 * every item whose id is in the selection list is checked. Each bind reads the
 * ElementsSelectedToAddOrReplace passed at construction. It then installs a FilterItemsListener
 * that carries this holder, a kind code (3 for activities, 2 for sports) and the bound item.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

import bindings.ItemExerciseFilterBinding;

import exercise.ui.ExerciseHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.workout.listeners.ExerciseFilterListener;

import trainingsession.adapters.FilterItemsListener;

public final class ActivityViewHolder extends RecyclerView.ViewHolder {
    public final ItemExerciseFilterBinding binding;
    public final int mode;
    public final ExerciseFilterListener delegate;
    public final ElementsSelectedToAddOrReplace elementsSelected;
    public final int position;

    /**
     * Argument order is binding, mode, delegate, selection state and position. Mode and position
     * are stored as given, without range checks. The binding is dereferenced at once to get the
     * row root.
     */
    public ActivityViewHolder(ItemExerciseFilterBinding binding, int i, ExerciseFilterListener exerciseFilterListener, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace, int i2) {
        super(binding.getRoot());
        // The delegate and the selection state are required and checked before they are stored.
        Intrinsics.checkNotNullParameter(exerciseFilterListener, "delegate");
        Intrinsics.checkNotNullParameter(elementsSelectedToAddOrReplace, "elementsSelected");
        this.binding = binding;
        this.mode = i;
        this.delegate = exerciseFilterListener;
        this.elementsSelected = elementsSelectedToAddOrReplace;
        this.position = i2;
    }

    /**
     * Runs on every bind of a possibly recycled row, so the title, image, checked state and switch
     * listener are all set again here. In multi mode the overlay's visibility and click listener
     * are left as they were.
     */
    public final void bindActivity(Activity activity) {
        ItemExerciseFilterBinding itemSelectableBinding = this.binding;
        // The holder's fixed position is pushed into the binding on each bind, not only at
        // construction.
        itemSelectableBinding.setPosition(this.position);
        itemSelectableBinding.title.setText(activity.getName());
        String photo = activity.getPhoto();
        ImageView imageView = itemSelectableBinding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivAddOrReplaceElement");
        // If loading the photo fails, Glide runs the error request instead, which loads a null
        // model. DiskCacheStrategy.ALL keeps both the fetched data and the decoded result in the
        // disk cache.
        Glide.with(imageView).load(photo).error(Glide.with(imageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        // In single-selection mode only the first selected activity stays enabled
        if (this.mode == 1) {
            // Example in mode 1 with selected ids [4, 9]. Binding id 4 checks the switch and hides
            // the overlay. Binding id 9 fails this test, because only element 0 is compared, and
            // takes the next branch.
            if (!this.elementsSelected.getActivitiesSelected().isEmpty() && this.elementsSelected.getActivitiesSelected().get(0).getId() == activity.getId()) {
                itemSelectableBinding.selectSwitch.setChecked(true);
                itemSelectableBinding.overlay.setVisibility(View.GONE);
                itemSelectableBinding.overlay.setOnClickListener(null);
            } else if (!this.elementsSelected.getActivitiesSelected().isEmpty() && this.elementsSelected.getActivitiesSelected().get(0).getId() != activity.getId()) {
                itemSelectableBinding.selectSwitch.setChecked(false);
                itemSelectableBinding.overlay.setVisibility(View.VISIBLE);
                itemSelectableBinding.overlay.setOnClickListener(ExerciseHelper.menuDecorator);
            } else {
                itemSelectableBinding.selectSwitch.setChecked(false);
                itemSelectableBinding.overlay.setVisibility(View.GONE);
                itemSelectableBinding.overlay.setOnClickListener(null);
            }
        } else {
            CustomCompactSwitch customCompactSwitch = itemSelectableBinding.selectSwitch;
            // Multi mode checks the activity selection list, matching by
            // id.
            Collection<?> activitiesSelected = this.elementsSelected.getActivitiesSelected();
            // Linear scan by id that stops at the first match. With selected ids [4, 9] and
            // activity id 9, it sets z2 on the second element. An empty list leaves z2 false. Each
            // element is cast to Activity, so an element of another type throws
            // ClassCastException.
            boolean z2 = false;
            if (!(activitiesSelected instanceof Collection) || !activitiesSelected.isEmpty()) {
                Iterator<?> it = activitiesSelected.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((Activity) it.next()).getId() == activity.getId()) {
                            z2 = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // In multi mode, any number of rows can be checked at once, one for each matching id.
            customCompactSwitch.setChecked(z2);
        }
        // The listener is installed after setChecked above, so the new listener is not the one
        // notified of that programmatic change.
        itemSelectableBinding.selectSwitch.setOnCheckedChangeListener(new FilterItemsListener(this, 3, activity));
    }

    /**
     * Same flow as bindActivity, but it reads the sport selection list and takes the image URL
     * from the sport's image object.
     */
    public final void bindSport(Sport sport) {
        ItemExerciseFilterBinding itemSelectableBinding = this.binding;
        itemSelectableBinding.setPosition(this.position);
        itemSelectableBinding.title.setText(sport.getName());
        // getImage() must be non-null here, because getUrl() is called on it directly.
        String url = sport.getImage().getUrl();
        ImageView imageView = itemSelectableBinding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivAddOrReplaceElement");
        Glide.with(imageView).load(url).error(Glide.with(imageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        // In single-selection mode only the first selected sport stays enabled
        if (this.mode == 1) {
            // Example in mode 1 with selected sport ids [2, 8]. Sport 2 is checked with no
            // overlay. Sport 8 is unchecked and covered by the overlay.
            if (!this.elementsSelected.getSportsSelected().isEmpty() && this.elementsSelected.getSportsSelected().get(0).getId() == sport.getId()) {
                itemSelectableBinding.selectSwitch.setChecked(true);
                itemSelectableBinding.overlay.setVisibility(View.GONE);
                itemSelectableBinding.overlay.setOnClickListener(null);
            } else if (!this.elementsSelected.getSportsSelected().isEmpty() && this.elementsSelected.getSportsSelected().get(0).getId() != sport.getId()) {
                itemSelectableBinding.selectSwitch.setChecked(false);
                itemSelectableBinding.overlay.setVisibility(View.VISIBLE);
                itemSelectableBinding.overlay.setOnClickListener(ExerciseHelper.menuDecorator);
            } else {
                itemSelectableBinding.selectSwitch.setChecked(false);
                itemSelectableBinding.overlay.setVisibility(View.GONE);
                itemSelectableBinding.overlay.setOnClickListener(null);
            }
        } else {
            CustomCompactSwitch customCompactSwitch = itemSelectableBinding.selectSwitch;
            // Sport ids are matched against the sport selection list in multi mode.
            Collection<?> sportsSelected = this.elementsSelected.getSportsSelected();
            boolean z2 = false;
            // Same id scan as for activities, but over the sport list. Elements are cast to Sport.
            if (!(sportsSelected instanceof Collection) || !sportsSelected.isEmpty()) {
                Iterator<?> it = sportsSelected.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((Sport) it.next()).getId() == sport.getId()) {
                            z2 = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            customCompactSwitch.setChecked(z2);
        }
        // Sports pass kind code 2 where activities pass 3, together with the bound sport.
        itemSelectableBinding.selectSwitch.setOnCheckedChangeListener(new FilterItemsListener(this, 2, sport));
    }
}
