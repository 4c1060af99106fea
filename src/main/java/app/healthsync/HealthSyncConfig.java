/*
 * Bundles the device-registration API and the health-sync preferences.
 */
package app.healthsync;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.network.api.DeviceRegistrationApi;

import app.prefs2.HealthSyncPrefs;

import app.account.usecase.SettingsRepository;

public final class HealthSyncConfig {
    public final DeviceRegistrationApi syncHealthApi;
    public final HealthSyncPrefs healthSyncPreference;

    /**
     * All four parameters are rejected if null, but only the API and the preferences are kept;
     * context and settingsRepository are checked and then dropped. The exception messages use the
     * names syncHealthApi and healthSyncPreference, which match the fields rather than the
     * parameters.
     */
    public HealthSyncConfig(Context context, DeviceRegistrationApi deviceRegistrationApi, SettingsRepository settingsRepository, HealthSyncPrefs healthSyncPrefs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceRegistrationApi, "syncHealthApi");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthSyncPrefs, "healthSyncPreference");
        this.syncHealthApi = deviceRegistrationApi;
        this.healthSyncPreference = healthSyncPrefs;
    }
}
