package helpers;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerViewUtils;

// Written for app/settings/listeners/FragmentResultObserver (the sessions summary): the first
// commit names it and holds no file for it.

/** Prepares the sessions list once its adapter is set. */
public final class ProgressListenerHelper {
    private ProgressListenerHelper() {
    }

    /** Gives the list a vertical layout manager when it has none and drops the item animations. */
    public static void setUp(RecyclerView recyclerView) {
        RecyclerViewUtils.prepare(recyclerView);
    }
}
