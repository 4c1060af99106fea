package calendar.activityresult;

import activities.BaseActivity;

import android.content.Intent;

import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData;
import com.zalnerix.training.calendar.activity.RegisterActivityOrSportActivity;

import app.workout.navigation.FilterWorkoutsScreen;

import helpers.RuntimeHelpers;

/**
 * Activity result contract that opens the register activity or sport screen and reports whether it
 * finished successfully.
 */
public final class RegisterActivityContract extends FilterWorkoutsScreen {
    @Override
    public final Object parseResult(Intent intent, int i) {
        // -1 is RESULT_OK; any other result code, cancellation included, maps to false and the
        // returned intent is ignored.
        return Boolean.valueOf(i == -1);
    }

    @Override
    public final Intent createIntent(BaseActivity context, Object obj) {
        RegisterInCalendarDetailsData data = (RegisterInCalendarDetailsData) obj;
        RuntimeHelpers.checkParameterNotNull(context, "context");
        RuntimeHelpers.checkParameterNotNull(data, "input");
        Intent intent = new Intent(context, RegisterActivityOrSportActivity.class);
        // The receiving activity reads its input from this extra key, so the key must match on
        // both sides.
        intent.putExtra("activityOrSportData", data);
        return intent;
    }
}
