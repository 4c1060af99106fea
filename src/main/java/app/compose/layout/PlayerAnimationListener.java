/*
 * Fades an overlay frame in the player component in step with the player controls, and uses a tag
 * on the frame to ignore changes while a fade-out is running.
 */
package app.compose.layout;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ble.UiActionRunnable;
import app.ble.UiRunnable;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerAnimationListener implements PlayerControlView.VisibilityListener {

    public final PlayerExerciseComponent component;

    public PlayerAnimationListener(PlayerExerciseComponent playerExerciseComponent) {
        this.component = playerExerciseComponent;
    }

    @Override
    public void onVisibilityChange(int i) {
        Intrinsics.checkNotNullParameter(this.component, "this$0");
        FrameLayout frameLayout = (FrameLayout) this.component.findViewById(2131362868);
        // While the tag reads IN_ANIMATION, every visibility change is ignored.
        if (Intrinsics.areEqual(frameLayout.getTag(), "IN_ANIMATION")) {
            return;
        }
        if (i != 0) {
            // 8 is View.GONE. The tag is set, the controller is shown again, and the frame fades
            // to alpha 0 over 450 ms; a UiRunnable with action 5 runs when the fade ends. Other
            // values, such as View.INVISIBLE, do nothing.
            if (i == 8) {
                frameLayout.setTag("IN_ANIMATION");
                this.component.playerView.showController();
                frameLayout.animate().alpha(0.0f).setDuration(450L).withEndAction(new UiRunnable(this.component, 5, frameLayout)).start();
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(frameLayout.getTag(), "IN_ANIMATION")) {
            new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(4, this.component), 2000L);
        }
        // 0 is View.VISIBLE, and the frame fades back to full opacity over 450 ms.
        frameLayout.animate().alpha(1.0f).setDuration(450L).start();
    }

}
