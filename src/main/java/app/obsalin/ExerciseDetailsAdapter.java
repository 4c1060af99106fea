/*
 * Lays out the rows of one exercise's detail list. a() counts the rows, c() maps a position to a
 * view type, h() inflates the holder for that type, and g() fills it from the adapter's final
 * fields. The row order is a header at position 0, then the series from editSerieData at positions
 * 1 to n, then an add row just before the last position when the workout type is 5 to 7, and a
 * footer last. The series rows and the footer exist only when editSerieData and its series list
 * are non-null, so c() and g() depend on a() staying in step with that data. All state is set in
 * the constructor except headerHolder.
 */
package app.obsalin;

import Af.b0_2;

import O2.V_2;
import O2.v0_2;

import app.workout.listeners.SerieEditListener;

import bindings.ItemAddBinding;
import bindings.ItemExerciseBinding;
import bindings.ItemExerciseNameBinding;
import bindings.ItemSerieFieldsBinding;

import workout.ui.ActionsClickListener;
import workout.ui.EditSerieViewHolder;
import workout.ui.ExerciseItemViewHolder;
import workout.ui.ExerciseNameViewHolder;
import workout.ui.SerieFieldsViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;

public final class ExerciseDetailsAdapter extends V_2 {
    /**
     * Set by h() each time a header holder (view type 1) is created, so it holds the most recent
     * one; it stays null until then.
     */
    public ExerciseItemViewHolder headerHolder;

    @Override
    public final int a() {

        // Header and, for workout types 5 to 7, the add row; then the series and the footer.
        int itemCount = 1;

        Exercise exercise2 = this.exercise;
        b0_2.v(exercise2, "exercise");
        int idTypeWorkout = exercise2.getIdTypeWorkout();

        // Types 5, 6 and 7 get one extra row; type 4 adds 0, type 7 adds 1, and type 8 adds 0
        // because the upper bound is excluded.
        itemCount += 5 <= idTypeWorkout && idTypeWorkout < 8 ? 1 : 0;

        EditSerieData editSerieData2 = this.editSerieData;
        // When editSerieData or its series list is null, neither the series rows nor the footer
        // are counted.
        if (editSerieData2 != null) {
            EditSerieList memberWorkoutDetails = editSerieData2.getMemberWorkoutDetails();
            if (memberWorkoutDetails != null) {
                // The +1 is the footer; for example, type 6 with 3 series gives 1 + 1 + 3 + 1 = 6
                // rows.
                itemCount += memberWorkoutDetails.size() + 1;
            }
        }

        return itemCount;
    }

    /**
     * The tests run in order: position 0, then the last position, then the add-row slot. For type
     * 6 with 3 series (a() = 6), position 0 gives 1, positions 1 to 3 give 4, position 4 (a() − 2)
     * gives 3, and position 5 gives 2.
     */
    @Override
    public final int c(int position) {
        final int viewType;
        final int footerType = 2;
        final int addEditType = 3;
        final int rowType = 4;
        if (position == 0) {
            viewType = 1;
        } else if (position == a() - 1) {
            viewType = footerType;
        } else {
            Exercise exercise2 = this.exercise;
            b0_2.v(exercise2, "exercise");
            int idTypeWorkout = exercise2.getIdTypeWorkout();
            // For types outside 5 to 7, the add slot is -1, which no position matches, so every
            // middle row becomes a series row.
            if (position == (5 <= idTypeWorkout && idTypeWorkout < 8 ? a() - 2 : -1)) {
                viewType = addEditType;
            } else {
                viewType = rowType;
            }
        }
        return viewType;
    }

    /**
     * Dispatches on the holder's class, which h() chose from the view type, so each branch handles
     * one of the four row kinds.
     */
    @Override
    public final void g(v0_2 holder, int position) {
        if (holder instanceof ExerciseItemViewHolder) {
            // The header is bound only from the adapter's title, exercise, actions, timeZoneData
            // and regionalConfig; it reads no per-position data.
            ExerciseItemViewHolder.bindExerciseItem$default((ExerciseItemViewHolder) holder, title, exercise, actions, false, "", timeZoneData, regionalConfig, null, null, true, 384);
        } else if (holder instanceof ExerciseNameViewHolder) {
            ExerciseNameViewHolder nameHolder = (ExerciseNameViewHolder) holder;
            Exercise exercise2 = this.exercise;
            b0_2.v(exercise2, "exercise");
            nameHolder.bindExercise(exercise2);
            ItemExerciseNameBinding nameBinding = nameHolder.binding;
            // The footer reuses the exercise-name layout: visibility 8 (GONE) hides the header
            // group and frees its space, and 0 (VISIBLE) shows the details group.
            nameBinding.headerGroup.setVisibility(8);
            nameBinding.detailsGroup.setVisibility(0);
            TabLayout tabLayout = nameBinding.tabs;
            tabLayout.n(tabLayout.j(1), true);
            K6.f_2 tabAt = tabLayout.j(0);
            View closeTab;
            // Both the tab lookup and its view may be null, and the view is hidden only when both
            // exist; 4 (INVISIBLE) keeps its space, so the remaining tabs do not shift.
            if (tabAt != null) {
                closeTab = tabAt.g;
            } else {
                closeTab = null;
            }
            if (closeTab != null) {
                closeTab.setVisibility(4);
            }
            nameBinding.footerGroup.setVisibility(0);
        } else if (holder instanceof EditSerieViewHolder) {
            EditSerieViewHolder editHolder = (EditSerieViewHolder) holder;
            SerieEditListener serieEditListener = this.actions;
            b0_2.v(serieEditListener, "actions");
            ItemAddBinding addBinding = editHolder.binding;
            TextView label = addBinding.addLabel;
            View itemView = editHolder.a;
            // The label, the button tint and the click listener are all set on every bind, so a
            // recycled add-row holder ends up in the same state each time.
            label.setText(itemView.getContext().getString(2131951691));
            Context context = itemView.getContext();
            ColorStateList colors = ColorStateList.valueOf(t1.b_2.a(context, 2131099826));
            FloatingActionButton addButton = addBinding.addButton;
            addButton.setBackgroundTintList(colors);
            // The second argument here is 0; the series rows pass 1 for their edit button, which
            // is the only difference between how the two listeners are built.
            addButton.setOnClickListener(new ActionsClickListener(serieEditListener, 0));
        } else if (holder instanceof SerieFieldsViewHolder) {
            EditSerieData editSerieData2 = this.editSerieData;
            // Nothing is bound when editSerieData is null; in that case a() counts no series rows.
            if (editSerieData2 != null) {

                SerieFieldsViewHolder serieFieldsViewHolder = (SerieFieldsViewHolder) holder;

                int idTypeWorkout = exercise.getIdTypeWorkout();

                // Position 0 is the header, so position p shows series p − 1; for example,
                // position 1 binds the first series.
                Object item = editSerieData2.getMemberWorkoutDetails().get(position - 1);
                b0_2.u(item, "get(...)");
                EditSerie editSerie = (EditSerie) item;
                RegionalConfigurationDataSettings regionalConfiguration = regionalConfig;
                b0_2.v(regionalConfiguration, "regionalConfig");
                TimeZoneData timeZoneData2 = timeZoneData;
                b0_2.v(timeZoneData2, "timeZoneData");
                SerieEditListener serieEditListener = actions;
                b0_2.v(serieEditListener, "actions");
                serieFieldsViewHolder.bindTypeLabel(idTypeWorkout, position);
                ItemSerieFieldsBinding serieFieldsViewHolderBinding = serieFieldsViewHolder.binding;
                Context context = serieFieldsViewHolderBinding.root.getContext();
                // This is the same color resource the add button uses; here it tints the icon and
                // colors the label.
                int color = t1.b_2.a(context, 2131099826);
                serieFieldsViewHolderBinding.icon.setImageTintList(ColorStateList.valueOf(color));
                serieFieldsViewHolderBinding.label.setTextColor(color);
                serieFieldsViewHolderBinding.editButton.setOnClickListener(new ActionsClickListener(serieEditListener, 1));
                serieFieldsViewHolder.bindSeries(idTypeWorkout, editSerie, false, regionalConfiguration, timeZoneData2, serieEditListener);
            }
        }
    }

    /**
     * Inflates the layout for the view type from c(): 1 is the header, 2 the footer, 3 the add
     * row, and any other value a series row. Every holder gets fragmentIndex; the add row also
     * gets editSerieData and ordinal.
     */
    @Override
    public final v0_2 h(RecyclerView parent, int viewType) {
        LayoutInflater from = tvi.webrtc.OutlinedCode.inflaterFor(parent, "parent");
        String observation = null;
        int value = this.fragmentIndex;

        if (viewType == 1) {

            // The binding receives fragmentIndex before the holder is built around it.
            ItemExerciseBinding inflate = (ItemExerciseBinding) N1.e_2.F1(from, 2131558519, parent, false, null);
            b0_2.u(inflate, "inflate(...)");
            inflate.setFragmentIndex(value);
            ExerciseItemViewHolder exerciseItemViewHolder = new ExerciseItemViewHolder(inflate, false, false, value);
            this.headerHolder = exerciseItemViewHolder;
            return exerciseItemViewHolder;

        } else if (viewType == 2) {

            ItemExerciseNameBinding inflate2 = (ItemExerciseNameBinding) N1.e_2.F1(from, 2131558518, parent, false, null);
            b0_2.u(inflate2, "inflate(...)");
            inflate2.setFragmentIndex(value);
            EditSerieData editSerieData3 = this.editSerieData;
            // The footer's observation comes from editSerieData when it is present and is null
            // otherwise.
            String observation2 = editSerieData3 != null ? editSerieData3.getObservation() : observation;
            return new ExerciseNameViewHolder(observation2, inflate2, false);

        } else if (viewType == 3) {

            ItemAddBinding addBinding = (ItemAddBinding) N1.e_2.F1(from, 2131558487, parent, false, null);
            b0_2.u(addBinding, "inflate(...)");
            return new EditSerieViewHolder(editSerieData, addBinding, false, fragmentIndex, ordinal);

        } else {
            ItemSerieFieldsBinding inflate4 = (ItemSerieFieldsBinding) N1.e_2.F1(from, 2131558779, parent, false, null);
            b0_2.u(inflate4, "inflate(...)");
            return new SerieFieldsViewHolder(inflate4, null, false, value);
        }
    }

    /**
     * All fields are fixed at construction. Only title, exercise and actions pass through b0_2.v
     * in the constructor; the others are stored as given and may be null.
     */
    public final String title;
    public final EditSerieData editSerieData;
    public final Exercise exercise;
    public final SerieEditListener actions;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final TimeZoneData timeZoneData;
    public final int fragmentIndex;
    public final int ordinal;

    /**
     * actions is typed as the fragment here but stored as a SerieEditListener, so the fragment
     * must implement that interface for this to compile.
     */
    public ExerciseDetailsAdapter(String str, EditSerieData editSerieData, Exercise exercise, ObsaLinExerciseDetailsFragment actions,
                                  RegionalConfigurationDataSettings regionalConfigurationDataSettings, TimeZoneData timeZoneData, int fragmentIndex, int ordinal) {
        b0_2.v(str, "title");
        b0_2.v(exercise, "exercise");
        b0_2.v(actions, "actions");
        this.title = str;
        this.editSerieData = editSerieData;
        this.exercise = exercise;
        this.actions = actions;
        this.regionalConfig = regionalConfigurationDataSettings;
        this.timeZoneData = timeZoneData;
        this.fragmentIndex = fragmentIndex;
        this.ordinal = ordinal;
    }
}
