/*
 * Wraps the inflated exercise-detail layout, whose root is a LinearLayout, and gives the screen
 * direct references to its views. Either inflate overload inflates the layout without attaching
 * it, adds it to the parent if asked, then passes the root to bind. bind looks up every view by
 * id, stops with a NullPointerException at the first one missing, and builds the nested header
 * binding from its subtree. The two settings fields are plain holders kept beside the views:
 * setting them changes no view, so anything that reads them must do so after the setters run.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import com.zalnerix.training.R;

/**
 * Binding of fragment_add_or_replace_exercise_detail: detail of an exercise to add or replace: header, video player, title, description, the muscle group section and the confirm button.
 */
public final class FragmentAddOrReplaceExerciseDetailBinding implements ViewBinding {
    /**
     * Same object that bind received, cast to LinearLayout, so a layout whose root is another view
     * type fails in bind with ClassCastException.
     */
    public final LinearLayout rootView;

    /**
     * Nested binding for the included header; its own views are resolved by
     * AddOrReplaceHeaderBinding.bind on the add_or_replace_detail subtree.
     */
    public final AddOrReplaceHeaderBinding addOrReplaceDetail;

    public final PlayerExerciseComponent playerComponent;

    public final TextView titleExerciseText;

    public final TextView descriptionExercise;

    public final LinearLayout secondarySurfaceView;

    public final TextView muscleGroups;

    public final TextView muscleGroupOnLySelected;

    public final ImageView frontOrBackDrawable;

    public final Button addOrReplace;

    public final ProgressBar progressBar;

    /**
     * Defaults to false; only the getter reads it here, and no view changes when it is set.
     */
    private boolean isTwentyFourHourView;

    /**
     * Null until setRegionalConfiguration runs, so callers of the getter must handle null before
     * the first set.
     */
    private RegionalConfigurationDataSettings regionalConfiguration;

    public FragmentAddOrReplaceExerciseDetailBinding(LinearLayout rootView, AddOrReplaceHeaderBinding addOrReplaceDetail, PlayerExerciseComponent playerComponent, TextView titleExerciseText, TextView descriptionExercise, LinearLayout secondarySurfaceView, TextView muscleGroups, TextView muscleGroupOnLySelected, ImageView frontOrBackDrawable, Button addOrReplace, ProgressBar progressBar) {
        this.rootView = rootView;
        this.addOrReplaceDetail = addOrReplaceDetail;
        this.playerComponent = playerComponent;
        this.titleExerciseText = titleExerciseText;
        this.descriptionExercise = descriptionExercise;
        this.secondarySurfaceView = secondarySurfaceView;
        this.muscleGroups = muscleGroups;
        this.muscleGroupOnLySelected = muscleGroupOnLySelected;
        this.frontOrBackDrawable = frontOrBackDrawable;
        this.addOrReplace = addOrReplace;
        this.progressBar = progressBar;
    }

    @Override
    public final LinearLayout getRoot() {
        // Returns the root passed to the constructor, typed as LinearLayout so callers need no
        // cast.
        return this.rootView;
    }

    public final boolean getIsTwentyFourHourView() {
        return this.isTwentyFourHourView;
    }

    /**
     * Whether times show in the 24-hour format.
     */
    public final void setIsTwentyFourHourView(boolean isTwentyFourHourView) {
        this.isTwentyFourHourView = isTwentyFourHourView;
    }

    public final RegionalConfigurationDataSettings getRegionalConfiguration() {
        return this.regionalConfiguration;
    }

    /**
     * The member's units (distances and weights).
     */
    public final void setRegionalConfiguration(RegionalConfigurationDataSettings regionalConfiguration) {
        this.regionalConfiguration = regionalConfiguration;
    }

    public static FragmentAddOrReplaceExerciseDetailBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes have no parent to resolve against
        // and the root is never attached.
        return inflate(inflater, null, false);
    }

    public static FragmentAddOrReplaceExerciseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a given parent only supplies layout parameters, and
        // attaching is done by hand below so bind always receives the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_add_or_replace_exercise_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; inflate(inflater, null,
            // true) throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static FragmentAddOrReplaceExerciseDetailBinding bind(View rootView) {
        // Looked up as a plain View because the header is an included layout whose views are bound
        // separately at the end.
        View addOrReplaceDetailView = rootView.findViewById(R.id.add_or_replace_detail);
        if (addOrReplaceDetailView == null) {
            throw new NullPointerException("Missing required view with ID: add_or_replace_detail");
        }
        PlayerExerciseComponent playerComponent = rootView.findViewById(R.id.player_component);
        if (playerComponent == null) {
            throw new NullPointerException("Missing required view with ID: player_component");
        }
        TextView titleExerciseText = rootView.findViewById(R.id.title_exercise_text);
        if (titleExerciseText == null) {
            throw new NullPointerException("Missing required view with ID: title_exercise_text");
        }
        TextView descriptionExercise = rootView.findViewById(R.id.description_exercise);
        if (descriptionExercise == null) {
            throw new NullPointerException("Missing required view with ID: description_exercise");
        }
        LinearLayout secondarySurfaceView = rootView.findViewById(R.id.secondary_surface_view);
        if (secondarySurfaceView == null) {
            throw new NullPointerException("Missing required view with ID: secondary_surface_view");
        }
        TextView muscleGroups = rootView.findViewById(R.id.muscle_groups);
        if (muscleGroups == null) {
            throw new NullPointerException("Missing required view with ID: muscle_groups");
        }
        TextView muscleGroupOnLySelected = rootView.findViewById(R.id.muscle_group_only_selected);
        if (muscleGroupOnLySelected == null) {
            throw new NullPointerException("Missing required view with ID: muscle_group_only_selected");
        }
        ImageView frontOrBackDrawable = rootView.findViewById(R.id.front_or_back_drawable);
        if (frontOrBackDrawable == null) {
            throw new NullPointerException("Missing required view with ID: front_or_back_drawable");
        }
        Button addOrReplace = rootView.findViewById(R.id.add_or_replace);
        if (addOrReplace == null) {
            throw new NullPointerException("Missing required view with ID: add_or_replace");
        }
        // The field name differs from the id: progressBar is read from add_or_replace_progress.
        ProgressBar progressBar = rootView.findViewById(R.id.add_or_replace_progress);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: add_or_replace_progress");
        }
        // Checks run in field order, so when several views are missing the exception names only
        // the first, e.g. add_or_replace_detail before player_component.
        return new FragmentAddOrReplaceExerciseDetailBinding((LinearLayout) rootView, AddOrReplaceHeaderBinding.bind(addOrReplaceDetailView), playerComponent, titleExerciseText, descriptionExercise, secondarySurfaceView, muscleGroups, muscleGroupOnLySelected, frontOrBackDrawable, addOrReplace, progressBar);
    }
}
