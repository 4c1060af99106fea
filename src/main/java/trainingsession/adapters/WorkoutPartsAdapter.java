/*
 * Lists a workout's exercises in a RecyclerView, with a header at position 0, one row per element
 * of workoutList at positions 1 to size, and an add row last. Circuit exercises use a circuit
 * layout, and their start, middle or end place in the circuit is worked out from the neighbouring
 * list elements at bind time; plain exercises use a simpler row. Both kinds of exercise row show a
 * status icon taken from the completion and date fields, plus an action button whose listener
 * depends on editable, showInfo and the holder's detailed flag. All actions go to the
 * ExerciseActionListener. The list is held as passed in; removeExercise and updateExercise change
 * it and notify positions shifted by one for the header.
 */
package trainingsession.adapters;

import kotlin.jvm.internal.Intrinsics;

import bindings.EffortValues;
import bindings.ExerciseCircuitBinding;
import bindings.HeaderBinding;
import bindings.ItemAddBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.adapter.ActionClickListener;
import app.ui.adapter.CircuitPosition;
import app.ui.adapter.ExerciseBindingViewHolder;
import app.ui.adapter.ExerciseClickListener;
import app.ui.adapter.ExerciseListHeaderData;
import app.ui.adapter.ExerciseViewHolder;
import app.ui.adapter.HeaderViewHolder;
import app.ui.adapter.SelectorItem;
import app.workout.listeners.ExerciseActionListener;
import includes.ActionButtonBinding;

public final class WorkoutPartsAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference as passed to the constructor; list index n is adapter position n + 1.
     */
    public final ArrayList workoutList;
    public final ExerciseActionListener actions;
    /**
     * Handed to the header holder on every bind.
     */
    public final ExerciseListHeaderData headerListener;
    public final boolean editable;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final boolean showInfo;
    public final int workoutType;
    public final String title;
    /**
     * Passed only to the add-row holder.
     */
    public final int circuitLimit;
    public final boolean showNotes;

    public WorkoutPartsAdapter(boolean editable, ExerciseListHeaderData headerListener, ArrayList listWorkout, ExerciseActionListener actions, RegionalConfigurationDataSettings regionalConfig, boolean showInfo, boolean showNotes, int workoutType, int circuitLimit, String title) {
        Intrinsics.checkNotNullParameter(listWorkout, "listWorkout");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.editable = editable;
        this.headerListener = headerListener;
        this.workoutList = listWorkout;
        this.actions = actions;
        this.regionalConfig = regionalConfig;
        this.showInfo = showInfo;
        this.showNotes = showNotes;
        this.workoutType = workoutType;
        this.circuitLimit = circuitLimit;
        this.title = title;
    }

    @Override
    public final int getItemCount() {
        // A header row and an add row surround the exercises, so an empty list still gives 2 rows.
        return this.workoutList.size() + 2;
    }

    // View types: 0 header, 1 exercise, 2 add row, 3 circuit exercise
    @Override
    public final int getItemViewType(int i) {
        // The header test comes before the last-row test. With 3 exercises, getItemCount() is 5: position 0
        // is type 0, position 4 is type 2, and positions 1 to 3 read list items 0 to 2.
        return i == 0 ? 0 : i == getItemCount() - 1 ? 2 : ((Exercise) this.workoutList.get(i - 1)).isCircuit() ? 3 : 1;
    }

    /**
     * The branch is chosen by holder class, not by view type. Type 3 gives an ExerciseViewHolder
     * and type 1 gives an ExerciseBindingViewHolder (see onCreateViewHolder), so the last branch handles every
     * non-circuit exercise.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The header data and listener are rebound each time.
        if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).bind(this.headerListener, this.actions);
        } else if (viewHolder instanceof SelectorItem) {
            SelectorItem selectorItem = (SelectorItem) viewHolder;
            ExerciseActionListener exerciseActionListener = this.actions;
            Intrinsics.checkNotNullParameter(exerciseActionListener, "actions");
            ItemAddBinding itemAddBinding = selectorItem.source;
            tvi.webrtc.OutlinedCode.setStringResource(selectorItem.itemView, 2131952563, itemAddBinding.label);
            // Editable add rows color the fab from the holder's viewType and index fields, read as
            // color ints, and send action 0; read-only rows use a fixed color resource and send
            // action 1.
            if (this.editable) {
                itemAddBinding.fab.setBackgroundTintList(ColorStateList.valueOf(selectorItem.viewType));
                ColorStateList valueOf = ColorStateList.valueOf(selectorItem.index);
                FloatingActionButton floatingActionButton = itemAddBinding.fab;
                floatingActionButton.setImageTintList(valueOf);
                floatingActionButton.setOnClickListener(new ActionClickListener(exerciseActionListener, 0));
            } else {
                Context context = selectorItem.itemView.getContext();
                itemAddBinding.fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099826)));
                itemAddBinding.fab.setOnClickListener(new ActionClickListener(exerciseActionListener, 1));
            }
            // A selected holder hides its label, its fab and the whole row.
            boolean selected = selectorItem.selected;
            itemAddBinding.label.setVisibility(selected ? View.GONE : View.VISIBLE);
            itemAddBinding.fab.setVisibility(selected ? View.GONE : View.VISIBLE);
            selectorItem.itemView.setVisibility(selected ? View.GONE : View.VISIBLE);
        } else if (viewHolder instanceof ExerciseViewHolder) {
            // Position i maps to list element i - 1 because of the header.
            Object item = this.workoutList.get(i - 1);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            Exercise exercise = (Exercise) item;
            // Equals the number of exercises in the list, and is passed to ExerciseClickListener.
            int itemCount = getItemCount() - 2;
            ExerciseActionListener exerciseActionListener2 = this.actions;
            // INIT when there is no previous exercise, when it has a different circuit id, or when
            // this one is a circuit and the previous one is not. Otherwise the result is NORMAL
            // when the next exercise exists, shares the circuit id and is a circuit, else END.
            // Example: three circuit exercises with one id at positions 1 to 3 give INIT, NORMAL,
            // END.
            int previousIndex = i - 2;
            // Where this exercise sits inside its circuit: first, middle or last
            CircuitPosition circuitPosition = previousIndex >= 0
                    && ((Exercise) this.workoutList.get(i - 1)).getIdCircuit() == ((Exercise) this.workoutList.get(previousIndex)).getIdCircuit()
                    && (!((Exercise) this.workoutList.get(i - 1)).isCircuit() || ((Exercise) this.workoutList.get(previousIndex)).isCircuit())
                    ? i < this.workoutList.size()
                    && ((Exercise) this.workoutList.get(i - 1)).getIdCircuit() == ((Exercise) this.workoutList.get(i)).getIdCircuit()
                    && ((Exercise) this.workoutList.get(i)).isCircuit() ? CircuitPosition.NORMAL : CircuitPosition.END : CircuitPosition.INIT;
            Intrinsics.checkNotNullParameter(exerciseActionListener2, "actions");
            ((ExerciseViewHolder) viewHolder).bindExercise(exercise, exerciseActionListener2, circuitPosition);
            ExerciseCircuitBinding diaryBinding = ((ExerciseViewHolder) viewHolder).binding;
            AppCompatImageView appCompatImageView = diaryBinding.exerciseItem.statusIcon;
            Context context = diaryBinding.getRoot().getContext();
            String dateValidation;
            int statusIconRes;
            // A completed exercise with a validation date gets one drawable, an uncompleted one
            // with a cancellation date another, and every other case, including completed without
            // a validation date, a third.
            if (exercise.isCompleted() && (dateValidation = exercise.getDateValidation()) != null && dateValidation.length() != 0) {
                statusIconRes = 2131231018;
            } else if (!exercise.isCompleted()) {
                String dateCancelation = exercise.getDateCancelation();
                if (dateCancelation != null && dateCancelation.length() != 0) {
                    statusIconRes = 2131231011;
                } else {
                    statusIconRes = 2131231168;
                }
            } else {
                statusIconRes = 2131231168;
            }
            appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, statusIconRes));
            EffortValues effortValues = diaryBinding.exerciseItem;
            AppCompatImageView appCompatImageView2 = effortValues.actionButton.icon;
            Context context2 = diaryBinding.getRoot().getContext();
            // The action icon is reset on each bind before it is tinted, so a recycled row does
            // not keep an old icon.
            appCompatImageView2.setImageDrawable(ContextCompat.getDrawable(context2, 2131231132));
            // Read-only with showInfo: grey tint, and the card sends action 2 unless the holder is
            // detailed, in which case its container is disabled. Otherwise the icon is tinted from
            // the holder's position field, and the card calls ExerciseClickListener with mode 0.
            if (!this.editable && this.showInfo) {
                AppCompatImageView appCompatImageView3 = effortValues.actionButton.icon;
                Context context3 = diaryBinding.getRoot().getContext();
                appCompatImageView3.setImageTintList(ContextCompat.getColorStateList(context3, 2131099826));
                if (!((ExerciseViewHolder) viewHolder).isDetailed) {
                    effortValues.actionButton.card.setOnClickListener(new ActionClickListener(exerciseActionListener2, 2));
                    effortValues.actionButton.container.setEnabled(true);
                } else {
                    effortValues.actionButton.container.setEnabled(false);
                }
            } else {
                effortValues.actionButton.icon.setImageTintList(ColorStateList.valueOf(((ExerciseViewHolder) viewHolder).position));
                effortValues.actionButton.card.setOnClickListener(new ExerciseClickListener(exerciseActionListener2, exercise, itemCount, this.editable, 0));
            }
            ((ExerciseViewHolder) viewHolder).itemView.setOnClickListener(new trainingsession.adapters.ExerciseClickListener(this, i, 0));
        } else {
            // Applies the same status-icon and action-button rules as the circuit branch, but with
            // action 3 and click mode 1.
            Object item2 = this.workoutList.get(i - 1);
            Intrinsics.checkNotNullExpressionValue(item2, "get(...)");
            Exercise exercise2 = (Exercise) item2;
            int itemCount2 = getItemCount() - 2;
            ExerciseActionListener exerciseActionListener3 = this.actions;
            Intrinsics.checkNotNullParameter(exerciseActionListener3, "actions");
            ((ExerciseBindingViewHolder) viewHolder).bindExercise(exercise2, exerciseActionListener3);
            EffortValues effortValues2 = ((ExerciseBindingViewHolder) viewHolder).binding;
            // The holder's position field is used as the execution text color.
            effortValues2.tvExecution.setTextColor(((ExerciseBindingViewHolder) viewHolder).position);
            View view = effortValues2.getRoot();
            Context context4 = view.getContext();
            String dateValidation2;
            int statusIconRes2;
            if (exercise2.isCompleted() && (dateValidation2 = exercise2.getDateValidation()) != null && dateValidation2.length() != 0) {
                statusIconRes2 = 2131231018;
            } else if (!exercise2.isCompleted()) {
                String dateCancelation2 = exercise2.getDateCancelation();
                if (dateCancelation2 != null && dateCancelation2.length() != 0) {
                    statusIconRes2 = 2131231011;
                } else {
                    statusIconRes2 = 2131231168;
                }
            } else {
                statusIconRes2 = 2131231168;
            }
            effortValues2.statusIcon.setImageDrawable(ContextCompat.getDrawable(context4, statusIconRes2));
            ActionButtonBinding listItemBinding = effortValues2.actionButton;
            listItemBinding.icon.setImageDrawable(ContextCompat.getDrawable(view.getContext(), 2131231132));
            if (!this.editable && this.showInfo) {
                listItemBinding.icon.setImageTintList(ContextCompat.getColorStateList(view.getContext(), 2131099826));
                if (!((ExerciseBindingViewHolder) viewHolder).isDetailed) {
                    listItemBinding.card.setOnClickListener(new ActionClickListener(exerciseActionListener3, 3));
                    listItemBinding.container.setEnabled(true);
                } else {
                    listItemBinding.container.setEnabled(false);
                }
            } else {
                listItemBinding.icon.setImageTintList(ColorStateList.valueOf(((ExerciseBindingViewHolder) viewHolder).position));
                listItemBinding.card.setOnClickListener(new ExerciseClickListener(exerciseActionListener3, exercise2, itemCount2, this.editable, 1));
            }
            ((ExerciseBindingViewHolder) viewHolder).itemView.setOnClickListener(new trainingsession.adapters.ExerciseClickListener(this, i, 1));
        }
    }

    /**
     * Type 0 gives the header with the title, 2 the add row with the notes flag, workout type and
     * circuit limit, 3 a circuit exercise, and any other type a plain exercise row.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater from = tvi.webrtc.OutlinedCode.inflaterFor(recyclerView, "parent");
        if (i == 0) {
            return new HeaderViewHolder(HeaderBinding.inflate(from, recyclerView), this.title);
        }
        if (i == 2) {
            ItemAddBinding itemAddBinding = ItemAddBinding.inflate(from, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(itemAddBinding, "inflate(...)");
            return new SelectorItem(itemAddBinding, this.showNotes, this.workoutType, this.circuitLimit);
        }
        if (i == 3) {
            return new ExerciseViewHolder(ExerciseCircuitBinding.inflate(from, recyclerView), this.regionalConfig, this.showNotes, this.workoutType);
        }
        EffortValues effortValues = EffortValues.inflate(from, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(effortValues, "inflate(...)");
        return new ExerciseBindingViewHolder(effortValues, this.regionalConfig, this.showNotes, this.workoutType);
    }

    /**
     * Finds the position by idExerciseDetail before removing, because afterwards the element would
     * no longer be found. The removal itself uses ArrayList.remove(Object), which matches by
     * equals, and notifications are sent only when the id lookup found a match.
     */
    public final void removeExercise(Exercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        int indexOfExercise = indexOfExercise(exercise);
        this.workoutList.remove(exercise);
        // List index 2 becomes adapter position 3, one past the header.
        if (indexOfExercise >= 0) {
            notifyItemRangeRemoved(indexOfExercise + 1, 1);
            // The range starts at 1 to skip the header. getItemCount() - 1 covers the remaining exercise rows
            // plus the add row, so circuit positions of neighbours are bound again.
            notifyItemRangeChanged(1, getItemCount() - 1, null);
        }
    }

    /**
     * Linear scan that returns the index of the first element whose idExerciseDetail equals the
     * argument's, or -1; this is a list index, and the adapter position is one higher.
     */
    public final int indexOfExercise(Exercise exercise) {
        Iterator it = this.workoutList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (((Exercise) it.next()).getIdExerciseDetail() == exercise.getIdExerciseDetail()) {
                break;
            }
            i++;
        }
        return i;
    }

    /**
     * Copies only the completion flag, cancellation date and validation date onto the stored
     * instance, keeping its other fields, then refreshes that row. Nothing changes when no element
     * has the same idExerciseDetail.
     */
    public final void updateExercise(Exercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        int indexOfExercise = indexOfExercise(exercise);
        if (indexOfExercise >= 0) {
            Exercise exercise2 = (Exercise) this.workoutList.get(indexOfExercise);
            exercise2.setCompleted(exercise.isCompleted());
            exercise2.setDateCancelation(exercise.getDateCancelation());
            exercise2.setDateValidation(exercise.getDateValidation());
            // Shifted by one for the header row before notifying.
            indexOfExercise++;
            notifyItemChanged(indexOfExercise);
        }
    }
}
