/*
 * Loads view animations from resources and starts them on a given view. Both slide methods attach
 * HideAfterAnimationListener, so their view ends up GONE when the animation finishes, and
 * slideInWithCallback also empties the holder's layout at that point; the fade and blink methods
 * attach no listener.
 */
package app.ui.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.editor.LayoutHolder;

public final class AnimationHelper {
    /**
     * No holder is passed, so at the end the listener only hides the layout.
     */
    public static void slideIn(LinearLayout linearLayout) {
        Animation animation = AnimationUtils.loadAnimation(linearLayout.getContext(), com.Zaltalin.TgApp.R.anim.n2130771988);
        animation.setAnimationListener(new HideAfterAnimationListener(linearLayout, null));
        linearLayout.startAnimation(animation);
    }

    public static void fadeIn(ViewGroup viewGroup) {
        viewGroup.startAnimation(AnimationUtils.loadAnimation(viewGroup.getContext(), com.Zaltalin.TgApp.R.anim.n2130771982));
        // Visibility is set right after the animation starts, so the view is shown
        // while it runs.
        viewGroup.setVisibility(View.VISIBLE);
    }

    public static void slideInWithCallback(LinearLayout linearLayout, LayoutHolder dynamicHolder) {
        Animation animation = AnimationUtils.loadAnimation(linearLayout.getContext(), com.Zaltalin.TgApp.R.anim.n2130771983);
        animation.setAnimationListener(new HideAfterAnimationListener(linearLayout, dynamicHolder));
        linearLayout.startAnimation(animation);
    }

    public static void blinkImage(ImageView imageView) {
        imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), com.Zaltalin.TgApp.R.anim.n2130771984));
    }

    /**
     * A null duration keeps the one declared in the animation resource; any other value overrides
     * it, in milliseconds.
     */
    public static void blinkImageWithDuration(ImageView imageView, Long l) {
        Animation animation = AnimationUtils.loadAnimation(imageView.getContext(), com.Zaltalin.TgApp.R.anim.n2130771985);
        if (l != null) {
            animation.setDuration(l.longValue());
        }
        imageView.startAnimation(animation);
    }
}
