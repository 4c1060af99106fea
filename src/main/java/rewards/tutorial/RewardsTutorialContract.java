package rewards.tutorial;

import Af.b0_2;

import Kf.c_2;

import android.content.Intent;

import b.n_2;

import bh.A_2;

import com.zalnerix.rewards.activities.RewardsTutorialActivity;

/**
 * Opens the rewards tutorial and ignores its result.
 */
public final class RewardsTutorialContract extends c_2 {
    @Override
    public final Object g1(Intent intent, int resultCode) {
        // Returns the same A_2.a value whatever the result code or intent.
        return A_2.a;
    }

    @Override
    public final Intent t0(n_2 context, Object input) {
        A_2 input2 = (A_2) input;
        b0_2.v(context, "context");
        b0_2.v(input2, "input");
        Intent intent = new Intent(context, RewardsTutorialActivity.class);
        // False here marks this launch as not coming before the rewards screen.
        intent.putExtra("openBeforeRewards", false);
        return intent;
    }
}
