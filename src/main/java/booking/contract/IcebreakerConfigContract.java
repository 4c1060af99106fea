/*
 * Activity result contract that starts BookingConfigIcebreakerActivity with no extras and reports
 * whether it returned CONFIG_RESULT_SHOW_PROFILE as true.
 */
package booking.contract;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;

import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity;

public final class IcebreakerConfigContract extends ActivityResultContract {
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // A cancelled result, a null intent or a missing extra all yield
        // false.
        return Boolean.valueOf(resultCode == Activity.RESULT_OK && intent != null && intent.getBooleanExtra("CONFIG_RESULT_SHOW_PROFILE", false));
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input carries no data. The cast and the null check make callers pass Unit rather
        // than null or any other object.
        Unit unit = (Unit) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unit, "input");
        return new Intent(context, BookingConfigIcebreakerActivity.class);
    }
}
