package induction.assistant;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.account3.OnBoardingPermissionChecker;
import app.continuation.OnBoardingRepository;
import app.ui.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the three onboarding dependencies and the event streams the assistant screen observes;
 * each constructor argument is checked for null before it is stored.
 */
public final class InductionAssistantViewModel extends ViewModel {
    public final SingleLiveEvent assistantEvents;
    public final OnBoardingPermissionChecker checkPropertyPermissionRepository;
    public final OnBoardingRepository inductionAssistantRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent taskEvents;
    public final SingleLiveEvent permissionEvents;
    /**
     * Result of the last reload of the assistant's tasks (InductionAssistantCoroutine): true when
     * the tasks were read, false when the request failed.
     */
    public final MutableLiveData tasks = new MutableLiveData();

    public InductionAssistantViewModel(SettingsRepository settingsRepository, OnBoardingPermissionChecker checkPropertyPermissionRepository, OnBoardingRepository inductionAssistantRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(checkPropertyPermissionRepository, "checkPropertyPermissionRepository");
        Intrinsics.checkNotNullParameter(inductionAssistantRepository, "inductionAssistantRepository");
        this.settingsRepository = settingsRepository;
        this.checkPropertyPermissionRepository = checkPropertyPermissionRepository;
        this.inductionAssistantRepository = inductionAssistantRepository;
        // Permission, assistant and task events are separate streams, so an observer of one never
        // receives the others.
        this.permissionEvents = new SingleLiveEvent();
        this.assistantEvents = new SingleLiveEvent();
        this.taskEvents = new SingleLiveEvent();
    }
}
