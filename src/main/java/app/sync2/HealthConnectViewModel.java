/*
 * Holds the Health Connect data source and a MutableStateFlow of HealthConnectState that other
 * code can observe and update.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.healthconnect.HealthConnectDataSource;

public final class HealthConnectViewModel extends ViewModel {
    public final HealthConnectDataSource healthConnectManager;
    public final MutableStateFlow state;

    public HealthConnectViewModel(HealthConnectDataSource healthConnectManager) {
        Intrinsics.checkNotNullParameter(healthConnectManager, "healthConnectManager");
        this.healthConnectManager = healthConnectManager;
        // Mask 31 sets bits 2, 8 and 16, so the starting state has every flag false.
        this.state = StateFlowKt.MutableStateFlow(new HealthConnectState(false, false, false, 31));
    }
}
