/*
 * Animation listener that, when an animation ends, empties an optional LayoutHolder's layout and
 * then sets the animated view to GONE; start and repeat events are ignored.
 */
package app.ui.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import app.ui.editor.LayoutHolder;

public final class HideAfterAnimationListener implements Animation.AnimationListener {
    /**
     * May be null; then only the view is hidden.
     */
    public final LayoutHolder callback;
    public final View view;

    public HideAfterAnimationListener(ViewGroup view, LayoutHolder callback) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        LayoutHolder layoutHolder = this.callback;
        if (layoutHolder != null) {
            layoutHolder.layout.removeAllViews();
        }
        // The hidden view also stops taking layout space.
        this.view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
