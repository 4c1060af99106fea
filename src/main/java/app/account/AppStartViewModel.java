/*
 * Holds what the app's start step works with: version preferences, scale configuration, logout,
 * Health Connect data and settings. It also holds two events for the start screen. Nothing runs
 * here. The fields are public so other code can read the dependencies and post on navigationEvent
 * or errorEvent.
 */
package app.account;

import androidx.lifecycle.ViewModel;

import app.account.usecase.LogoutRepository;
import app.account.usecase.SettingsRepository;
import app.facerecognition.FaceRecognitionUploader;
import app.healthconnect.HealthConnectDataSource;
import app.healthsync.BasculeConfigProvider;
import app.prefs2.VersionPrefs;
import app.ui.SingleLiveEvent;

public final class AppStartViewModel extends ViewModel {
    public final VersionPrefs versionPreferences;
    public final BasculeConfigProvider basculeConfigRepository;
    public final LogoutRepository logoutRepository;
    public final HealthConnectDataSource healthManager;
    public final SettingsRepository settingsRepository;
    /**
     * Carries the CheckReleaseResult that the start screen acts on. It starts empty.
     */
    public final SingleLiveEvent<CheckReleaseResult> navigationEvent;
    /**
     * Carries a flag for a failed start step. Like navigationEvent, it is created empty for each
     * view model.
     */
    public final SingleLiveEvent<Boolean> errorEvent;

    public AppStartViewModel(VersionPrefs versionPreferences, BasculeConfigProvider basculeConfigRepository,
            LogoutRepository logoutRepository, FaceRecognitionUploader faceRecognitionRepository,
            HealthConnectDataSource healthManager, SettingsRepository settingsRepository) {
        this.versionPreferences = versionPreferences;
        this.basculeConfigRepository = basculeConfigRepository;
        this.logoutRepository = logoutRepository;
        this.healthManager = healthManager;
        this.settingsRepository = settingsRepository;
        navigationEvent = new SingleLiveEvent<>();
        errorEvent = new SingleLiveEvent<>();
    }
}
