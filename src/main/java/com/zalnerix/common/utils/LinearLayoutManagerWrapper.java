/*
 * A vertical or horizontal LinearLayoutManager that turns off RecyclerView's predictive item
 * animations.
 */
package com.zalnerix.common.utils;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LinearLayoutManagerWrapper extends LinearLayoutManager {
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // Returning false stops RecyclerView from running the predictive pre-layout pass for item
        // changes, so adapter updates are shown with simple animations.
        return false;
    }

    public LinearLayoutManagerWrapper(int orientation) {
        // The layout is never reversed; only the orientation comes from the caller.
        super(null, orientation, false);
    }
}
