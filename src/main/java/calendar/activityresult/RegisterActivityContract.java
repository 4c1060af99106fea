/*
 * Connects the Activity Result API to the screen that registers an activity or sport in the
 * calendar. createIntent puts the input into an explicit intent, and parseResult turns the
 * returned code into a Boolean.
 */
package calendar.activityresult;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData;
import com.zalnerix.training.calendar.activity.RegisterActivityOrSportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterActivityContract extends ActivityResultContract<RegisterInCalendarDetailsData, Boolean> {
    @Override
    public final Boolean parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK, so true means the screen reported success. Any other code,
        // such as RESULT_CANCELED (0), gives false, and the returned intent is never read.
        return Boolean.valueOf(i == -1);
    }

    @Override
    public final Intent createIntent(Context context, RegisterInCalendarDetailsData data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "input");
        Intent intent = new Intent(context, RegisterActivityOrSportActivity.class);
        // The receiving activity must read the data under this same "activityOrSportData" key.
        intent.putExtra("activityOrSportData", data);
        return intent;
    }
}
