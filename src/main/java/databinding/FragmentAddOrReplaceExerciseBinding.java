/*
 * Holds typed references to the fragment_add_or_replace_exercise layout's root, its five child
 * views and two integer settings. inflate creates the layout and calls bind, which looks up every
 * child view in order, throws on the first absent ID, and passes the views to the constructor. The
 * two settings start at 0 and are only stored for their getters; setting them changes no view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * Binding of fragment_add_or_replace_exercise: the add-or-replace exercise list: the empty text, the list of exercises, sports or activities, and the bar with the confirm button.
 */
public final class FragmentAddOrReplaceExerciseBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView layoutEmpty;

    public final RecyclerView recyclerAddReplaceExercise;

    public final FrameLayout layoutButtonAddOrReplace;

    public final Button btnAction;

    /**
     * Both settings have no constructor parameter and stay 0 until their setters run.
     */
    private int serieLocationParameter;

    private int totalSeriesParameter;

    /**
     * Filled by the constructor like the other views, even though it is declared after the
     * settings; bind requires loading_view to be a ProgressBar.
     */
    public final android.widget.ProgressBar loadingView;

    /**
     * Takes loadingView last but assigns it first; the order does not matter, because no
     * assignment reads another field.
     */
    public FragmentAddOrReplaceExerciseBinding(LinearLayout rootView, TextView layoutEmpty, RecyclerView recyclerAddReplaceExercise, FrameLayout layoutButtonAddOrReplace, Button btnAction, android.widget.ProgressBar loadingView) {
        this.loadingView = loadingView;
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.recyclerAddReplaceExercise = recyclerAddReplaceExercise;
        this.layoutButtonAddOrReplace = layoutButtonAddOrReplace;
        this.btnAction = btnAction;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public final int getSerieLocationParameter() {
        return this.serieLocationParameter;
    }

    /**
     * Where the series summary sits in the rows (the serie-location setting).
     */
    public final void setSerieLocationParameter(int serieLocationParameter) {
        this.serieLocationParameter = serieLocationParameter;
    }

    public final int getTotalSeriesParameter() {
        return this.totalSeriesParameter;
    }

    /**
     * How many series the rows show (the total-series setting).
     */
    public final void setTotalSeriesParameter(int totalSeriesParameter) {
        this.totalSeriesParameter = totalSeriesParameter;
    }

    /**
     * Passes a null parent, so the root gets no layout parameters from a parent.
     */
    public static FragmentAddOrReplaceExerciseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only when attachToParent is true, and that case needs a non-null
     * parent.
     */
    public static FragmentAddOrReplaceExerciseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_or_replace_exercise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static FragmentAddOrReplaceExerciseBinding bind(View rootView) {
        // The first absent ID throws, and the message names only that view; the progress bar is
        // checked last.
        TextView layoutEmpty = rootView.findViewById(R.id.layout_empty);
        if (layoutEmpty == null) {
            throw new NullPointerException("Missing required view with ID: layout_empty");
        }
        RecyclerView recyclerAddReplaceExercise = rootView.findViewById(R.id.recycler_add_replace_exercise);
        if (recyclerAddReplaceExercise == null) {
            throw new NullPointerException("Missing required view with ID: recycler_add_replace_exercise");
        }
        FrameLayout layoutButtonAddOrReplace = rootView.findViewById(R.id.layout_button_add_or_replace);
        if (layoutButtonAddOrReplace == null) {
            throw new NullPointerException("Missing required view with ID: layout_button_add_or_replace");
        }
        Button btnAction = rootView.findViewById(R.id.btn_action);
        if (btnAction == null) {
            throw new NullPointerException("Missing required view with ID: btn_action");
        }
        android.widget.ProgressBar loadingView = rootView.findViewById(R.id.loading_view);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: loading_view");
        }
        // rootView must be a LinearLayout, or this cast throws ClassCastException after all five
        // lookups have passed.
        return new FragmentAddOrReplaceExerciseBinding((LinearLayout) rootView, layoutEmpty, recyclerAddReplaceExercise, layoutButtonAddOrReplace, btnAction, loadingView);
    }
}
