/*
 * Inflates the self-training exercise details layout. In bind it checks the back button, the
 * options bar, the list and the loading view in that order, throwing on the first missing one
 * before casting the root to LinearLayout. The colour pair is kept only as state: setting either
 * colour changes no view in this class. Whoever styles the screen reads the colours back through
 * the getters.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * Binding of fragment_self_training_exercise_details: the self-training exercise details screen: back button, the options
 * bar and the list of the exercise's rows; primaryColor/secondaryColor hold the app colours.
 */
public final class FragmentSelfTrainingExerciseDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView btnBack;

    public final LinearLayout layoutOptions;

    public final RecyclerView recyclerObsaLinContent;

    public final android.widget.ProgressBar loadingView;

    /**
     * Public, so a binding can be built from views found elsewhere. That path skips the null
     * checks in bind.
     */
    public FragmentSelfTrainingExerciseDetailsBinding(LinearLayout rootView, ImageView btnBack, LinearLayout layoutOptions, RecyclerView recyclerObsaLinContent, android.widget.ProgressBar loadingView) {
        this.loadingView = loadingView;
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.layoutOptions = layoutOptions;
        this.recyclerObsaLinContent = recyclerObsaLinContent;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Ordinary instance fields, though declared after getRoot; each holds 0 until its setter runs.
     */
    private int primaryColor;

    private int secondaryColor;

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    public final void setPrimaryColor(int primaryColor) {
        // This only records the value for getPrimaryColor.
        this.primaryColor = primaryColor;
    }

    public final int getSecondaryColor() {
        return this.secondaryColor;
    }

    public final void setSecondaryColor(int secondaryColor) {
        // Like setPrimaryColor, this only records the value, here for getSecondaryColor.
        this.secondaryColor = secondaryColor;
    }


    public static FragmentSelfTrainingExerciseDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSelfTrainingExerciseDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params. addView below attaches the root when asked,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_self_training_exercise_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static FragmentSelfTrainingExerciseDetailsBinding bind(View rootView) {
        // For example, with btn_back present but layout_options absent, the exception reads
        // "Missing required view with ID: layout_options", and the list and loading view are not
        // looked up.
        ImageView btnBack = rootView.findViewById(R.id.btn_back);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: btn_back");
        }
        LinearLayout layoutOptions = rootView.findViewById(R.id.layout_options);
        if (layoutOptions == null) {
            throw new NullPointerException("Missing required view with ID: layout_options");
        }
        RecyclerView recyclerObsaLinContent = rootView.findViewById(R.id.recycler_obsa_lin_content);
        if (recyclerObsaLinContent == null) {
            throw new NullPointerException("Missing required view with ID: recycler_obsa_lin_content");
        }
        android.widget.ProgressBar loadingView = rootView.findViewById(R.id.loading_view);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: loading_view");
        }
        // A root of another type throws ClassCastException here, after all four lookups have
        // succeeded.
        return new FragmentSelfTrainingExerciseDetailsBinding((LinearLayout) rootView, btnBack, layoutOptions, recyclerObsaLinContent, loadingView);
    }
}
