package app.healthsync;

import Af.b0_2;

import android.content.Context;

import app.network.api.DeviceRegistrationApi;

import app.prefs2.HealthSyncPrefs;

import repository.SettingsRepository;

public final class HealthSyncConfig {
    public final DeviceRegistrationApi syncHealthApi;
    public final HealthSyncPrefs healthSyncPreference;

    /**
     * Context and settingsRepository are null-checked but not stored; only the API and preferences
     * are kept.
     */
    public HealthSyncConfig(Context context, DeviceRegistrationApi deviceRegistrationApi, SettingsRepository settingsRepository, HealthSyncPrefs healthSyncPrefs) {
        b0_2.v(context, "context");
        b0_2.v(deviceRegistrationApi, "syncHealthApi");
        b0_2.v(settingsRepository, "settingsRepository");
        b0_2.v(healthSyncPrefs, "healthSyncPreference");
        this.syncHealthApi = deviceRegistrationApi;
        this.healthSyncPreference = healthSyncPrefs;
    }
}
