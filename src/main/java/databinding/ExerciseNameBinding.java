/*
 * Holds typed references to the exercise_name layout's root and the fifteen child views that bind
 * finds under it. inflate creates the layout and calls bind, and bind can also wrap a view
 * inflated elsewhere. bind looks the views up in order, throws on the first absent ID, and passes
 * all of them with the root to the constructor, which stores them in final fields. headerCount is
 * the one mutable value, and it is only stored.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.workout.R;

/**
 * Binding of exercise_name: the header row of an exercise's details (title, description and the
 * muscle group texts and image) that workout/ui/ExerciseNameViewHolder fills; in the workout
 * details list the row also holds the observations part (tabs, saved observation, input).
 */
public final class ExerciseNameBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView titleView;

    public final TextView descriptionView;

    public final TextView groupMuscleTitle;

    public final TextView groupMuscleView;

    public final TextView groupMuscleSetTitle;

    public final TextView groupMuscleSetView;

    public final ImageView muscleImageView;

    public final ProgressBar loadingView;

    public final LinearLayout contentView;

    public final TabLayout tabLayout;

    public final LinearLayout observationsView;

    public final TextView observationsText;

    public final TextView inputField;

    public final View clearButton;

    public final View extraView;

    /** The colour the details list draws its rows with. */
    public int headerCount;

    /**
     * Stores the sixteen references exactly as passed; it does no checks, so nulls given here are
     * kept, and only bind rejects missing views.
     */
    public ExerciseNameBinding(LinearLayout root, TextView titleView, TextView descriptionView, TextView groupMuscleTitle, TextView groupMuscleView, TextView groupMuscleSetTitle, TextView groupMuscleSetView, ImageView muscleImageView, ProgressBar loadingView, LinearLayout contentView, TabLayout tabLayout, LinearLayout observationsView, TextView observationsText, TextView inputField, View clearButton, View extraView) {
        this.root = root;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.groupMuscleTitle = groupMuscleTitle;
        this.groupMuscleView = groupMuscleView;
        this.groupMuscleSetTitle = groupMuscleSetTitle;
        this.groupMuscleSetView = groupMuscleSetView;
        this.muscleImageView = muscleImageView;
        this.loadingView = loadingView;
        this.contentView = contentView;
        this.tabLayout = tabLayout;
        this.observationsView = observationsView;
        this.observationsText = observationsText;
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.extraView = extraView;
    }

    /**
     * Only assigns the field, which is also public; nothing in this class reacts to the change.
     */
    public final void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }

    /**
     * The inflater uses parent only to build the root's layout parameters; the root is added
     * afterwards and only when attachToParent is true, which then needs a non-null parent.
     */
    public static ExerciseNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exercise_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static ExerciseNameBinding bind(View rootView) {
        // Each lookup is checked before the next runs, so the exception names the first absent
        // view in this order, starting with title_view.
        TextView titleView = rootView.findViewById(R.id.title_view);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: title_view");
        }
        TextView descriptionView = rootView.findViewById(R.id.description_view);
        if (descriptionView == null) {
            throw new NullPointerException("Missing required view with ID: description_view");
        }
        TextView groupMuscleTitle = rootView.findViewById(R.id.group_muscle_title);
        if (groupMuscleTitle == null) {
            throw new NullPointerException("Missing required view with ID: group_muscle_title");
        }
        TextView groupMuscleView = rootView.findViewById(R.id.group_muscle_view);
        if (groupMuscleView == null) {
            throw new NullPointerException("Missing required view with ID: group_muscle_view");
        }
        TextView groupMuscleSetTitle = rootView.findViewById(R.id.group_muscle_set_title);
        if (groupMuscleSetTitle == null) {
            throw new NullPointerException("Missing required view with ID: group_muscle_set_title");
        }
        TextView groupMuscleSetView = rootView.findViewById(R.id.group_muscle_set_view);
        if (groupMuscleSetView == null) {
            throw new NullPointerException("Missing required view with ID: group_muscle_set_view");
        }
        ImageView muscleImageView = rootView.findViewById(R.id.muscle_image_view);
        if (muscleImageView == null) {
            throw new NullPointerException("Missing required view with ID: muscle_image_view");
        }
        // The assignment casts findViewById's generic result to the declared type, so loading_view
        // must be a ProgressBar and content_view a LinearLayout; any other widget under those IDs
        // throws ClassCastException.
        ProgressBar loadingView = rootView.findViewById(R.id.loading_view);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: loading_view");
        }
        LinearLayout contentView = rootView.findViewById(R.id.content_view);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: content_view");
        }
        TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: tab_layout");
        }
        LinearLayout observationsView = rootView.findViewById(R.id.observations_view);
        if (observationsView == null) {
            throw new NullPointerException("Missing required view with ID: observations_view");
        }
        TextView observationsText = rootView.findViewById(R.id.observations_text);
        if (observationsText == null) {
            throw new NullPointerException("Missing required view with ID: observations_text");
        }
        // inputField is typed as TextView, so an EditText or any other TextView subclass under
        // input_field binds here too.
        TextView inputField = rootView.findViewById(R.id.input_field);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: input_field");
        }
        // clear_button and extra_view are held as plain View, so any widget type is accepted for
        // them.
        View clearButton = rootView.findViewById(R.id.clear_button);
        if (clearButton == null) {
            throw new NullPointerException("Missing required view with ID: clear_button");
        }
        View extraView = rootView.findViewById(R.id.extra_view);
        if (extraView == null) {
            throw new NullPointerException("Missing required view with ID: extra_view");
        }
        // rootView must be a LinearLayout; any other root makes this cast throw ClassCastException
        // after all fifteen lookups have passed.
        return new ExerciseNameBinding((LinearLayout) rootView, titleView, descriptionView, groupMuscleTitle, groupMuscleView, groupMuscleSetTitle, groupMuscleSetView, muscleImageView, loadingView, contentView, tabLayout, observationsView, observationsText, inputField, clearButton, extraView);
    }
}
