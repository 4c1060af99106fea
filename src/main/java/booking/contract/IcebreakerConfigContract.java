package booking.contract;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import events.ObserveEventCoroutine;

import kotlin.Unit;

import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity;

import app.workout.navigation.FilterWorkoutsScreen;

public final class IcebreakerConfigContract extends FilterWorkoutsScreen {
    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // -1 is Activity.RESULT_OK; a cancelled result, a null intent or a missing extra all yield
        // false.
        return Boolean.valueOf(resultCode == -1 && intent != null && intent.getBooleanExtra("CONFIG_RESULT_SHOW_PROFILE", false));
    }

    @Override
    public final Intent createIntent(ObserveEventCoroutine context, Object input) {
        // The input carries no data; the activity starts without extras.
        Unit unit = (Unit) input;
        Intrinsics.checkParameterNotNull(context, "context");
        Intrinsics.checkParameterNotNull(unit, "input");
        return new Intent(context, BookingConfigIcebreakerActivity.class);
    }
}
