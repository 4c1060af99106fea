/*
 * Holds typed references to the views of the exercise_list layout and pushes colours into them.
 * bind requires five views and throws on the first one absent, then fills six more fields by plain
 * lookup, which stay null when the layout lacks those IDs. Each colour setter stores its value for
 * the matching getter and applies it to the views at once, so a getter reports what was last set,
 * not what a view shows. setPrimaryColor and setSettings both tint loadingProgress, so whichever
 * runs later decides its colour.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.training.R;

/**
 * Binding of exercise_list, the self-training session and exercise lists. header colours the header
 * bar and settings, the app's main colour, tints the spinner.
 */
public final class ExerciseListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout headerBar;

    public final ImageView buttonBack;

    public final RecyclerView recyclerObsaLinContent;

    public final FrameLayout loadingView;

    public final ProgressBar loadingProgress;

    // Workout and calendar lists: pull-to-refresh list, empty text, spinner and finish button.
    public SwipeRefreshLayout swipeRefresh;

    public RecyclerView recyclerWorkout;

    public TextView emptyView;

    public ProgressBar progress;

    public Button buttonFinish;

    // Self-training sessions: the assign-routine button, shown once the sessions are loaded.
    public FrameLayout layoutButtonAssignRoutine;

    /**
     * The four colour fields start at 0 and change only through their setters, which also repaint
     * the views.
     */
    private int primaryColor;

    private int secondaryColor;

    private int header;

    private int settings;

    public ExerciseListBinding(ConstraintLayout rootView, FrameLayout headerBar, ImageView buttonBack, RecyclerView recyclerObsaLinContent, FrameLayout loadingView, ProgressBar loadingProgress) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.buttonBack = buttonBack;
        this.recyclerObsaLinContent = recyclerObsaLinContent;
        this.loadingView = loadingView;
        this.loadingProgress = loadingProgress;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public final int getHeader() {
        return this.header;
    }

    /**
     * Paints the header bar at once; the bar keeps no link to the field, so a new colour needs
     * another call here.
     */
    public final void setHeader(int header) {
        this.header = header;
        this.headerBar.setBackgroundColor(header);
    }

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    /**
     * The main colour tints the spinners and the refresh indicator and fills the finish button.
     */
    public final void setPrimaryColor(int primaryColor) {
        // One ColorStateList serves the indeterminate and background tints. progress, swipeRefresh
        // and buttonFinish come from the unchecked lookups in bind, so the inflated layout must
        // contain them before this runs.
        this.primaryColor = primaryColor;
        ColorStateList tint = ColorStateList.valueOf(primaryColor);
        this.loadingProgress.setIndeterminateTintList(tint);
        this.progress.setIndeterminateTintList(tint);
        this.swipeRefresh.setColorSchemeColors(primaryColor);
        this.buttonFinish.setBackgroundTintList(tint);
    }

    public final int getSecondaryColor() {
        return this.secondaryColor;
    }

    /**
     * The secondary colour is the text colour of the finish button.
     */
    public final void setSecondaryColor(int secondaryColor) {
        // buttonFinish is an unchecked lookup, so this needs button_finish to be in the inflated
        // layout.
        this.secondaryColor = secondaryColor;
        this.buttonFinish.setTextColor(secondaryColor);
    }

    public final int getSettings() {
        return this.settings;
    }

    /**
     * Replaces the loadingProgress tint that setPrimaryColor sets: setPrimaryColor(red) then
     * setSettings(grey) leaves loadingProgress grey and progress red, while the opposite order
     * leaves both red.
     */
    public final void setSettings(int settings) {
        this.settings = settings;
        this.loadingProgress.setIndeterminateTintList(ColorStateList.valueOf(settings));
    }

    /**
     * Passes a null parent, so the inflater creates no layout parameters for the root until it is
     * added to a parent.
     */
    public static ExerciseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies the root's layout parameters during inflation; a true
     * attachToParent needs a non-null parent, because the root is added with parent.addView.
     */
    public static ExerciseListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exercise_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static ExerciseListBinding bind(View rootView) {
        // The first absent ID among these five throws, and the message names only that view.
        FrameLayout headerBar = rootView.findViewById(R.id.header_bar);
        if (headerBar == null) {
            throw new NullPointerException("Missing required view with ID: header_bar");
        }
        ImageView buttonBack = rootView.findViewById(R.id.button_back);
        if (buttonBack == null) {
            throw new NullPointerException("Missing required view with ID: button_back");
        }
        RecyclerView recyclerObsaLinContent = rootView.findViewById(R.id.recycler_obsa_lin_content);
        if (recyclerObsaLinContent == null) {
            throw new NullPointerException("Missing required view with ID: recycler_obsa_lin_content");
        }
        FrameLayout loadingView = rootView.findViewById(R.id.loading_view);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: loading_view");
        }
        ProgressBar loadingProgress = rootView.findViewById(R.id.loading_progress);
        if (loadingProgress == null) {
            throw new NullPointerException("Missing required view with ID: loading_progress");
        }
        // Only the five checked views reach the constructor; the other fields are assigned on the
        // new object afterwards.
        ExerciseListBinding binding = new ExerciseListBinding((ConstraintLayout) rootView, headerBar, buttonBack, recyclerObsaLinContent, loadingView, loadingProgress);
        // These six lookups have no null check, so a layout without one of these IDs leaves that
        // field null instead of failing bind.
        binding.swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
        binding.recyclerWorkout = rootView.findViewById(R.id.recycler_workout);
        binding.emptyView = rootView.findViewById(R.id.empty_view);
        binding.progress = rootView.findViewById(R.id.progress);
        binding.buttonFinish = rootView.findViewById(R.id.button_finish);
        binding.layoutButtonAssignRoutine = rootView.findViewById(R.id.layout_button_assign_routine);
        return binding;
    }
}
