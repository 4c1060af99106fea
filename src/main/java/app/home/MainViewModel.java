/*
 * Gathers the repositories that a main screen's view model needs and keeps them as public fields
 * set once in the constructor. It also acts as a Koin component, fetching the container from the
 * global context on each getKoin call, and it starts device registration as a coroutine tied to
 * the view model's lifetime. Koin must be started before anything asks this object for its
 * container.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import app.account.usecase.CentersRepository;
import app.account.usecase.DietRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.NotificationPushStore;
import app.account.usecase.SettingsRepository;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import device.UniqueIdDeviceRepository;
import app.facerecognition.FaceRecognitionUploader;
import app.home3.WorkoutResumeFetcher;
import org.koin.core.context.GlobalContext;
import app.ui.SingleLiveEvent;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainViewModel extends ViewModel implements KoinComponent {
    public final CentersRepository centersRepository;
    public final DietRepository dietRepository;
    /**
     * The only mutable field: a raw list that the constructor never sets, so it stays null until
     * other code assigns it.
     */
    public ArrayList controllers;
    public final LoginRepository loginRepository;
    public final NotificationPushStore notificationPushRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent sessionEvent = new SingleLiveEvent();
    public final WorkoutResumeFetcher workoutResumeRepository;
    public final FaceRecognitionUploader faceRecognitionRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;

    public MainViewModel(
            SettingsRepository settingsRepository,
            LoginRepository loginRepository,
            CentersRepository centersRepository,
            DietRepository dietRepository,
            WorkoutResumeFetcher workoutResumeRepository,
            NotificationPushStore notificationPushRepositoryImpl,
            FaceRecognitionUploader faceRecognitionRepository,
            UniqueIdDeviceRepository uniqueIdDeviceRepository
    ) {
        super();
        // Every check runs before any field is set, and each check names its parameter, so a
        // missing dependency is reported by name.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(dietRepository, "dietRepository");
        Intrinsics.checkNotNullParameter(workoutResumeRepository, "workoutResumeRepository");
        Intrinsics.checkNotNullParameter(notificationPushRepositoryImpl, "notificationPushRepositoryImpl");
        Intrinsics.checkNotNullParameter(faceRecognitionRepository, "faceRecognitionRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.dietRepository = dietRepository;
        this.workoutResumeRepository = workoutResumeRepository;
        // The push store arrives as notificationPushRepositoryImpl but is kept in
        // notificationPushRepository, and its null-check message uses the parameter name.
        this.notificationPushRepository = notificationPushRepositoryImpl;
        this.faceRecognitionRepository = faceRecognitionRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
    }

    @Override
	public final Koin getKoin() {
        // getOrNull returns null instead of throwing when no Koin application is running, which
        // lets this method throw its own message.
        Koin registry = GlobalContext.INSTANCE.getOrNull();
        if (registry != null) {
            return registry;
        }
        // Reached only when Koin has not been started; any Koin lookup through this view model
        // then fails with this IllegalStateException.
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    /**
     * Refreshes the settings with this device's identity in the view model's scope; sessionEvent
     * then says whether it worked.
     */
    public final void registerDeviceToken() {
        // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the
        // coroutine at once. The lambda ignores its scope argument and hands this view model and
        // the continuation to registerDeviceResultCoroutine. Clearing the view model cancels the
        // work.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RegisterDeviceResultCoroutineKt.registerDeviceResultCoroutine(this, continuation));
    }
}
