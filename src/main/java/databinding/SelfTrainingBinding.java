/*
 * Wraps an inflated self_training layout so callers reach its list, loading overlay and spinner
 * through fields. inflate builds the view tree and hands it to bind, which looks up each child
 * once and fails early when one is absent. setSettings later recolours the spinner.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * Binding of self_training: the self-training routines screen: the list of objectives and templates, and the loading overlay with its spinner.
 */
public final class SelfTrainingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView recyclerObsaLin;

    public final FrameLayout loadingView;

    public final ProgressBar loadingProgress;

    /**
     * Last colour passed to setSettings and returned by getSettings; it reads 0 before any call,
     * and until then the spinner keeps the layout's own tint.
     */
    private int settings;

    public SelfTrainingBinding(FrameLayout rootView, RecyclerView recyclerObsaLin, FrameLayout loadingView, ProgressBar loadingProgress) {
        this.rootView = rootView;
        this.recyclerObsaLin = recyclerObsaLin;
        this.loadingView = loadingView;
        this.loadingProgress = loadingProgress;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public final int getSettings() {
        return this.settings;
    }

    /**
     * The app's main colour: it tints the loading spinner.
     */
    public final void setSettings(int settings) {
        this.settings = settings;
        // ColorStateList.valueOf gives one colour for every state, so the spinner keeps the same
        // tint whether enabled, pressed or disabled.
        this.loadingProgress.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(settings));
    }

    public static SelfTrainingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelfTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the root gets layout params that fit it
        // without being added twice; addView below attaches it only when asked, and a null parent
        // with attachToParent true fails there.
        View root = inflater.inflate(R.layout.self_training, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static SelfTrainingBinding bind(View rootView) {
        RecyclerView recyclerObsaLin = rootView.findViewById(R.id.recycler_obsa_lin);
        if (recyclerObsaLin == null) {
            throw new NullPointerException("Missing required view with ID: recycler_obsa_lin");
        }
        FrameLayout loadingView = rootView.findViewById(R.id.loading_view);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: loading_view");
        }
        ProgressBar loadingProgress = rootView.findViewById(R.id.loading_progress);
        if (loadingProgress == null) {
            throw new NullPointerException("Missing required view with ID: loading_progress");
        }
        // The cast needs the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here, after all three lookups have passed.
        return new SelfTrainingBinding((FrameLayout) rootView, recyclerObsaLin, loadingView, loadingProgress);
    }
}
