package filterbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the diary screen (layout "diary"): the component list inside its pull-to-refresh
 * layout, and the popup frame holding the loader. variant is the binding's layout variant; the
 * diary screen passes 0.
 */
public final class DiaryBinding implements ViewBinding {
    public final int variant;
    public final ProgressBar progress;
    public final RecyclerView rvDiary;
    public final SwipeRefreshLayout srlDiary;
    public final CoordinatorLayout rootView;
    public final FrameLayout framePopupLayout;

    public DiaryBinding(int variant, ProgressBar progress, RecyclerView rvDiary, SwipeRefreshLayout srlDiary,
                        CoordinatorLayout rootView, FrameLayout framePopupLayout) {
        this.variant = variant;
        this.progress = progress;
        this.rvDiary = rvDiary;
        this.srlDiary = srlDiary;
        this.rootView = rootView;
        this.framePopupLayout = framePopupLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
