/*
 * Shows an exercise list in a RecyclerView as a header row, one row per exercise and an add row at
 * the end. getItemCount and getItemViewType map adapter positions onto the exercises list shifted
 * by one. onCreateViewHolder inflates a holder for each view type, and onBindViewHolder fills it
 * from the shared list, the header data and the listener. Circuit exercises get a circuit row that
 * is told whether it opens, continues or closes its circuit; other exercises get a plain row.
 */
package app.obsalin;

import app.ui.adapter.CircuitPosition;
import app.ui.adapter.ExerciseBindingViewHolder;
import app.ui.adapter.ExerciseListHeaderData;
import app.ui.adapter.ExerciseViewHolder;
import app.ui.adapter.HeaderViewHolder;
import app.ui.adapter.SelectorItem;

import app.workout.listeners.ExerciseListener;
import kotlin.jvm.internal.Intrinsics;

import bindings.ItemAddBinding;

import bindings.EffortValues;
import bindings.ExerciseCircuitBinding;

import bindings.HeaderBinding;

import includes.ActionButtonBinding;


import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import java.util.ArrayList;

public final class ExerciseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RegionalConfigurationDataSettings regionalSettings;

    /**
     * Raw list whose elements are cast to Exercise; adapter position p shows element p - 1, so a
     * change to it must be followed by a rebind.
     */
    public final ArrayList exercises;

    public final ExerciseListHeaderData owner;

    public final ExerciseListener actions;

    /**
     * Background of the add button, also passed to every row holder except the header.
     */
    public final int color;

    public final String title;

    /**
     * Passed only to the add-row holder.
     */
    public final int circuitColor;

    public ExerciseListAdapter(ExerciseListHeaderData owner, ArrayList listExercise, ExerciseListener actions, RegionalConfigurationDataSettings regionalSettings, int color, int circuitColor, String title) {
        super();
        Intrinsics.checkNotNullParameter(listExercise, "listExercise");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.owner = owner;
        this.exercises = listExercise;
        this.actions = actions;
        this.regionalSettings = regionalSettings;
        this.color = color;
        this.circuitColor = circuitColor;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        // Two extra rows, the header first and the add row last, so an empty list still gives a
        // count of 2.
        return this.exercises.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // View types are 0 header, 1 plain exercise, 2 add row and 3 circuit exercise. With 3
        // exercises the count is 5: position 0 is the header, position 4 the add row, and
        // positions 1 to 3 read exercises 0 to 2.
        if (position == 0) {
            type = 0;
        } else if (position == this.getItemCount() - 1) {
            type = 2;
        } else {
            type = ((Exercise) this.exercises.get(position - 1)).isCircuit() ? 3 : 1;
        }
        return type;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than 0, 2 or 3 falls through to the plain exercise row, which
        // matches type 1 from getItemViewType.
        if (viewType == 0) {
            return (RecyclerView.ViewHolder)(new HeaderViewHolder(HeaderBinding.inflate(inflater, parent), this.title));
        } else {
            RegionalConfigurationDataSettings regionalSettings;
            if (viewType == 2) {
                ItemAddBinding binding1 = ItemAddBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding1, "inflate(...)");
                // Only the background colour is set here; the tint list is applied again on every
                // bind.
                binding1.addButton.setBackgroundColor(this.color);
                return new SelectorItem(binding1, false, this.color, this.circuitColor);
            } else {
                if (viewType == 3) {
                    ExerciseCircuitBinding binding = ExerciseCircuitBinding.inflate(inflater, parent);
                    regionalSettings = this.regionalSettings;
                    return new ExerciseViewHolder(binding, regionalSettings, false, this.color);
                } else {
                    EffortValues binding2 = EffortValues.inflate(inflater, parent, false);
                    Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
                    regionalSettings = this.regionalSettings;
                    return (RecyclerView.ViewHolder)(new ExerciseBindingViewHolder(binding2, regionalSettings, false, this.color));
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are dispatched by holder class rather than by view type, so each holder class must
        // stay tied to exactly one view type.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(this.owner, this.actions);
        } else if (holder instanceof SelectorItem) {
            SelectorItem selectorItem = (SelectorItem) holder;
            Intrinsics.checkNotNullParameter(this.actions, "actions");
            ItemAddBinding addBinding = selectorItem.source;
            TextView label = addBinding.label;
            View selectorView = selectorItem.itemView;
            // Label text and button tint are resolved from resources against the row's context on
            // every bind.
            label.setText(selectorView.getContext().getString(2131952563));
            ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(selectorView.getContext(), 2131099826));
            FloatingActionButton addButton = addBinding.addButton;
            addButton.setBackgroundTintList(tint);
            // The add row and the action buttons of the exercise cards below (circuit and plain
            // rows) all ask the screen to refresh, as the shared click listener did for codes 0-2.
            addButton.setOnClickListener(view -> this.actions.onRefresh());
        } else {
            View itemView = holder.itemView;
            CircuitPosition viewPosition;
            Exercise exercise;
            // The circuit position is read from the neighbours. It is INIT unless a previous
            // exercise exists with the same circuit id and either the current one is not a circuit
            // or the previous one is. If that holds, it is NORMAL when a next exercise exists in
            // the same circuit and is itself a circuit, otherwise END. For three circuit exercises
            // with one id at positions 1 to 3, the results are INIT, NORMAL and END.
            if (holder instanceof ExerciseViewHolder) {
                // Where the exercise sits inside its circuit: first, middle or last
                viewPosition = position - 2 >= 0 && ((Exercise) this.exercises.get(position
                        - 1)).getIdCircuit() == ((Exercise) this.exercises.get(position
                        - 2)).getIdCircuit() && (!((Exercise) this.exercises.get(position
                        - 1)).isCircuit() || ((Exercise) this.exercises.get(position
                        - 2)).isCircuit()) ?
                        (position < this.exercises.size() &&
                                ((Exercise) this.exercises.get(position
                                        - 1)).getIdCircuit() ==
                                ((Exercise) this.exercises.get(position)).getIdCircuit() && ((Exercise) this.exercises.get(position)).isCircuit() ? CircuitPosition.NORMAL : CircuitPosition.END) : CircuitPosition.INIT;
                ExerciseViewHolder exerciseHolder = (ExerciseViewHolder) holder;
                exercise = (Exercise) this.exercises.get(position - 1);
                Intrinsics.checkNotNullExpressionValue(exercise, "get(...)");
                Intrinsics.checkNotNullParameter(this.actions, "actions");
                // The drawables and tint below are set after bindExercise, so they replace
                // anything the holder put on the same views.
                exerciseHolder.bindExercise(exercise, this.actions, viewPosition);
                ExerciseCircuitBinding circuitBinding = exerciseHolder.binding;
                AppCompatImageView exerciseImage = circuitBinding.exerciseItem.statusIcon;
                Context context = circuitBinding.getRoot().getContext();
                exerciseImage.setImageDrawable(ContextCompat.getDrawable(context, 2131231168));
                EffortValues effortValues = circuitBinding.exerciseItem;
                effortValues.actionButton.icon.setImageDrawable(ContextCompat.getDrawable(circuitBinding.getRoot().getContext(), 2131231132));
                effortValues.actionButton.icon.setImageTintList(ContextCompat.getColorStateList(circuitBinding.getRoot().getContext(), 2131099826));
                effortValues.actionButton.card.setOnClickListener(view -> this.actions.onRefresh());
                // The listener captures this bind's position and code 0. Plain rows use code 1.
                itemView.setOnClickListener(new ExerciseRemoveClickListener(this, position, 0));
            } else {
                // Every holder that is neither a header, an add row nor a circuit row is cast
                // here; onCreateViewHolder builds only ExerciseBindingViewHolder for that case.
                ExerciseBindingViewHolder exerciseRecoveryHolder = (ExerciseBindingViewHolder) holder;
                exercise = (Exercise) this.exercises.get(position - 1);
                Intrinsics.checkNotNullExpressionValue(exercise, "get(...)");
                Intrinsics.checkNotNullParameter(this.actions, "actions");
                exerciseRecoveryHolder.bindExercise(exercise, this.actions);
                EffortValues effortValues = exerciseRecoveryHolder.binding;
                AppCompatImageView exerciseImage = effortValues.statusIcon;
                View root = effortValues.getRoot();
                exerciseImage.setImageDrawable(ContextCompat.getDrawable(root.getContext(), 2131231168));
                ActionButtonBinding actionButton = effortValues.actionButton;
                actionButton.icon.setImageDrawable(ContextCompat.getDrawable(root.getContext(), 2131231132));
                actionButton.icon.setImageTintList(ContextCompat.getColorStateList(root.getContext(), 2131099826));
                actionButton.card.setOnClickListener(view -> this.actions.onRefresh());
                itemView.setOnClickListener(new ExerciseRemoveClickListener(this, position, 1));
            }
        }
    }
}
