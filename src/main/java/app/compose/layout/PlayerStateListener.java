package app.compose.layout;

import H4.l0_2;

import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

public final class PlayerStateListener implements l0_2 {
    public final PlayerExerciseComponent component;

    public PlayerStateListener(PlayerExerciseComponent playerExerciseComponent) {
        this.component = playerExerciseComponent;
    }

    @Override
    public void e(int i) {
        if (i == 3) {
            try {
                this.component.playerView.b();
            } catch (NullPointerException unused) {
            }
        }
    }
}
