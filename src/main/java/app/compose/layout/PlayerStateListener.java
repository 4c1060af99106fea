/*
 * Hides the player component's controls once playback becomes ready.
 */
package app.compose.layout;

import com.google.android.exoplayer2.Player;

import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

public final class PlayerStateListener implements Player.Listener {
    public final PlayerExerciseComponent component;

    public PlayerStateListener(PlayerExerciseComponent playerExerciseComponent) {
        this.component = playerExerciseComponent;
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        // 3 is Player.STATE_READY. A NullPointerException from hiding the controller is caught and
        // ignored, so it does not escape the callback.
        if (i == 3) {
            try {
                this.component.playerView.hideController();
            } catch (NullPointerException unused) {
            }
        }
    }
}
