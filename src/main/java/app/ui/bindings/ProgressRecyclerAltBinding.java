package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.healthtest.R;

/**
 * Holds the container, progress bar and list views; mProgress is the value the generated rebind
 * applies as the tint.
 */
public abstract class ProgressRecyclerAltBinding extends ViewDataBinding {
    public static final int sIncludesIndex;
    public final FrameLayout frameContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Read by the implementation's rebind and passed to the progress bar as its tint.
     */
    public int mProgress;

    public ProgressRecyclerAltBinding(Object obj, View view, FrameLayout frameLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.frameContainer = frameLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates the list layout (progress bar over a recycler) and binds it, not attached to a
     * parent.
     */
    public static ProgressRecyclerAltBinding inflate(LayoutInflater inflater) {
        return new ProgressRecyclerAltBindingImpl(inflater.inflate(R.layout.fragment_v02_test, null, false));
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Sets the progress bar's tint colour; invalidateAll makes the next rebind apply it.
     */
    public void setProgress(int progress) {
        this.mProgress = progress;
        invalidateAll();
    }

    static {
        sIncludesIndex = 0;
    }
}
