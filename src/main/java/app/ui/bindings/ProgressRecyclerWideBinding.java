/*
 * Abstract binding for a wide list layout. It keeps a frame container, a progress bar and a
 * recycler, plus a progress value that the subclass uses as the bar's tint.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerWideBinding extends androidx.databinding.ViewDataBinding {
    public static final int sIncludesIndex;
    public final FrameLayout frameContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Starts at 0; this class defines no setter for it.
     */
    public int mProgress;

    public ProgressRecyclerWideBinding(Object obj, View view, FrameLayout frameLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.frameContainer = frameLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    static {
        sIncludesIndex = 0;
    }
}
