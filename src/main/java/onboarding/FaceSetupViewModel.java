/*
 * Holds the state of the face setup step: the settings, face upload and device-id repositories, a
 * photo Uri set from outside, and an on/off flag. The flag is written through faceEnabledState and
 * exposed read-only as faceEnabled, so collectors always see its latest value.
 */
package onboarding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;

import device.UniqueIdDeviceRepository;

import app.facerecognition.FaceRecognitionUploader;

public final class FaceSetupViewModel extends ViewModel {
    /**
     * Null until some caller assigns it. Nothing in this class sets it.
     */
    public Uri photoUri;
    public final SettingsRepository settingsRepository;
    public final FaceRecognitionUploader faceRecognitionRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    public final MutableStateFlow<Boolean> faceEnabledState;
    public final StateFlow<Boolean> faceEnabled;

    public FaceSetupViewModel(SettingsRepository settingsRepository, FaceRecognitionUploader faceRecognitionRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(faceRecognitionRepository, "faceRecognitionRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.faceRecognitionRepository = faceRecognitionRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        // Starts at false, so collectors get false until a true is written.
        MutableStateFlow<Boolean> enabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.faceEnabledState = enabledFlow;
        // asStateFlow wraps the same flow without copying it, so outside code can read changes but
        // cannot write them.
        this.faceEnabled = FlowKt.asStateFlow(enabledFlow);
    }
}
