/*
 * Lists one exercise's details in a RecyclerView: a header row at position 0, one row per serie
 * from editSeriesData, an add-serie row for workout types 5 to 7, and a name and observations row
 * last. getItemCount and getItemViewType work out this layout from exercise.getIdTypeWorkout() and
 * the size of the serie list. onCreateViewHolder maps view types 1 to 4 to holders, and
 * onBindViewHolder picks its branch by holder class. Every listener it wires reports to the
 * actions listener given to the constructor, and the editable flag switches between editing
 * listeners and colors and read-only ones. Three pieces of state last across calls: one cached
 * header holder, the most recent name holder, and the text watcher attached to each name input
 * field.
 */
package trainingsession.adapters;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import databinding.ExerciseItemBinding;
import databinding.ExerciseNameBinding;
import bindings.ItemAddBinding;
import databinding.SerieFieldsBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import app.ui.editor.EditSerieClickListener;
import app.diary2.ShortcutClickListener;
import app.workout.listeners.SerieEditAwareListener;
import diary.components.TextChangeWatcher;
import tabs.TabSelectedHandler;
import workout.ui.ExerciseItemViewHolder;
import workout.ui.ExerciseNameViewHolder;
import workout.ui.EditSerieViewHolder;
import workout.ui.SerieFieldsViewHolder;
import workout.ui.RemoveSerieClickListener;
import workout.ui.WorkoutDetailsClickListener;

public final class ExerciseDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RegionalConfigurationDataSettings regionalConfig;
    public final SerieEditAwareListener actions;
    public final boolean editable;
    public final boolean showNotes;
    public final TimeZoneData timeZoneData;
    public final boolean showDetails;
    public final FragmentManager childFragmentManager;
    public final Exercise exercise;
    public final String title;
    /**
     * Only the length of this array decides whether the header image gets a tint and a click
     * listener; the array itself is passed to the header bind and to EditSerieClickListener.
     */
    public final Execution[] executions;
    public final HistoricalSession[] series;
    public final EditSerieData editSeriesData;
    /**
     * Set on the header and name bindings and passed to the add-serie and serie-field holders.
     */
    public final int headerCount;
    /**
     * Passed only to the add-serie holder; the row layout itself is decided from
     * exercise.getIdTypeWorkout(), not from this field.
     */
    public final int workoutType;
    /**
     * Replaced by each name-row holder that onCreateViewHolder creates, so it refers to the latest
     * one.
     */
    public ExerciseNameViewHolder observationsHolder;
    /**
     * Created on the first header request and then returned for every later one, so each header
     * position shares this one holder.
     */
    public ExerciseItemViewHolder headerHolder;
    /**
     * Tracks the watcher currently attached to each name input field, so onBindViewHolder can
     * detach it before attaching another; without this a recycled row would keep every watcher it
     * was ever given.
     */
    private final Map<TextView, TextChangeWatcher> nameWatchers = new HashMap<>();

    /**
     * editSerieData is not required. getItemCount() and onBindViewHolder() both handle it being
     * null, in which case only the fixed rows are shown.
     */
    public ExerciseDetailsAdapter(boolean editable, String title, Exercise exercise, Execution[] executions, HistoricalSession[] series, EditSerieData editSerieData, WorkoutDetailsFragment actions, RegionalConfigurationDataSettings regionalConfig, TimeZoneData timeZoneData, FragmentManager childFragmentManager, boolean showDetails, boolean showNotes, int headerCount, int workoutType) {
        // Only these four arguments are rejected when null here; regionalConfig, timeZoneData,
        // actions and childFragmentManager are checked later, in the bind paths that use them.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        Intrinsics.checkNotNullParameter(executions, "executions");
        Intrinsics.checkNotNullParameter(series, "series");
        this.editable = editable;
        this.title = title;
        this.exercise = exercise;
        this.executions = executions;
        this.series = series;
        this.editSeriesData = editSerieData;
        this.actions = actions;
        this.regionalConfig = regionalConfig;
        this.timeZoneData = timeZoneData;
        this.childFragmentManager = childFragmentManager;
        this.showDetails = showDetails;
        this.showNotes = showNotes;
        this.headerCount = headerCount;
        this.workoutType = workoutType;
    }

    /**
     * Row count is the header, plus an add-serie row for workout types 5 to 7, plus one row per
     * serie and the name row when the serie list exists. Example: type 6 with 3 series gives 2 +
     * (3 + 1) = 6; type 2 with null editSeriesData gives 1.
     */
    @Override
    public final int getItemCount() {
        Exercise exercise = this.exercise;
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        int idTypeWorkout = exercise.getIdTypeWorkout();
        int i = 0;
        // Workout types 5 to 7 get an extra add-serie row
        int fixedRows = (5 <= idTypeWorkout && idTypeWorkout < 8 ? 1 : 0) + 1;
        EditSerieData editSerieData = this.editSeriesData;
        if (editSerieData != null) {
            EditSerieList memberWorkoutDetails = editSerieData.getMemberWorkoutDetails();
            if (memberWorkoutDetails != null) {
                // The extra 1 is the trailing name row, counted together with the series.
                i = memberWorkoutDetails.size() + 1;
            }
        }
        return fixedRows + i;
    }

    /**
     * Type 1 is the header at position 0, type 2 the last row, type 3 the add-serie row just
     * before it for workout types 5 to 7, and type 4 every serie row. Example: type 6 with 3
     * series (6 rows) gives 1, 4, 4, 4, 3, 2.
     */
    @Override
    public final int getItemViewType(int i) {
        if (i == 0) {
            return 1;
        }
        // Tested after position 0, so a list of a single row shows only the header.
        if (i == getItemCount() - 1) {
            return 2;
        }
        Exercise exercise = this.exercise;
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        int idTypeWorkout = exercise.getIdTypeWorkout();
        // For other workout types -1 matches no position, so no row gets type 3.
        int itemCount = (5 <= idTypeWorkout && idTypeWorkout < 8) ? getItemCount() - 2 : -1;
        return i == itemCount ? 3 : 4;
    }

    /**
     * The branch is chosen by holder class; each branch copies adapter fields into its holder and
     * wires listeners that report to actions.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean editable = this.editable;
        EditSerieData editSerieData = this.editSeriesData;
        boolean isHeader = viewHolder instanceof ExerciseItemViewHolder;
        RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfig;
        TimeZoneData timeZoneData = this.timeZoneData;
        SerieEditAwareListener serieEditAwareListener = this.actions;
        Exercise exercise = this.exercise;
        if (isHeader) {
            // The header stays unbound when there is no serie data or no member detail.
            if (editSerieData != null && editSerieData.getMemberWorkoutDetails() != null && editSerieData.getMemberWorkoutDetails().size() > 0) {
                // The first serie's date is passed to the header as its session historical date.
                String datePerformed = editSerieData.getMemberWorkoutDetails().get(0).getDatePerformed();
                ExerciseItemViewHolder exerciseItemViewHolder = (ExerciseItemViewHolder) viewHolder;
                String title = this.title;
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(exercise, "exercise");
                Execution[] executionArr = this.executions;
                Intrinsics.checkNotNullParameter(executionArr, "executions");
                Intrinsics.checkNotNullParameter(serieEditAwareListener, "actions");
                FragmentManager serieEditorHost = this.childFragmentManager;
                Intrinsics.checkNotNullParameter(serieEditorHost, "childFragmentManager");
                Intrinsics.checkNotNullParameter(datePerformed, "sessionHistoricalDate");
                Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
                Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
                HistoricalSession[] historicalSessionArr = this.series;
                Intrinsics.checkNotNullParameter(historicalSessionArr, "series");
                boolean showDetails = this.showDetails;
                ExerciseItemViewHolder.bind(exerciseItemViewHolder, title, exercise, serieEditAwareListener, showDetails, datePerformed, timeZoneData, regionalConfigurationDataSettings, historicalSessionArr, executionArr, false, 512);
                ExerciseItemBinding exerciseItemBinding = exerciseItemViewHolder.binding;
                // The add button appears only in summary mode (showDetails false) for workout
                // types 5 to 7; otherwise it is INVISIBLE, which still keeps its layout space.
                if (!showDetails) {
                    int idTypeWorkout = exercise.getIdTypeWorkout();
                    if (5 <= idTypeWorkout && idTypeWorkout <= 7) {
                        exerciseItemBinding.addButton.setVisibility(View.VISIBLE);
                        exerciseItemBinding.addButton.setOnClickListener(new WorkoutDetailsClickListener(serieEditAwareListener, 1));
                    } else {
                        exerciseItemBinding.addButton.setVisibility(View.INVISIBLE);
                    }
                } else {
                    exerciseItemBinding.addButton.setVisibility(View.INVISIBLE);
                }
                // With no executions the image keeps whatever tint, listener and visibility the
                // holder already had.
                if (executionArr.length != 0) {
                    View view = exerciseItemViewHolder.itemView;
                    // Editable headers open the serie editor through the child fragment manager;
                    // read-only ones use a different tint and only report the click to actions.
                    if (editable) {
                        ImageView imageView = exerciseItemBinding.image;
                        Context context = view.getContext();
                        imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099756)));
                        exerciseItemBinding.image.setOnClickListener(new EditSerieClickListener(exerciseItemViewHolder, serieEditorHost, executionArr, serieEditAwareListener, 3));
                    } else {
                        ImageView imageView = exerciseItemBinding.image;
                        Context context = view.getContext();
                        imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099826)));
                        exerciseItemBinding.image.setOnClickListener(new WorkoutDetailsClickListener(serieEditAwareListener, 2));
                    }
                    // The image is shown when the holder's showImage flag is false and removed
                    // from layout when it is true.
                    exerciseItemBinding.image.setVisibility(!exerciseItemViewHolder.showImage ? View.VISIBLE : View.GONE);
                }
            }
        } else if (viewHolder instanceof ExerciseNameViewHolder) {
            ExerciseNameViewHolder exerciseNameViewHolder = (ExerciseNameViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(exercise, "exercise");
            Intrinsics.checkNotNullParameter(serieEditAwareListener, "actions");
            exerciseNameViewHolder.bind(exercise);
            ExerciseNameBinding exerciseNameBinding = exerciseNameViewHolder.binding;
            TextView observationsText = exerciseNameBinding.observationsText;
            String observations = exercise.getObservations();
            String observationsLabel;
            // A null or empty observation shows a string resource instead; the inner check keeps
            // the label non-null.
            if (observations != null && observations.length() != 0) {
                observationsLabel = exercise.getObservations();
                if (observationsLabel == null) {
                    observationsLabel = "";
                }
            } else {
                observationsLabel = exerciseNameViewHolder.itemView.getContext().getString(2131953205);
            }
            observationsText.setText(observationsLabel);
            TabLayout tabLayout = exerciseNameBinding.tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayoutTabsFragment");
            // A tab listener tied to this holder is added on each bind.
            tabLayout.addOnTabSelectedListener(new TabSelectedHandler(10, exerciseNameViewHolder));
            TextChangeWatcher textChangeWatcher = new TextChangeWatcher(exerciseNameViewHolder, 2, serieEditAwareListener);
            boolean expanded = exerciseNameViewHolder.expanded;
            TextView textView = exerciseNameBinding.inputField;
            View clearButton = exerciseNameBinding.clearButton;
            // The watcher from the last bind of this field is detached first, so in the expanded
            // state the field ends up with no watcher at all.
            TextChangeWatcher previousWatcher = nameWatchers.remove(textView);
            if (previousWatcher != null) {
                textView.removeTextChangedListener(previousWatcher);
            }
            // Collapsed rows hide the clear button and attach the new watcher so typed text
            // reaches actions; expanded rows show the clear button, hide the extra view and empty
            // the hint.
            if (!expanded) {
                clearButton.setVisibility(View.GONE);
                clearButton.setOnClickListener(null);
                nameWatchers.put(textView, textChangeWatcher);
                textView.addTextChangedListener(textChangeWatcher);
            } else {
                clearButton.setVisibility(View.VISIBLE);
                clearButton.setOnClickListener(new ShortcutClickListener(4));
                exerciseNameBinding.extraView.setVisibility(View.GONE);
                textView.setHint("");
            }
        } else if (viewHolder instanceof EditSerieViewHolder) {
            EditSerieViewHolder editSerieViewHolder = (EditSerieViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(serieEditAwareListener, "actions");
            ItemAddBinding itemAddBinding = (ItemAddBinding) editSerieViewHolder.editSerieBinding;
            View itemView = editSerieViewHolder.itemView;
            tvi.webrtc.OutlinedCode.setStringResource(itemView, 2131951691, itemAddBinding.label);
            FloatingActionButton fab = itemAddBinding.fab;
            // Editable rows take their fab colors from the holder's position and count fields,
            // used here as color ints, and add a serie on click; read-only rows get a fixed color
            // resource and only report the click.
            if (editable) {
                fab.setBackgroundTintList(ColorStateList.valueOf(editSerieViewHolder.position));
                fab.setImageTintList(ColorStateList.valueOf(editSerieViewHolder.count));
                fab.setOnClickListener(new AddSerieClickListener(editSerieViewHolder, 1, serieEditAwareListener));
            } else {
                Context context2 = itemView.getContext();
                fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context2, 2131099826)));
                fab.setOnClickListener(new WorkoutDetailsClickListener(serieEditAwareListener, 0));
            }
            // When the holder's editable flag is true, the label, the fab and the whole row are
            // hidden.
            boolean hidden = editSerieViewHolder.editable;
            itemAddBinding.label.setVisibility(hidden ? View.GONE : View.VISIBLE);
            fab.setVisibility(hidden ? View.GONE : View.VISIBLE);
            itemView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        } else if ((viewHolder instanceof SerieFieldsViewHolder) && editSerieData != null) {
            SerieFieldsViewHolder serieFieldsViewHolder = (SerieFieldsViewHolder) viewHolder;
            int idTypeWorkout2 = exercise.getIdTypeWorkout();
            // Position 0 is the header, so adapter position i maps to serie i - 1.
            EditSerie editSerie = editSerieData.getMemberWorkoutDetails().get(i - 1);
            Intrinsics.checkNotNullExpressionValue(editSerie, "get(...)");
            EditSerie editSerie2 = editSerie;
            int idTypeWorkout3 = exercise.getIdTypeWorkout();
            // For types 5 to 7 this equals the number of series (rows minus header, add row and
            // name row); 6 rows give 3. Other types get -2.
            int itemCount = (5 <= idTypeWorkout3 && idTypeWorkout3 < 8) ? getItemCount() - 3 : -2;
            Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
            Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
            Intrinsics.checkNotNullParameter(serieEditAwareListener, "actions");
            serieFieldsViewHolder.bindTypeLabel(idTypeWorkout2, i);
            SerieFieldsBinding serieFieldsBinding = serieFieldsViewHolder.binding;
            // The remove button shows only for workout types 5 to 7, when the holder flag is false
            // and at least two series exist, so the last remaining serie cannot be removed.
            // Example: 4 rows for type 6 means 1 serie, and the button stays hidden.
            if (!(5 <= idTypeWorkout2 && idTypeWorkout2 < 8) || serieFieldsViewHolder.editable) {
                serieFieldsBinding.removeButton.setVisibility(View.GONE);
            } else if (itemCount < 2) {
                serieFieldsBinding.removeButton.setVisibility(View.GONE);
            } else {
                serieFieldsBinding.removeButton.setVisibility(View.VISIBLE);
                // Editable rows use the holder's position field as the color; read-only rows use a
                // fixed color resource, applied to both the icon and the label.
                int color = serieFieldsViewHolder.position;
                if (!editable) {
                    color = ContextCompat.getColor(serieFieldsBinding.getRoot().getContext(), 2131099826);
                }
                serieFieldsBinding.removeIcon.setImageTintList(ColorStateList.valueOf(color));
                serieFieldsBinding.label.setTextColor(color);
                serieFieldsBinding.removeButton.setOnClickListener(new RemoveSerieClickListener(editable, serieEditAwareListener, editSerie2));
            }
            // Runs for every serie row, whatever remove-button state was chosen above.
            serieFieldsViewHolder.bindSeries(idTypeWorkout2, editSerie2, editable, regionalConfigurationDataSettings, timeZoneData, serieEditAwareListener);
        }
    }

    /**
     * View type 1 gives the header, 2 the name row, 3 the add-serie row, and any other value a
     * serie row.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater from = tvi.webrtc.OutlinedCode.inflaterFor(recyclerView, "parent");
        if (i == 1) {
            ExerciseItemViewHolder exerciseItemViewHolder = this.headerHolder;
            // Only the first header request inflates; later ones return the cached holder.
            if (exerciseItemViewHolder == null) {
                ExerciseItemBinding exerciseItemBinding = ExerciseItemBinding.inflate(from, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(exerciseItemBinding, "inflate(...)");
                int headerCount = this.headerCount;
                exerciseItemBinding.setHeaderCount(headerCount);
                ExerciseItemViewHolder exerciseItemViewHolder2 = new ExerciseItemViewHolder(exerciseItemBinding, this.showNotes, false, headerCount);
                this.headerHolder = exerciseItemViewHolder2;
                return exerciseItemViewHolder2;
            }
            return exerciseItemViewHolder;
        }
        if (i == 2) {
            ExerciseNameBinding exerciseNameBinding = ExerciseNameBinding.inflate(from, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(exerciseNameBinding, "inflate(...)");
            exerciseNameBinding.setHeaderCount(this.headerCount);
            EditSerieData editSerieData = this.editSeriesData;
            // The name holder receives the stored observation, or null when there is no serie
            // data, and becomes the new observationsHolder.
            ExerciseNameViewHolder exerciseNameViewHolder = new ExerciseNameViewHolder(editSerieData != null ? editSerieData.getObservation() : null, exerciseNameBinding, this.showNotes);
            this.observationsHolder = exerciseNameViewHolder;
            return exerciseNameViewHolder;
        } else if (i == 3) {
            ItemAddBinding itemAddBinding = ItemAddBinding.inflate(from, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(itemAddBinding, "inflate(...)");
            // The add-serie holder gets the serie data, which may be null, and the adapter's
            // workoutType.
            return new EditSerieViewHolder(this.editSeriesData, itemAddBinding, this.showNotes, this.headerCount, this.workoutType);
        } else {
            SerieFieldsBinding serieFieldsBinding = SerieFieldsBinding.inflate(from, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(serieFieldsBinding, "inflate(...)");
            return new SerieFieldsViewHolder(serieFieldsBinding, this.childFragmentManager, this.showNotes, this.headerCount);
        }
    }
}
