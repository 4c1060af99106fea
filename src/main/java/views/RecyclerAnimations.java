package views;

import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Shows a list again after loading: it fades in with the same animation the routine screens use for
 * their assign button, then is made visible.
 */
public final class RecyclerAnimations {
    private RecyclerAnimations() {
    }

    public static void animateIn(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), com.Zaltalin.TgApp.R.anim.n2130771981));
        view.setVisibility(View.VISIBLE);
    }
}
