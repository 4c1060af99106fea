package app.sync2;

import Dh.X_2;
import Dh.k0_2;

import androidx.lifecycle.ViewModel;

import app.healthconnect.HealthConnectDataSource;

/**
 * Holds the setup screen state for a Health Connect data source.
 */
public final class HealthConnectViewModel extends ViewModel {
    public final HealthConnectDataSource healthConnectManager;
    public final k0_2 state;

    public HealthConnectViewModel(HealthConnectDataSource healthConnectManager) {
        Af.b0_2.v(healthConnectManager, "healthConnectManager");
        this.healthConnectManager = healthConnectManager;
        // Mask 31 includes bits 2, 8 and 16, so every flag starts false.
        this.state = X_2.c(new HealthConnectState(false, false, false, 31));
    }
}
