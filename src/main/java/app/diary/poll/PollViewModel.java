/*
 * Drives the diary tab's run of one-time dialogs and pending polls by publishing TabDiaryState
 * values to mutableUiState, which observers read through uiState. loadPolls launches
 * LoadPollsCoroutine on its first call and afterwards goes to checkFacialRecognitionSetup, which
 * either publishes the face recognition state or passes on to showNextDialog. showNextDialog tries
 * the rewards dialog first, then either the public profile dialog or, when that is skipped, a poll
 * fetch or the home customization state. pendingPolls holds polls to show: showFirstPoll shows its
 * head, and removePoll drops one and shows the next. Once one of the AtomicBoolean flags is
 * cleared, this class never sets it back.
 */
package app.diary.poll;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.account.usecase.AdsRepository;
import app.account.usecase.CentersRepository;
import app.account.usecase.DietRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import app.facerecognition.FaceRecognitionUploader;
import app.home3.WorkoutResumeFetcher;
import app.prefs2.FaceRecognitionPrefs;
import app.prefs2.InductionAssistantPrefs;
import app.prefs2.PreferencesStore;
import app.suspend.PollsRepository;
import app.ui.ConfigState;
import app.ui.ScreenComposables;

import device.UniqueIdDeviceRepository;

import com.zalnerix.common.entities.api.customapp.CustomAppDto;
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt;
import com.zalnerix.common.entities.api.customapp.HomeCustomization;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PollViewModel extends ViewModel {

    /**
     * Writable source of the tab state; every state change in this class goes through setValue on
     * it.
     */
    public final MutableStateFlow mutableUiState;

    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;

    public final FaceRecognitionUploader faceRecognitionRepository;
    public final WorkoutResumeFetcher workoutResumeRepository;
    public final DietRepository dietRepository;
    public final LoginRepository loginRepository;
    public final AdsRepository adsRepository;
    public final PollsRepository pollsRepository;
    public final CentersRepository centersRepository;

    /**
     * Polls waiting to be shown; index 0 is the one showFirstPoll displays, and removePoll takes
     * entries out by id.
     */
    public final ArrayList<PollDataItem> pendingPolls = new ArrayList<PollDataItem>();
    /**
     * Cleared the first time the rewards dialog is published, so showNextDialog offers it only
     * once.
     */
    public final AtomicBoolean firstLaunch = new AtomicBoolean(true);
    /**
     * Set before LoadPollsCoroutine is launched; this class never clears it, so later loadPolls
     * calls do not start another load.
     */
    public final AtomicBoolean loadingPolls = new AtomicBoolean(false);
    /**
     * Cleared when the face recognition state is published, so that dialog is offered once.
     */
    public final AtomicBoolean showFacialRecognition = new AtomicBoolean(true);
    /**
     * Cleared when the public profile state is published, so that dialog is offered once.
     */
    public final AtomicBoolean showPublicProfile = new AtomicBoolean(true);

    public final SettingsRepository settingsRepository;

    /**
     * Read-only view of mutableUiState for observers.
     */
    public final StateFlow uiState;

    public PollViewModel(SettingsRepository settingsRepository, CentersRepository centersRepository, PollsRepository pollsRepository, AdsRepository adsRepository, LoginRepository loginRepository, DietRepository dietRepository, WorkoutResumeFetcher workoutResumeRepository, FaceRecognitionUploader faceRecognitionRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        super();
        // The tab starts from this state before any dialog logic has run.
        MutableStateFlow initialFlow = StateFlowKt.MutableStateFlow(new TabDiaryState(false, null, false, false, false, null, null, 0x3FE));
        this.mutableUiState = initialFlow;
        this.uiState = FlowKt.asStateFlow(initialFlow);
        this.settingsRepository = settingsRepository;
        this.centersRepository = centersRepository;
        this.pollsRepository = pollsRepository;
        this.adsRepository = adsRepository;
        this.loginRepository = loginRepository;
        this.dietRepository = dietRepository;
        this.workoutResumeRepository = workoutResumeRepository;
        this.faceRecognitionRepository = faceRecognitionRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
    }

    public final void checkFacialRecognitionSetup() {
        // The face recognition step applies only when the center has it active and the member has
        // no face recognition URL yet; otherwise control goes straight to showNextDialog.
        if (this.settingsRepository.getCenterSettingAndPermission().getCenterPermission().isActiveFacialRecognition() && this.settingsRepository.getPersonalData().getUrlFacialRecognition() == null) {
            FaceRecognitionPrefs facePrefs = this.faceRecognitionRepository.faceRecognitionPreferences;
            // Reads -1 when nothing has been saved under stateKey.
            int savedConfigState = facePrefs.prefs.getInt(facePrefs.stateKey, -1);
            ConfigState configNow = ConfigState.CONFIG_NOW;
            // A saved value of 2, or a flag that is already cleared, skips the dialog and moves on
            // to showNextDialog.
            if (savedConfigState != 2 && this.showFacialRecognition.get()) {
                this.showFacialRecognition.set(false);
                this.mutableUiState.setValue(new TabDiaryState(true, null, false, true, false, null, null, 0x3F6));
            }
            else {
                this.showNextDialog();
            }
        }
        else {
            this.showNextDialog();
        }
    }

    /**
     * Drops the first pending poll with the given id and shows whichever poll is now first; an
     * unknown id removes nothing but still refreshes the shown poll.
     */
    public final void removePoll(String idPoll) {
        Intrinsics.checkNotNullParameter(idPoll, "idPoll");
        try {
            for (PollDataItem poll : this.pendingPolls) {
                if (Intrinsics.areEqual(poll.getIdPoll(), idPoll)) {
                    this.pendingPolls.remove(poll);
                    // The break ends the for-each right after the removal, since advancing its
                    // iterator over the changed list would throw ConcurrentModificationException.
                    break;
                }
            }

            this.showFirstPoll();
        }
        catch(Exception e) {
            // Any exception ends the poll flow and falls back to the home customization state.
            this.mutableUiState.setValue(new TabDiaryState(false, null, false, false, false, null, this.getHomeCustomization(), 0x1FF));
        }
    }

    public final void showNextDialog() {
        // The rewards dialog needs rewards enabled, isTutorialDoneOrInactive false and the first launch.
        if(this.settingsRepository.getCenterSettingAndPermission().getCenterPermission().isActiveRewardForMembers() && !this.isTutorialDoneOrInactive() && this.firstLaunch.get()) {
            this.firstLaunch.set(false);
            this.mutableUiState.setValue(new TabDiaryState(true, null, true, false, false, null, null, 0x3FA));
        }
        else if(!this.settingsRepository.getCenterSettingAndPermission().getCenterPermission().isVisiblePublicProfile() || this.settingsRepository.getMemberPreferences().isSetupPublicProfile() || ScreenComposables.yearsBetween(this.settingsRepository.getPersonalData().getBirthdate(), "yyyy-MM-dd") < 16 || !this.showPublicProfile.get()) {
            PreferencesStore preferencesStore = this.settingsRepository.settingsPreferences;
            // Polls are fetched only when the wantPollsKey preference is true; it reads false when
            // unset.
            if(preferencesStore.prefs.getBoolean(preferencesStore.wantPollsKey, false)) {
                // FetchPollsCoroutine runs in viewModelScope, so it is cancelled when the view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchPollsCoroutine(this).invoke(continuation));
            }
            else {
                this.mutableUiState.setValue(new TabDiaryState(false, null, false, false, false, null, this.getHomeCustomization(), 0x1FF));
            }
        }
        else {
            this.showPublicProfile.set(false);
            this.mutableUiState.setValue(new TabDiaryState(true, null, false, false, true, null, null, 0x3EE));
        }
    }

    /**
     * Returns the custom app's start customization, or a new default HomeTabCustomization when the
     * app or its start section is null, so callers never get null.
     */
    public final HomeTabCustomization getHomeCustomization() {
        CustomAppDto customApp = this.settingsRepository.customAppRepository.getCustomApp();
        HomeTabCustomization result = null;
        if(customApp != null) {
            HomeCustomization start = customApp.getStart();
            if(start != null) {
                result = HomeCustomWrapperKt.toHomeTabCustomization(start);
            }
        }

        if(result == null) {
            return new HomeTabCustomization();
        }
        return result;
    }

    public final void loadPolls() {
        AtomicBoolean loading = this.loadingPolls;
        if(!loading.get()) {
            loading.set(true);
            // Only the first call reaches this launch, because the flag was set just before.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadPollsCoroutine(this).invoke(continuation));
        }
        else {
            // Once a load has been started, later calls go straight to the dialog sequence.
            this.checkFacialRecognitionSetup();
        }
    }

    public final boolean shouldShowOnBoarding() {
        InductionAssistantPrefs onBoardingPreferences = this.settingsRepository.getInductionAssistantPrefs();
        // On-boarding is shown only when it is active and answered and not yet marked complete in
        // preferences, where an unset value reads as false.
        return this.settingsRepository.getMemberPermission().isActiveOnBoarding() && this.settingsRepository.getMemberPermission().isAnsweredOnBoarding() && !onBoardingPreferences.prefs.getBoolean(onBoardingPreferences.completeKey, false);
    }

    public final boolean isTutorialDoneOrInactive() {
        // True when the rewards tutorial is done or is not active at all.
        return this.settingsRepository.getRewardsSetting().isTutorialDone() || !this.settingsRepository.getRewardsSetting().isActiveTutorial();
    }

    public final void showFirstPoll() {
        MutableStateFlow state = this.mutableUiState;
        // Publishes an intermediate state first; StateFlow keeps only the latest value, so a slow
        // collector may see just the second one.
        state.setValue(new TabDiaryState(true, null, false, false, false, null, null, 0x3FE));
        // With polls pending, the first one is shown; with none, the home customization state is
        // shown.
        state.setValue((this.pendingPolls.size() > 0 ? new TabDiaryState(true, null, false, false, false, this.pendingPolls.get(0), null, 0x3DE) : new TabDiaryState(false, null, false, false, false, null, this.getHomeCustomization(), 0x1FF)));
    }

    public final void showPollsOrEmpty() {
        try {
            // Cached polls are used when there are any, and new ones are fetched otherwise; any
            // exception falls back to the home state.
            if(this.pendingPolls.size() > 0) {
                this.showFirstPoll();
            }
            else {
                this.fetchPolls();
            }
        }
        catch(Exception e) {
            this.mutableUiState.setValue(new TabDiaryState(false, null, false, false, false, null, this.getHomeCustomization(), 0x1FF));
        }
    }

    public final void fetchPolls() {
        // The state is set before the launch, so it is in place while the fetch runs.
        this.mutableUiState.setValue(new TabDiaryState(true, null, false, false, false, null, null, 0x3FE));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchPollsCoroutine(this).invoke(continuation));
    }

}
