/*
 * Keeps the Health Connect home screen state in a holder created by X_2.c, starting from an
 * all-default HealthConnectHomeState. refresh first publishes a loading state, then passes a
 * LoadHealthDataStep to b0_2.N along with the view-model scope. updateHomeState builds the next
 * state from its arguments and the isPermissionRequested field. It turns a ResumeHealthData into
 * ordered maps of activity and sleep metrics, dropping missing or non-positive values, then hands
 * the result to the holder. Each update replaces the whole state, so any flag not passed as true
 * goes back to false.
 */
package app.sync2;

import Af.b0_2;

import Dh.X_2;
import Dh.k0_2;

import androidx.lifecycle.ViewModelKt;

import app.account.usecase.SettingsRepository;
import app.dispatch.ComparatorFactory;
import app.healthconnect.HealthConnectDataSource;

import ch.q_2;
import ch.t_2;

import com.zalnerix.common.entities.uimodel.home.ResumeHealthData;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import metrics.ActivityMetric;
import metrics.SleepMetric;

public final class HealthConnectHomeViewModel extends BaseSettingsViewModel {
    public final HealthConnectDataSource healthConnectManager;
    public final k0_2 state;
    /**
     * This is not a parameter of updateHomeState; its current value is copied into every state
     * built there, so it carries over from one update to the next.
     */
    public boolean isPermissionRequested;

    public HealthConnectHomeViewModel(SettingsRepository settingsRepository, HealthConnectDataSource manager) {
        super(settingsRepository);
        b0_2.v(settingsRepository, "settingsRepository");
        b0_2.v(manager, "manager");
        this.healthConnectManager = manager;
        // Mask 255 sets bit 1, so the first state has isLoading false, every flag false and both
        // maps empty.
        this.state = X_2.c(new HealthConnectHomeState(false, 255));
    }

    public final void refresh() {
        // Mask 62 is 2+4+8+16+32, so only isLoading comes from its argument (true); every other
        // flag is false and healthData is null, so the loading state also clears isConnected and
        // any earlier metric maps.
        updateHomeState(this, true, false, false, false, false, null, 62);
        // The loading state is published before this call, so it is already set when the load step
        // is handed over.
        b0_2.N(ViewModelKt.getViewModelScope(this), null, null, new LoadHealthDataStep(this, null), 3);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public static void updateHomeState(HealthConnectHomeViewModel viewModel, boolean isLoading,
            boolean navToHealthConnectDownload, boolean navToSelectPermission, boolean isConnected,
            boolean onRequestPermission, ResumeHealthData resumeHealthData, int mask) {
        // Mask bits 1, 2, 4, 8, 16 and 32 cover the six arguments in order; for example, mask 6
        // keeps isLoading, isConnected, onRequestPermission and healthData, and forces both nav
        // flags to false.
        boolean loading = (mask & 1) != 0 ? false : isLoading;
        boolean navToDownload = (mask & 2) != 0 ? false : navToHealthConnectDownload;
        boolean navToSelect = (mask & 4) != 0 ? false : navToSelectPermission;
        boolean connected = (mask & 8) != 0 ? false : isConnected;
        boolean requestPermission = (mask & 16) != 0 ? false : onRequestPermission;
        ResumeHealthData healthData = (mask & 32) != 0 ? null : resumeHealthData;
        k0_2 stateFlow = viewModel.state;
        boolean permissionRequested = viewModel.isPermissionRequested;
        // When healthData is null, t_2.z is used as both the activity map and the sleep map.
        Map sleepData = t_2.z;
        Map activityData;
        if (healthData != null) {
            LinkedHashMap activityValues = new LinkedHashMap<>();
            // Entries are inserted in the iteration order of this sorted list, and LinkedHashMap
            // keeps insertion order, so that order is what the published maps have.
            Iterator iterator = q_2.g2(ActivityMetric.getEntries(), new ComparatorFactory(23)).iterator();
            while (iterator.hasNext()) {
                // Each ordinal from 0 to 4 maps to one ActivityMetric and one getter; any other
                // ordinal throws NoWhenBranchMatchedException, so a new ActivityMetric entry needs
                // its own branch here.
                int ordinal = ((ActivityMetric) iterator.next()).ordinal();
                bh.j_2 pair;
                if (ordinal == 0) {
                    Integer steps = healthData.getSteps();
                    // A missing value becomes 0 so that the positive-value filter below removes
                    // it.
                    Integer value = steps != null ? steps.intValue() : 0;
                    pair = new bh.j_2(ActivityMetric.STEPS, value);
                } else if (ordinal == 1) {
                    Integer distance = healthData.getDistance();
                    Integer value = distance != null ? distance.intValue() : 0;
                    pair = new bh.j_2(ActivityMetric.DISTANCE, value);
                } else if (ordinal == 2) {
                    Integer activityTime = healthData.getActivityTime();
                    Integer value = activityTime != null ? activityTime.intValue() : 0;
                    pair = new bh.j_2(ActivityMetric.ACTIVE_TIME, value);
                } else if (ordinal == 3) {
                    Integer caloriesBurned = healthData.getCaloriesBurned();
                    Integer value = caloriesBurned != null ? caloriesBurned.intValue() : 0;
                    pair = new bh.j_2(ActivityMetric.CALORIES_BURNED, value);
                } else {
                    if (ordinal != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Integer caloriesBurnedTotal = healthData.getCaloriesBurnedTotal();
                    Integer value = caloriesBurnedTotal != null ? caloriesBurnedTotal.intValue() : 0;
                    pair = new bh.j_2(ActivityMetric.ENERGY_TOTAL, value);
                }
                activityValues.put(pair.z, pair.A);
            }
            activityData = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) activityValues.entrySet()) {
                // Only values above zero are kept; for example, steps null and distance 1200 leave
                // a map with DISTANCE alone.
                if (((Number) entry.getValue()).intValue() > 0) {
                    activityData.put(entry.getKey(), entry.getValue());
                }
            }
        } else {
            activityData = sleepData;
        }
        if (healthData != null) {
            LinkedHashMap sleepValues = new LinkedHashMap<>();
            Iterator iterator = q_2.g2(SleepMetric.getEntries(), new ComparatorFactory(24)).iterator();
            while (iterator.hasNext()) {
                // Same mapping as for activity, with ordinals 0 to 2; any other ordinal throws.
                int ordinal = ((SleepMetric) iterator.next()).ordinal();
                bh.j_2 pair;
                if (ordinal == 0) {
                    Integer timeInBed = healthData.getTimeInBed();
                    Integer value = timeInBed != null ? timeInBed.intValue() : 0;
                    pair = new bh.j_2(SleepMetric.TIME_IN_BED, value);
                } else if (ordinal == 1) {
                    Integer sleeping = healthData.getSleeping();
                    Integer value = sleeping != null ? sleeping.intValue() : 0;
                    pair = new bh.j_2(SleepMetric.SLEEPING, value);
                } else {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Integer efficiency = healthData.getEfficiency();
                    Integer value = efficiency != null ? efficiency.intValue() : 0;
                    pair = new bh.j_2(SleepMetric.EFFICIENCY, value);
                }
                sleepValues.put(pair.z, pair.A);
            }
            sleepData = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) sleepValues.entrySet()) {
                if (((Number) entry.getValue()).intValue() > 0) {
                    sleepData.put(entry.getKey(), entry.getValue());
                }
            }
        }
        // The constructor's argument order (isLoading, isConnected, isPermissionRequested, then
        // the nav flags) differs from this method's parameter order, so the values are placed here
        // by position.
        stateFlow.k(new HealthConnectHomeState(loading, connected, permissionRequested, navToDownload, navToSelect,
                requestPermission, activityData, sleepData));
    }
}
