package onboarding;

import Af.b0_2;

import Dh.S_2;
import Dh.X_2;
import Dh.k0_2;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import account.SettingsRepository;

import device.UniqueIdDeviceRepository;

import app.facerecognition.FaceRecognitionUploader;

/**
 * Holds the repositories for face setup and exposes whether face login is enabled.
 */
public final class FaceSetupViewModel extends ViewModel {
    /**
     * Set after construction and may stay null until a photo is chosen.
     */
    public Uri photoUri;
    public final SettingsRepository settingsRepository;
    public final FaceRecognitionUploader faceRecognitionRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    public final k0_2 faceEnabledState;
    public final S_2 faceEnabled;

    public FaceSetupViewModel(SettingsRepository settingsRepository, FaceRecognitionUploader faceRecognitionRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        b0_2.v(settingsRepository, "settingsRepository");
        b0_2.v(faceRecognitionRepository, "faceRecognitionRepository");
        b0_2.v(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.faceRecognitionRepository = faceRecognitionRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        // Starts disabled; faceEnabledState is the writable flow and faceEnabled a read-only view
        // over the same flow.
        k0_2 enabledFlow = X_2.c(Boolean.FALSE);
        this.faceEnabledState = enabledFlow;
        this.faceEnabled = new S_2(enabledFlow);
    }
}
