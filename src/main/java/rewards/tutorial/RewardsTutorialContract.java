/*
 * Adapts the rewards tutorial screen to the activity result API: launching with Unit builds an
 * Intent for RewardsTutorialActivity, and any outcome maps back to Unit.
 */
package rewards.tutorial;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Intent;

import android.content.Context;

import kotlin.Unit;

import com.zalnerix.rewards.activities.RewardsTutorialActivity;

public final class RewardsTutorialContract extends ActivityResultContract {
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Returns the same Unit value whatever the result code or intent.
        return Unit.INSTANCE;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The cast comes first, so non-Unit input fails with ClassCastException before the null
        // checks run.
        Unit input2 = (Unit) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input2, "input");
        Intent intent = new Intent(context, RewardsTutorialActivity.class);
        intent.putExtra("openBeforeRewards", false);
        return intent;
    }
}
