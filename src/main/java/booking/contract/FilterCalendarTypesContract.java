/*
 * Activity result contract that starts FilterCalendarTypesActivity with a FilterEntriesData under
 * FILTER_ENTRIES_DATA and reads back the chosen FilterTypeSelected.
 */
package booking.contract;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import events.ObserveEventCoroutine;

import app.ui.ScreenComposables;

import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity;
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected;

import app.workout.navigation.FilterWorkoutsScreen;

public final class FilterCalendarTypesContract extends FilterWorkoutsScreen {
    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        FilterTypeSelected filterTypeSelected = null;
        // -1 is Activity.RESULT_OK. Any other code, including cancel, yields null rather than a
        // default.
        if (resultCode != -1) {
            return null;
        }
        // After an OK result, a null intent or a missing IDS_SELECTED_KEY extra yields a fresh
        // FilterTypeSelected instead of null.
        if (!(intent == null || (filterTypeSelected = (FilterTypeSelected) ScreenComposables.getParcelableExtraCompat(intent, "IDS_SELECTED_KEY", FilterTypeSelected.class)) == null)) {
            return filterTypeSelected;
        }
        return new FilterTypeSelected(null, null, 3, null);
    }

    @Override
    public final Intent createIntent(ObserveEventCoroutine context, Object input) {
        // The cast throws ClassCastException for any input that is not FilterEntriesData.
        FilterEntriesData filterEntriesData = (FilterEntriesData) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filterEntriesData, "input");
        Intent intent = new Intent(context, FilterCalendarTypesActivity.class);
        intent.putExtra("FILTER_ENTRIES_DATA", filterEntriesData);
        return intent;
    }
}
