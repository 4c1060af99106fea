/*
 * Holds the calendar filter's group and activity selections and publishes them as
 * FilterCalendarTypes snapshots. Callers edit the two public maps, then call updateFilterState,
 * which marks the filter active when any entry in either map is true.
 */
package app.booking;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class FilterCalendarViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    public final MutableStateFlow filterState;
    /**
     * Refers to the same flow as filterState.
     */
    public final MutableStateFlow filterStateFlow;

    /**
     * Callers may change these maps directly; the published state only changes on the next
     * updateFilterState call.
     */
    public HashMap groupsSelected;
    public HashMap activitiesSelected;

    public FilterCalendarViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        this.groupsSelected = new HashMap();
        this.activitiesSelected = new HashMap();
        // Mask 7 starts with two empty maps and the filter disabled.
        FilterCalendarTypes initialFilter = new FilterCalendarTypes(null, null, 7);

        this.filterState = StateFlowKt.MutableStateFlow(initialFilter);
        this.filterStateFlow = this.filterState;
    }

    public final void updateFilterState() {

        HashMap hashMap = this.groupsSelected;

        HashMap hashMap2 = this.activitiesSelected;
        boolean isEnabled = false;
        Object selected = null;
        if (!hashMap.isEmpty()) {
            for (Object entry : hashMap.entrySet()) {
                // Values are unboxed, so a null value here throws NullPointerException. Example:
                // groups {a=false} and activities {b=true} enable the filter through the second
                // loop.
                if (((Boolean) ((Map.Entry) entry).getValue()).booleanValue()) {
                    selected = entry;
                    break;
                }
            }
            if (selected != null) {
                isEnabled = true;
            }
        }
        // without a selected group, a selected activity enables the filter
        if (!isEnabled) {

            if (!hashMap2.isEmpty()) {
                for (Object entry : hashMap2.entrySet()) {
                    if (((Boolean) ((Map.Entry) entry).getValue()).booleanValue()) {
                        selected = entry;
                        break;
                    }
                }
                if (selected != null) {
                    isEnabled = true;
                }
            }

        }
        // Copies of the maps are passed, so later edits do not change the published state.
        FilterCalendarTypes filterCalendarTypes = new FilterCalendarTypes(new HashMap(hashMap), new HashMap(hashMap2), isEnabled);

        // An equal snapshot leaves the state flow unchanged, so collectors are not notified.
        this.filterState.setValue(filterCalendarTypes);
    }
}
